/*
 * Renders the current user's works for a CartoonIntroductionPresenter as a row of at most three
 * equal-width cells and writes the count to two labels. On completion it records the current
 * user's id on the presenter; errors are only logged.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.ListCartoonIntroduction;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;

class WorksListSubscriber extends Subscriber {
    final LinearLayout worksContainer;
    final TextView countView;
    final CartoonIntroductionPresenter owner;

    WorksListSubscriber(CartoonIntroductionPresenter cartoonIntroductionPresenter, LinearLayout linearLayout, TextView textView) {
        owner = cartoonIntroductionPresenter;
        worksContainer = linearLayout;
        countView = textView;
    }

    @Override
    public void onNext(Object o) {
        this.renderWorks((ListCartoonIntroduction) o);
    }

    @Override
    public void onCompleted() {
        // Rx calls either onCompleted or onError, so the id is stored only after a sequence ends
        // without error.
        owner.lastUserId = UserManager.getCurrentUser().getUserId();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.log("onError" + e.getMessage());
    }


    public void renderWorks(ListCartoonIntroduction data) {
        List<CartoonIntroduction> datas = data.getList();
        TextView tvTip = (TextView) owner.view.getRoot().findViewById(R.id.tv_tip);
        // The count is the size of the returned list. The same text goes to countView at the end,
        // but only when the list is not empty.
        tvTip.setText(String.format(Locale.getDefault(), "我的作品(%d)", datas.size()));
        if (datas.isEmpty()) {
            worksContainer.setVisibility(View.GONE);
            return;
        }
        worksContainer.setVisibility(View.VISIBLE);
        // Drops earlier cells so that a repeated delivery does not stack duplicates.
        worksContainer.removeAllViews();
        int activityMargin = worksContainer.getResources().getDimensionPixelOffset(R.dimen.activity_horizontal_margin);
        int space = worksContainer.getResources().getDimensionPixelOffset(R.dimen.space_medium);
        int screenWidth = worksContainer.getResources().getDisplayMetrics().widthPixels;
        // Three columns share the width left after both side margins and two gaps. For example,
        // 1080 px with 48 px margins and 24 px spacing gives (1080-96-48)/3 = 312 px.
        int width = (screenWidth - activityMargin * 2 - space * 2) / 3;
        int count = Math.max(0, Math.min(3, datas.size()));
        for (int i = 0; i < count; i++) {
            CellCartoonInfo3Binding binding = DataBindingUtil.inflate(LayoutInflater.from(worksContainer.getContext()), R.layout.cell_cartoon_info_3, worksContainer, false);
            binding.setCartoonIntroduction(datas.get(i));
            View cell = binding.getRoot();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Only the first two cells get the gap, so 3×312 + 2×24 fills the inner width exactly.
            if (i < count - 1) {
                lp.rightMargin = space;
            }
            worksContainer.addView(cell, lp);
        }
        countView.setText(String.format(Locale.getDefault(), "我的作品(%1$d)", datas.size()));
    }
}
