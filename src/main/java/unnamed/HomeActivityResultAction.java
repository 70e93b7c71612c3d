package unnamed;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.prinezo.www.activity.HomeActivity;

import rx.functions.Action1;

/**
 * Captures one activity result and replays it to each emitted Fragment through
 * forwardActivityResult. Non-Fragment emissions fail the cast.
 */
public final class HomeActivityResultAction implements Action1 {
    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    private HomeActivityResultAction(int i, int i2, Intent intent) {
        this.requestCode = i;
        this.resultCode = i2;
        this.data = intent;
    }

    public static Action1 create(int i, int i2, Intent intent) {
        return new HomeActivityResultAction(i, i2, intent);
    }

    @Override
    public void call(Object obj) {
        HomeActivity.forwardActivityResult(this.requestCode, this.resultCode, this.data, (Fragment) obj);
    }
}
