/*
 * Handles the server message returned after a follow toggle in FansFragment. It shows the message
 * as a toast, sets the user's follow flag from it and rebinds the row right away.
 */
package unnamed;

import com.prinezo.www.model.UserIntroduction;

class FansFollowResultSubscriber extends ProgressSubscriber {
    final FansFragment fragment;
    final UserIntroduction user;
    final ItemUserBinding holder;

    FansFollowResultSubscriber(FansFragment fragment, UserIntroduction user, ItemUserBinding holder) {
        this.fragment = fragment;
        this.user = user;
        this.holder = holder;
    }

    @Override
    public void onNext(Object o) {
        handleFollowResult((String) o);
    }

    public void handleFollowResult(String s) {
        super.onNext(s);
        fragment.toast(s);
        // A message containing the checked text marks the user as not followed (0); any other
        // message marks them as followed (1).
        if (s.contains("取消"))
            user.setIsFollow(0);
        else
            user.setIsFollow(1);
        holder.setUserInfo(user);
        holder.executePendingBindings();
    }
}
