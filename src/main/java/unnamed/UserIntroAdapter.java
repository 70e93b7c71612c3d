/*
 * Binds user entries for AuthorUserListFragment with the level text hidden and userFollowed set to
 * true. Clicking a row's action button opens a chat, through the fragment, with that entry's
 * nickname and user id.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.model.UserIntroduction;

class UserIntroAdapter extends BaseItemAdapter<UserIntroduction, ItemUserBinding> {
    final AuthorUserListFragment fragment;

    UserIntroAdapter(AuthorUserListFragment author, int layout) {
        super(layout);
        this.fragment = author;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();
        holder.binding.setUserInfo(getItems().get(position));
        holder.binding.setUserFollowed(true);
        holder.binding.levelText.setVisibility(View.GONE);
        // The click action keeps only the bind-time position, and the entry is looked up again
        // from the items when clicked.
        RxView.clicks(holder.binding.actionButton).subscribe(UserIntroClickAction.create(this, position));
        holder.binding.executePendingBindings();
    }

    void onItemClick(int position, Void aVoid) {
        fragment.openChat(getItems().get(position).getNickName(), getItems().get(position).getUserId());
    }
}
