package unnamed;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.model.UserIntroduction;

/**
 * Binds followed users. A tap on the follow text toggles following for that row's user.
 */
class UserFollowAdapter extends BaseItemAdapter<UserIntroduction, ItemUserBinding> {
    final UserFollowFragment fragment;

    UserFollowAdapter(UserFollowFragment fragment, int layout) {
        super(layout);
        this.fragment = fragment;
    }

    @Override
    protected void bindViewHolder(ViewHolder<ItemUserBinding> holder, int position) {
        holder.binding.beginUpdate();
        holder.binding.setUser(getItems().get(position));
        // Every row starts as not followed, and the level label is hidden.
        holder.binding.setFollowed(false);
        holder.binding.levelText.setVisibility(View.GONE);
        // Captures the holder and the position at bind time.
        RxView.clicks(holder.binding.followText).subscribe(UserFollowClickAction.create(this, holder, position));
        holder.binding.endUpdate();
    }

    final void onFollowClick(ViewHolder<ItemUserBinding> holder, int position, Void aVoid) {
        fragment.toggleFollow(holder.binding, getItems().get(position));
    }
}
