/*
 * Binds each gold item row and picks which control it shows from the item's type and lottery
 * state. Type 1 items get an exchange button; any other type takes the lottery path, shown as a
 * live countdown, a draw button, a drawing notice, the winner's name, or an image button when the
 * current user won. Countdown and drawing states rely on the fragment's handler: binding queues
 * message 1 (one-second tick) or message 2 (30-second reload) if none is pending, and
 * GoldItemFragment.handleMessage updates items and rebinds. Clicks go through small Action1
 * classes to the openers here or to onLotteryClicked.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.squareup.picasso.Picasso;
import com.prinezo.www.R;
import com.prinezo.www.activity.ExchangeActivity;
import com.prinezo.www.model.GoldItemInfo;

class GoldItemAdapter extends UltimateViewAdapter2<GoldItemInfo> {

    /**
     * Owning fragment; supplies string resources and the handler that drives the countdown and
     * reload timers.
     */
    final GoldItemFragment fragment;

    GoldItemAdapter(GoldItemFragment fragment, int resId) {
        super(resId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(UltimateViewHolder holder, final int position) {
        final GoldItemInfo info = getItems().get(position);

        final TextView nameView = (TextView) holder.getItemView().findViewById(R.id.tv_name);
        final TextView desc = (TextView) holder.getItemView().findViewById(R.id.tv_desc);
        final TextView price = (TextView) holder.getItemView().findViewById(R.id.tv_price);
        final TextView countdown = (TextView) holder.getItemView().findViewById(R.id.tv_countdown);
        final Button performButton = (Button) holder.getItemView().findViewById(R.id.btn_perform);
        final ImageButton imageButton = (ImageButton) holder.getItemView().findViewById(R.id.img_btn_perform);
        final ImageView imageView = (ImageView) holder.getItemView().findViewById(R.id.iv_pic);

        nameView.setText(info.getName());
        desc.setText(info.getDesc());
        price.setText(String.valueOf(info.getGold()));
        // Picasso loads the logo asynchronously into the reused ImageView.
        Picasso.with(imageView.getContext()).load(info.getLogo()).into(imageView);

        if (info.getType() == 1) {
            countdown.setVisibility(View.GONE);
            imageButton.setVisibility(View.GONE);
            performButton.setVisibility(View.VISIBLE);
            performButton.setText(fragment.getResources().getString(R.string.exchange));

            // A new click subscription is made on each bind; RxView.clicks sets the view's click
            // listener, so the item from the latest bind is the one acted on.
            RxView.clicks(performButton).subscribe(ExchangeClickAction.create(performButton, info));
        } else {
            // Remaining lottery seconds decide the phase: above zero the draw has not happened
            // yet, zero or less moves to the drawing or result states.
            if (info.getSurplusLotteryTime() > 0) {
                // 抽奖中
                if (info.isLottery() == 1) {
                    // With isLottery equal to 1 the row shows only the countdown text, formatted
                    // from the remaining seconds by AppUtils.formatDuration.
                    countdown.setVisibility(View.VISIBLE);
                    imageButton.setVisibility(View.GONE);
                    performButton.setVisibility(View.GONE);
                    countdown.setText(String.format(
                            fragment.getResources().getString(R.string.lottery_count_down),
                            AppUtils.formatDuration(info.getSurplusLotteryTime())));
                    // Starts the one-second tick only when none is queued, so binding many rows
                    // schedules a single message 1; handleMessage then reschedules it itself.
                    if (!fragment.handler.hasMessages(1)) {
                        fragment.handler.sendEmptyMessageDelayed(1, 1000);
                    }
                } else {
                    // Otherwise the perform button shows the lottery label and a click calls
                    // onLotteryClicked, which asks the fragment to post a draw.
                    countdown.setVisibility(View.GONE);
                    imageButton.setVisibility(View.GONE);
                    performButton.setVisibility(View.VISIBLE);
                    performButton.setText(fragment.getResources().getString(R.string.lottery));

                    RxView.clicks(performButton).subscribe(LotteryClickAction.create(this, info));
                }
            } else {
                // 开奖中
                if (TextUtils.isEmpty(info.getAwardUserName())) {
                    // No winner name yet: shows the drawing text and queues a 30-second reload
                    // (message 2) if none is pending, which refetches page 1 until a winner
                    // appears.
                    countdown.setVisibility(View.VISIBLE);
                    imageButton.setVisibility(View.GONE);
                    performButton.setVisibility(View.GONE);
                    countdown.setText("正在开奖");
                    if (!fragment.handler.hasMessages(2)) {
                        fragment.handler.sendEmptyMessageDelayed(2, 30000L);
                    }
                    // 开奖完成
                } else {
                    // When the winner id matches the current user, only the image button is shown;
                    // its click passes the hidden perform button just for its context.
                    if (AppUtils.isCurrentUser(info.getAwardUserId())) {
                        countdown.setVisibility(View.GONE);
                        imageButton.setVisibility(View.VISIBLE);
                        performButton.setVisibility(View.GONE);
                        RxView.clicks(imageButton).subscribe(ExchangeDetailClickAction.create(performButton, info));
                    } else {
                        // Any other winner is shown by name on a second line of the countdown
                        // text.
                        countdown.setVisibility(View.VISIBLE);
                        imageButton.setVisibility(View.GONE);
                        performButton.setVisibility(View.GONE);
                        countdown.setText("中奖用户\n" + info.getAwardUserName());
                    }
                }
            }
        }
    }

    /**
     * Starts ExchangeActivity for the item, using the button only to obtain a context.
     */
    static void openExchange(Button path, GoldItemInfo itemInfo1, Void aVoid) {
        ExchangeActivity.start(path.getContext(), itemInfo1);
    }

    /**
     * Sends the item's id to GoldItemFragment.drawLottery; the result arrives in
     * ExchangeSubscriber.
     */
    void onLotteryClicked(GoldItemInfo itemInfo, Void aVoid) {
        fragment.drawLottery(itemInfo.getId());
    }

    /**
     * Starts the same ExchangeActivity as openExchange, for the won item.
     */
    static void openExchangeDetail(Button path, GoldItemInfo itemInfo2, Void aVoid) {
        ExchangeActivity.start(path.getContext(), itemInfo2);
    }
}
