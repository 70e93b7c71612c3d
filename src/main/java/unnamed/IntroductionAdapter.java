/*
 * Binds cartoon introduction rows for CartoonIntroFragment and opens the detail screen for a
 * tapped row.
 */
package unnamed;

import android.databinding.ViewDataBinding;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.activity.CartoonDetailActivity;
import com.prinezo.www.model.CartoonIntroduction;

class IntroductionAdapter extends BaseItemAdapter<CartoonIntroduction, ViewDataBinding> {
    final int viewType;
    final CartoonIntroFragment owner;

    IntroductionAdapter(CartoonIntroFragment cartoonIntroFragment, int resId, int viewType) {
        super(resId);
        this.owner = cartoonIntroFragment;
        this.viewType = viewType;
    }

    @Override
    protected void bindItem(BaseItemAdapter<CartoonIntroduction, ViewDataBinding>.ViewHolder viewHolder, int position) {
        viewHolder.binding.unbind();
        // Every view type binds the item through the shadow item binding.
        if (this.viewType == 1 || this.viewType == 0 || this.viewType == 3) {
            ((ItemCartoonInfoWithShadowBinding) viewHolder.binding).setCartoonIntroduction((CartoonIntroduction) getItems().get(position));
        } else {
            ((ItemCartoonInfoWithShadowBinding) viewHolder.binding).setCartoonIntroduction((CartoonIntroduction) getItems().get(position));
        }
        RxView.clicks(viewHolder.binding.getRoot()).subscribe(IntroClickAction.create(this,  viewHolder, position));
        // executePendingBindings applies the new item now rather than on the next frame, so a
        // reused row does not briefly show its previous item.
        viewHolder.binding.executePendingBindings();
    }

    /**
     * Opens CartoonDetailActivity with the tapped item's set id, using the row view's context.
     */
    final void onItemClicked(BaseItemAdapter.ViewHolder viewHolder, int position, Void _argument) {
        CartoonDetailActivity.launch(viewHolder.binding.getRoot().getContext(), ((CartoonIntroduction) getItems().get(position)).getCartoonSetsId());
    }
}
