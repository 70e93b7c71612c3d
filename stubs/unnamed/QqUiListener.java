// Stand-in for the Tencent QQ open SDK's result listener (not served by any registry), under the name
// the app gives it, for running the app here: receives the outcome of a QQ sign-in, share or request.
package unnamed;

public interface QqUiListener {
    void onComplete(Object o);

    void onError(QqUiError e);

    void onCancel();
}
