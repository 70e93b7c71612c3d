/*
 * Binds each UserAward into an item_my_prize row. A click on the row's rel_container view opens
 * AwardDetailActivity for that award's id. Clicks reach openAwardDetail through AwardClickAction,
 * which holds the view and the award.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.AwardDetailActivity;
import com.prinezo.www.model.UserAward;

class AwardAdapter extends BaseItemAdapter<UserAward, ItemMyPrizeBinding> {
    final AwardListFragment fragment;


    AwardAdapter(AwardListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {

        holder.binding.invalidateAll();
        ItemMyPrizeBinding mBinding = (ItemMyPrizeBinding) holder.binding;
        final UserAward award = getItems().get(position);
        mBinding.setAward(award);

        View view = mBinding.getRoot().findViewById(R.id.rel_container);
        // Each click emission from the container goes to an AwardClickAction made during this
        // bind, so the detail screen opens for the award bound at this position.
        RxView.clicks(view).subscribe(AwardClickAction.create(view, award));

        holder.binding.executePendingBindings();

    }

    static void openAwardDetail(View view, UserAward award, Void v) {
        AwardDetailActivity.start(view.getContext(), award.getAwardId());
    }
}
