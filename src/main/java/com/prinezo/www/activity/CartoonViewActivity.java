/*
 * Shows one cartoon's detail screen. It reads the cartoon from the launching intent, adds a
 * CartoonDetailFragment to the container and wires the toolbar buttons (reward, collect, comments,
 * share, danmaku toggle, back) through RxBinding click streams. The fragment reports back through
 * ContentListener: a selected image opens the danmaku input, and the comment count feeds the
 * badge. Sending a danmaku, collecting, rewarding and sharing all need a logged-in user and
 * otherwise open LoginActivity with request code 1001. Container layout changes detect the soft
 * keyboard, which slides the toolbar away and docks the input row. ToolbarScrollListener is
 * registered from onResume to onPause and shares the animating and lastScroll fields through the
 * static bridges at the end.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.CartoonImageInfo;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.Danmaku;
import com.prinezo.www.model.UserInfo;

import java.lang.ref.WeakReference;

import unnamed.ActivityCartoonviewBinding;
import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CacheStore;
import unnamed.CartoonDetailFragment;
import unnamed.CollectSubscriber;
import android.databinding.DataBindingUtil;
import unnamed.EaseInterpolator;
import unnamed.FragmentUtils;
import unnamed.ObservableViewModel;
import unnamed.RewardDialog;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;
import unnamed.ToolbarScrollListener;
import unnamed.UserManager;
import unnamed.ViewHideAnimatorListener;
import unnamed.ViewShowAnimatorListener;

public class CartoonViewActivity extends BaseActivity<ObservableViewModel, ActivityCartoonviewBinding> implements CartoonDetailFragment.ContentListener, View.OnLayoutChangeListener {

    /**
     * Static, so one interpolator instance serves both slide animations of every instance of this
     * activity.
     */
    private final static Interpolator interpolator = new EaseInterpolator();

    /**
     * Public so code outside the activity can reach the fragment; get() is checked before each use
     * because a weak reference can be cleared.
     */
    public WeakReference<CartoonDetailFragment> danmakuFragment;
    /**
     * Stays null when the intent carried no cartoon; initViews then returns early and
     * danmakuFragment is never created, which is why onResume and onPause also null-check the
     * reference.
     */
    private CartoonInfo cartoonInfo;
    /**
     * Created on the first reward click and reused for later clicks until onDestroy drops it.
     */
    private RewardDialog buyDialog;
    private int currentIndex;
    /**
     * A third of the display height, not half; for example a 1920 px display gives 640, the
     * smallest bottom-edge change onLayoutChange treats as the keyboard opening or closing.
     */
    private int halfScreenHeight;
    private RecyclerView.OnScrollListener scrollListener = new ToolbarScrollListener(this);
    /**
     * Platform touch slop in pixels, handed to ToolbarScrollListener through getScrollThreshold.
     */
    private int touchSlop;
    private boolean keyboardVisible;
    // Set while the toolbar slides in or out; ToolbarScrollListener starts no toggle meanwhile.
    private boolean animating;
    // Scroll delta of the last toolbar toggle; its sign tells which toggle it was.
    private int lastScroll;

    /**
     * Stores the cartoon under CARTOON_INTRODUCTION, the key that initViews, collectCartoon and
     * openComments all read back.
     */
    public static void start(Context context, CartoonInfo cartoonInfo) {
        Intent starter = new Intent(context, CartoonViewActivity.class);
        starter.putExtra("CARTOON_INTRODUCTION", cartoonInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initViews, which reads every view through it.
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_cartoonview));
        initViews();
    }

    private void initViews() {
        // Read before the null check, so the scroll threshold is valid even when the screen bails
        // out early.
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // The input row starts hidden and the toolbar shown; onLayoutChange swaps them when the
        // keyboard appears.
        binding.llEdit.setVisibility(View.GONE);
        binding.relToolbar.setVisibility(View.VISIBLE);
        cartoonInfo = (CartoonInfo) getIntent().getSerializableExtra("CARTOON_INTRODUCTION");
        // Without a cartoon only the toast is shown; no fragment, click handlers or layout
        // listener get set up.
        if (cartoonInfo == null) {
            ToastUtils.show(this, "请检查网络");
            return;
        }
        danmakuFragment = new WeakReference<>(CartoonDetailFragment.newInstance(cartoonInfo));
        if (danmakuFragment.get() != null) {
            // The listener is attached before the fragment is added, so its image and count
            // callbacks reach this activity.
            danmakuFragment.get().setListener(this);
            FragmentUtils.addFragment(CartoonViewActivity.this, R.id.container, danmakuFragment.get());
        }
        // Restores the danmaku checkbox from the cached HIDE_DANMU flag, defaulting to unchecked.
        binding.checkboxDanmu.setChecked(CacheStore.getBoolean("HIDE_DANMU", false));
        // The subscriptions returned here are not kept; each stream stays tied to its view.
        RxView.clicks(binding.btnCoin).subscribe(this::onBuyClick);
        RxView.clicks(binding.btnCollect).subscribe(this::onCollectClick);
        RxTextView.textChanges(binding.editDanmu).subscribe(this::updateSendButton);
        RxView.clicks(binding.imgBtnBack).subscribe(this::onBackClick);
        RxView.clicks(binding.btnComments).subscribe(this::onCommentClick);
        RxView.clicks(binding.checkboxDanmu).subscribe(this::onDanmakuToggleClick);
        RxView.clicks(binding.btnShare).subscribe(this::onShareClick);
        // The initial collect icon depends only on isCollect being 1; onResume recomputes it and
        // also takes the login state into account.
        binding.btnCollect.setImageDrawable(getResources().getDrawable(cartoonInfo.getIsCollect() == 1 ? R.drawable.ic_watch_collect_sel : R.drawable.ic_watch_collect));
        binding.container.addOnLayoutChangeListener(this);
        halfScreenHeight = getWindowManager().getDefaultDisplay().getHeight() / 3;
    }

    /**
     * Rewarding needs a bound account; otherwise the login screen opens with request code 1001.
     */
    private void onBuyClick(Void v) {
        if (!UserManager.getInstance().isBound()) {
            LoginActivity.open(this, 1001);
        } else {
            showBuyDialog();
        }
    }

    /**
     * Checks the current user's isBind field directly: a missing user or an isBind of 0 both lead
     * to login.
     */
    private void onCollectClick(Void v) {
        if (UserManager.getCurrentUser() == null || UserManager.getCurrentUser().getIsBind() == 0) {
            LoginActivity.open(this, 1001);
        } else {
            collectCartoon();
        }
    }

    /**
     * The send button is grey while the input is empty and orange otherwise. RxTextView emits the
     * current text on subscribe, so this also sets the initial look.
     */
    private void updateSendButton(CharSequence editable) {
        if (TextUtils.isEmpty(editable)) {
            binding.btnSend.setBackgroundResource(R.drawable.shape_round_rect_dark_gray_solid);
        } else {
            binding.btnSend.setBackgroundResource(R.drawable.bg_button_orange);
        }
    }

    private void onBackClick(Void v) {
        finish();
    }

    private void onCommentClick(Void v) {
        openComments();
    }

    private void onDanmakuToggleClick(Void v) {
        toggleDanmaku();
    }

    private void onShareClick(Void v) {
        share();
    }

    /**
     * By the time the click stream fires, the checkbox has already toggled, so isChecked is the
     * new state. It is cached as HIDE_DANMU before the fragment is told to refresh.
     */
    private void toggleDanmaku() {
        if (danmakuFragment.get() != null) {
            CacheStore.putBoolean("HIDE_DANMU", binding.checkboxDanmu.isChecked());
            danmakuFragment.get().notifyDataChanged();
        }
    }

    /**
     * Focuses the input row and forces the keyboard open. The layout shrink that follows is what
     * makes onLayoutChange show the row. Each call adds another send-click subscription bound to
     * the given image.
     */
    private void showReplyInput(CartoonImageInfo info) {
        binding.llEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) binding
                .llEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard
        inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        // Captures info so the danmaku is attached to the id of the image that was selected when
        // the input opened.
        RxView.clicks(binding.btnSend).subscribe(v -> replyWithLogin(info, v));
    }

    private void replyWithLogin(CartoonImageInfo info, Void v) {
        if (!UserManager.getInstance().isBound()) {
            LoginActivity.open(this, 1001);
        } else {
            sendDanmaku(info);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filled icon needs a bound user, a cartoon and a nonzero isCollect. Recomputing it on
        // each resume reflects a login or logout that happened on another screen.
        binding.btnCollect.setImageDrawable(getResources().getDrawable(UserManager.getInstance().isBound() && cartoonInfo != null && cartoonInfo.getIsCollect() != 0 ? R.drawable.ic_watch_collect_sel : R.drawable.ic_watch_collect));
        if (danmakuFragment != null && danmakuFragment.get() != null) {
            // Adding here and removing in onPause keeps the toolbar scroll listener registered
            // only while the screen is in the foreground.
            danmakuFragment.get().addScrollListener(scrollListener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (danmakuFragment != null && danmakuFragment.get() != null) {
            danmakuFragment.get().removeScrollListener(scrollListener);
        }
    }

    /**
     * Checks run in order: a missing user opens login, then empty input shows a toast. Otherwise
     * the text is posted as a comment on the cartoon set for the selected image id, with two empty
     * trailing arguments.
     */
    private void sendDanmaku(CartoonImageInfo info) {
        UserInfo user = UserManager.getCurrentUser();
        if (user == null) {
            LoginActivity.open(CartoonViewActivity.this, 1001);
            return;
        }
        // Read once before the request, so the success handler inserts exactly the text that was
        // sent even if the field changes meanwhile.
        String content = binding.editDanmu.getText().toString();
        if (TextUtils.isEmpty(content)) {
            toast("请输入要发送的弹幕！！！");
            return;
        }
        ApiClient.apiService.addCartoonComment(user.getUserId(),
                user.getApiToken(),
                cartoonInfo.getCartoonSetsId(),
                content,
                info.getImageId(),
                "",
                "")
                .map(CartoonViewActivity::parseMessageValue)
                .compose(RxSchedulers.<String>ioLifecycleTransformer())
                .subscribe(result -> onDanmakuSent(content, info, result), this::onSendError);
    }

    /**
     * Both parseMessageValue and parseErrorMessage just delegate to ApiClient.unwrapResponse, so
     * the two behave identically.
     */
    private static String parseMessageValue(Response<String> response) {
        return ApiClient.unwrapResponse(response);
    }

    /**
     * Inserts a local Danmaku that holds only the content, so it appears on the image without a
     * reload. The input is cleared in any case; the keyboard is hidden only while the fragment is
     * still reachable.
     */
    private void onDanmakuSent(String content, CartoonImageInfo info, String result) {
        toast("发送成功");
        Danmaku danmaku = new Danmaku();
        danmaku.setContent(content);
        binding.editDanmu.setText("");
        if (danmakuFragment.get() != null) {
            danmakuFragment.get().addDanmaku(info.getImageId(), danmaku);
            AppUtils.hideKeyboard(binding.editDanmu);
        }
    }

    /**
     * Shows the failure's localized message as a toast.
     */
    private void onSendError(Throwable throwable) {
        toast(throwable.getLocalizedMessage());
    }

    /**
     * Does nothing when no user is logged in. The set id is read back from the intent extra, and
     * the unwrapped response goes to CollectSubscriber.
     */
    public void collectCartoon() {
        UserInfo user = UserManager.getCurrentUser();
        if (user != null) {
            ApiClient.apiService.collectCartoon(user.getUserId(),
                    user.getApiToken(),
                    ((CartoonIntroduction) getIntent().getSerializableExtra("CARTOON_INTRODUCTION")).getCartoonSetsId())
                    .map(CartoonViewActivity::parseErrorMessage)
                    .compose(RxSchedulers.<String>ioLifecycleTransformer())
                    .subscribe(new CollectSubscriber(this));
        }
    }

    private static String parseErrorMessage(Response<String> response) {
        return ApiClient.unwrapResponse(response);
    }

    /**
     * Passes the intent's serialized cartoon on; CommentListActivity takes the set id from it.
     */
    public void openComments() {
        CommentListActivity.start(
                CartoonViewActivity.this,
                (CartoonIntroduction) getIntent().getSerializableExtra("CARTOON_INTRODUCTION"));
    }

    /**
     * The two-argument show is called on every click to load the set id and author. The plain
     * show() follows only when that call did not already display the dialog.
     */
    private void showBuyDialog() {
        if (buyDialog == null) {
            buyDialog = new RewardDialog(this);
        }
        buyDialog.show(cartoonInfo.getCartoonSetsId(), cartoonInfo.getUserInfo());
        if (!buyDialog.isShowing()) {
            buyDialog.show();
        }
    }

    /**
     * Needs both a cartoon and a logged-in user. The link is the cartoon's share URL with the user
     * id as a query, for example shareUrl + "?user_id=42".
     */
    public void share() {
        if (cartoonInfo == null) {
            return;
        }
        UserInfo user = UserManager.getCurrentUser();
        if (user == null) {
            LoginActivity.open(CartoonViewActivity.this, 1001);
            return;
        }
        AppUtils.share(CartoonViewActivity.this,
                cartoonInfo.getTitle(),
                "我在动漫图解菌上发现一部好作品《" + cartoonInfo.getTitle() + "》推荐大家观看",
                cartoonInfo.getCoverImage(),
                cartoonInfo.getShareUrl() + "?user_id=" + user.getUserId());
    }

    /**
     * Zero bottoms are skipped because a view's first layout reports zero old bounds. For example,
     * with a threshold of 640, a bottom that moves from 1800 to 1000 (a shrink of 800) counts as
     * the keyboard opening.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oLeft, int oTop, int oRight, int oBottom) {
        // Keyboard shown: the layout shrank by more than a third of the screen
        if (bottom != 0 && oBottom != 0 && oBottom - bottom > halfScreenHeight) {
            // A 5 ms duration moves the toolbar out almost at once.
            slideOutView(binding.relToolbar, 5);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llEdit.getLayoutParams();
            if (lp != null) {
                // Pinning the row to the parent's bottom places it directly above the keyboard.
                lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                binding.llEdit.setLayoutParams(lp);
            }
            binding.llEdit.setVisibility(View.VISIBLE);
        } else if (bottom != 0 && oBottom != 0 && bottom - oBottom > halfScreenHeight) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.llEdit.getLayoutParams();
            if (lp != null) {
                lp.addRule(RelativeLayout.ABOVE, R.id.rel_toolbar);
                binding.llEdit.setLayoutParams(lp);
            }
            binding.llEdit.setVisibility(View.GONE);
        }
    }

    /**
     * Translating by the view's own height moves it just below its laid-out position; the hide
     * listener receives both this activity and the view.
     */
    private void slideOutView(View view, int duration) {
        final ViewPropertyAnimator animator = view.animate()
                .translationY(view.getHeight())
                .setInterpolator(interpolator);
        animator
                .setDuration(duration)
                .setListener(new ViewHideAnimatorListener(this, view));
        animator.start();
    }

    /**
     * Returns the view to its laid-out position over 500 ms, using the same easing as
     * slideOutView.
     */
    private void slideInView(View view) {
        ViewPropertyAnimator animator = view.animate()
                .translationY(0)
                .setInterpolator(interpolator);
        animator
                .setDuration(500)
                .setListener(new ViewShowAnimatorListener(this, view));
        animator.start();
    }

    /**
     * These BaseActivity hooks supply the window animations: bottom_in and bottom_out on start,
     * top_in and top_out on finish.
     */
    @Override
    protected void startTransition() {
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }

    @Override
    protected void finishTransition() {
        overridePendingTransition(R.anim.top_in, R.anim.top_out);
    }

    @Override
    public void onImageSelected(CartoonImageInfo info) {
        showReplyInput(info);
    }

    /**
     * Counts above 99 show "99+" (150 gives "99+"), counts from 1 to 99 show the number itself (7
     * gives "7"), and zero or negative counts hide the badge.
     */
    @Override
    public void onCommentCount(int count) {
        if (count > 99) {
            binding.countText.setText("99+");
            binding.countText.setVisibility(View.VISIBLE);
        } else if (count > 0) {
            binding.countText.setText(String.valueOf(count));
            binding.countText.setVisibility(View.VISIBLE);
        } else {
            binding.countText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() only empties the weak reference; the fragment itself is left to the fragment
        // manager.
        if (danmakuFragment != null) {
            danmakuFragment.clear();
        }
        cartoonInfo = null;
        buyDialog = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // Bridges that let the listener, subscriber and action classes in package unnamed reach the private members.
    public static void forwardBuyClick(CartoonViewActivity activity, Void v) { activity.onBuyClick(v); }
    public static void forwardCollectClick(CartoonViewActivity activity, Void v) { activity.onCollectClick(v); }
    public static void forwardUpdateSendButton(CartoonViewActivity activity, CharSequence editable) { activity.updateSendButton(editable); }
    public static void forwardBackClick(CartoonViewActivity activity, Void v) { activity.onBackClick(v); }
    public static void forwardCommentClick(CartoonViewActivity activity, Void v) { activity.onCommentClick(v); }
    public static void forwardDanmakuToggleClick(CartoonViewActivity activity, Void v) { activity.onDanmakuToggleClick(v); }
    public static void forwardShareClick(CartoonViewActivity activity, Void v) { activity.onShareClick(v); }
    public static void forwardReplyClick(CartoonViewActivity activity, CartoonImageInfo info, Void v) { activity.replyWithLogin(info, v); }
    public static void forwardDanmakuSent(CartoonViewActivity activity, String content, CartoonImageInfo info, String result) { activity.onDanmakuSent(content, info, result); }
    public static void forwardSendError(CartoonViewActivity activity, Throwable throwable) { activity.onSendError(throwable); }
    /**
     * Two public names for the same unwrapResponse call, matching the two private parsers.
     */
    public static String extractMessage(Response<String> response) { return parseMessageValue(response); }
    public static String parseErrorMessageStatic(Response<String> response) { return parseErrorMessage(response); }
    public static CartoonInfo getCartoon(CartoonViewActivity activity) { return activity.cartoonInfo; }
    public static int getScrollThreshold(CartoonViewActivity activity) { return activity.touchSlop; }
    /**
     * The animating and lastScroll fields are read and written only through these four bridges.
     */
    public static boolean isAnimating(CartoonViewActivity activity) { return activity.animating; }
    public static void setAnimating(CartoonViewActivity activity, boolean animating) { activity.animating = animating; }
    public static int getLastScroll(CartoonViewActivity activity) { return activity.lastScroll; }
    public static void setLastScroll(CartoonViewActivity activity, int lastScroll) { activity.lastScroll = lastScroll; }
    public static void hideView(CartoonViewActivity activity, View view, int duration) { activity.slideOutView(view, duration); }
    public static void showView(CartoonViewActivity activity, View view) { activity.slideInView(view); }
    /**
     * All seven getters return the same binding object.
     */
    public static ActivityCartoonviewBinding getBindingForLoggedOut(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForCancel(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForCollect(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForHideCheck(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForHide(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForShowCheck(CartoonViewActivity activity) { return activity.binding; }
    public static ActivityCartoonviewBinding getBindingForShow(CartoonViewActivity activity) { return activity.binding; }
}
