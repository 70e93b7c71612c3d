/*
 * Handles the string result of a collect toggle for a CartoonViewActivity: it shows the string as
 * a toast, then sets the cartoon's collect flag and the collect button icon. When the user is not
 * bound, the flag is cleared whatever the text says. Otherwise a result containing 取消 sets it to
 * 0, and any other result sets it to 1.
 */
package unnamed;

import com.prinezo.www.R;
import com.prinezo.www.activity.CartoonViewActivity;

public class CollectSubscriber extends ProgressSubscriber {
    final CartoonViewActivity activity;

    public CollectSubscriber(CartoonViewActivity cartoonViewActivity) {
        this.activity = cartoonViewActivity;
    }

    @Override
    public void onNext(Object obj) {
        // Each emission is cast to String, so a non-String value throws before any toast or icon
        // change.
        handleResult((String) obj);
    }

    public void handleResult(String str) {
        // The base ProgressSubscriber receives the value before the toast and the flag and icon
        // updates run.
        super.onNext(str);
        this.activity.toast(str);
        // The bound check comes first, so an unbound user always ends with flag 0 and the
        // unselected icon, even if the text lacks 取消.
        if (!UserManager.getInstance().isBound()) {
            CartoonViewActivity.getCartoon(this.activity).setIsCollect(0);
            ((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForLoggedOut(this.activity)).btnCollect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_watch_collect));
        } else if (str.contains("取消")) {
            CartoonViewActivity.getCartoon(this.activity).setIsCollect(0);
            ((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForCancel(this.activity)).btnCollect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_watch_collect));
        } else {
            CartoonViewActivity.getCartoon(this.activity).setIsCollect(1);
            ((ActivityCartoonviewBinding) CartoonViewActivity.getBindingForCollect(this.activity)).btnCollect.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.ic_watch_collect_sel));
        }
    }
}
