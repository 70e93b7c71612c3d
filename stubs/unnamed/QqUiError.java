// Stand-in for the Tencent QQ open SDK's error (not served by any registry), under the name the app
// gives it, for running the app here: why a QQ sign-in, share or request failed.
package unnamed;

public class QqUiError {
    public final int errorCode;
    public final String errorMessage;

    public QqUiError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
