/*
 * Binds user entries for UserFollowFragment without rank numbers. The level text is hidden, and
 * only the follow text reacts to clicks, passing the row's binding and entry to the fragment's
 * toggleFollow.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.model.UserIntroduction;

class UserFollowAdapter extends BaseItemAdapter<UserIntroduction, ItemUserBinding> {
    final UserFollowFragment fragment;

    UserFollowAdapter(UserFollowFragment fragment, int layout) {
        super(layout);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();
        holder.binding.setUserInfo(getItems().get(position));
        holder.binding.setUserFollowed(false);
        holder.binding.levelText.setVisibility(View.GONE);
        // The click action keeps the bind-time position and uses it to look up the entry when
        // clicked.
        RxView.clicks(holder.binding.followText).subscribe(UserFollowClickAction.create(this, holder, position));
        holder.binding.executePendingBindings();
    }

    final void onFollowClick(ViewHolder holder, int position, Void aVoid) {
        fragment.toggleFollow(holder.binding, getItems().get(position));
    }
}
