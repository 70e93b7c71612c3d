/*
 * Binds user entries into ranked rows for FansFragment. Each row shows its 1-based position as the
 * level and wires three click targets: the row opens the user's home page, the follow text toggles
 * follow through the fragment, and the action button does nothing.
 */
package unnamed;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.PersonalHomePageActivity;
import com.prinezo.www.model.UserIntroduction;

class FansAdapter extends BaseItemAdapter<UserIntroduction, ItemUserBinding> {
    final FansFragment fragment;

    FansAdapter(FansFragment fragment, int layout) {
        super(layout);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();
        // Level is 1-based: position 0 is shown as level 1, both in the binding and in levelText.
        holder.binding.setLevel(position + 1);
        // The binding checks the signed-in user through UserManager.
        holder.binding.setUserManager(UserManager.getInstance());
        holder.binding.setUserInfo(getItems().get(position));
        holder.binding.setUserFollowed(false);
        holder.binding.levelText.setText(String.valueOf((position + 1)));
        // The actions capture the holder and position at bind time, so a click uses the entry that
        // was at that position when the row was bound.
        RxView.clicks(holder.binding.getRoot()).subscribe(FansHomeClickAction.create(this, holder, position));
        RxView.clicks(holder.binding.followText).subscribe(FansFollowClickAction.create(this, holder, position));
        RxView.clicks(holder.binding.actionButton).subscribe(FansNoOpClickAction.getInstance());
        holder.binding.executePendingBindings();
    }

    final void onFollowClick(ViewHolder holder, int position, Void aVoid) {
        fragment.toggleFollow(holder.binding, getItems().get(position));
    }

    final void openHomePage(ViewHolder holder, int position, Void aVoid) {
        PersonalHomePageActivity.start(holder.binding.getRoot().getContext(),
                getItems().get(position).getUserId());
    }

    static void doNothing(Void v) {
    }
}
