/*
 * Shows one cartoon's detail screen: it loads the record through CartoonDetailViewModel, renders
 * tags, episodes and up to seven top comments, and lets the user share, download, collect, follow,
 * like, reward and post or reply to comments. The view model calls back through the
 * CartoonDetailView methods (showTags, showSets, showComments, updateDownloadStatus and others),
 * and those callbacks write into the data-binding views. Taps arrive as RxBinding click streams
 * that are wired once in bindListeners, and comment replies go through a tag stored on the input
 * field that submitComment strips off again. A touch listener on the scroll view lets content past
 * the bottom be dragged up and then animates it back. Static bridge methods at the end expose
 * private handlers and state to helper classes.
 */
package com.prinezo.www.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonSets;
import com.prinezo.www.model.UserComment;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.BaseActivity;
import unnamed.CartoonCommentAnimationEndListener;
import unnamed.CartoonCommentPanelCallback;
import unnamed.CartoonDetailActivityBinding;
import unnamed.CartoonDetailViewModel;
import unnamed.CartoonLabelAdapter;
import unnamed.CartoonSetsAdapter;
import unnamed.CellCommentBinding;
import unnamed.CommentPanel;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.RewardDialog;
import unnamed.RoundedBackgroundSpan;
import unnamed.TextListAdapter;
import unnamed.UserManager;
import unnamed.AppUtils;

public class CartoonDetailActivity extends BaseActivity<CartoonDetailViewModel, CartoonDetailActivityBinding>
        implements DialogInterface.OnDismissListener, View.OnTouchListener, CartoonDetailViewModel.CartoonDetailView {

    /**
     * Overwritten by the "CARTOON_SETS_ID" intent extra in bindListeners, so this initial value
     * only lasts until onCreate runs.
     */
    private String cartoonSetsId = "57158464bcab88fa16c5e370";
    private TextListAdapter<String> labelAdapter;
    private TextListAdapter<CartoonSets> setAdapter;
    /**
     * Index of the current episode as reported by showSets; it is read from outside through the
     * getCurrentSetIndex bridge.
     */
    private int currentSetIndex;//剧集
    private RewardDialog detailDialog;
    /**
     * Counts onResume calls. Because the first resume follows onCreate, which already loads the
     * data, a nonzero count means this is a return to the screen that needs a refresh.
     */
    private int resumeCount;
    private CommentPanel.CommentPanelCallback inputListener = new CartoonCommentPanelCallback(this);
    /**
     * Registered as a global layout listener in bindListeners. Its bottom, scroll and focus views
     * are set again before each keyboard opening.
     */
    private CommentPanel keyboardHelper = new CommentPanel(inputListener);
    /**
     * touchStartY is the Y at which a bottom drag began, and -1 means no drag. lastTouchY is the
     * previous move's Y and is used to compute each move delta.
     */
    private int touchStartY = -1;
    private int lastTouchY = -1;
    /**
     * Running animated value already applied by offsetContent, so that each frame moves the
     * content only by the difference from the previous frame.
     */
    private int scrollOffset = 0;
    private boolean isDragging = false;
    View scrollChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the comment bar stays
        // visible. STATE_HIDDEN keeps the keyboard closed when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        viewModel = new CartoonDetailViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_cartoon_detail));
        binding.setCartoonDetail(viewModel);
        binding.setHandler(UserManager.getInstance());

        // Must run before loadDetail, because it registers this activity as the view model's view
        // and reads cartoonSetsId from the intent. Without it the load would use the field default
        // and no callback would reach the screen.
        bindListeners();
        loadDetail();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new id. onResume runs after a new intent, and since resumeCount is
        // already above zero it reloads with this id.
        cartoonSetsId = intent.getStringExtra("CARTOON_SETS_ID");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumeCount > 0) {
            viewModel.loadCartoonInfo(cartoonSetsId);
        }
        resumeCount++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtils.setKeyboardVisible(binding.editComment, false);
    }

    @Override
    protected void onDestroy() {
        // Detaches the download listener before the activity is torn down, so download progress no
        // longer calls updateDownloadStatus on a dead screen.
        viewModel.unregisterDownloadListener();

        labelAdapter = null;
        setAdapter = null;
        detailDialog = null;

        super.onDestroy();
    }

    private void bindListeners() {
        viewModel.setView(this);

        cartoonSetsId = getIntent().getStringExtra("CARTOON_SETS_ID");

        // mutate() gives this toolbar its own drawable state, so zero alpha does not bleed into
        // other users of the same background. The toolbar and its title start fully transparent.
        toolbar.getBackground().mutate().setAlpha(0);
        toolbar.findViewById(R.id.txt_title).setAlpha(0f);

        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(keyboardHelper);

        // Each RxView.clicks stream emits once per tap and is routed to a private handler. The
        // editor-action and text-change streams drive sending and the send button's look.
        RxView.clicks(binding.ivCover).subscribe(this::onViewDetailClicked);
        RxView.clicks(binding.btnShare).subscribe(this::onShareClicked);
        RxView.clicks(binding.btnDownload).subscribe(this::onDownloadClicked);
        RxView.clicks(binding.btnCollect).subscribe(this::onCollectClicked);
        RxView.clicks(binding.tvFollow).subscribe(this::onSubscribeClicked);
        RxView.clicks(binding.btnGold).subscribe(this::onMoreClicked);
        RxView.clicks(binding.btnComment).subscribe(this::onCommentsClicked);
        RxView.clicks(binding.tvSeeMore).subscribe(this::onViewAllCommentsClicked);
        RxView.clicks(binding.btnPraise).subscribe(this::onLikeClicked);
        RxView.clicks(binding.layoutTop).subscribe(this::onUserClicked);
        RxView.clicks(binding.tvEdtCommentHint).subscribe(this::onCommentInputFocused);
        RxTextView.editorActions(binding.editComment).subscribe(this::handleStatus);
        RxTextView.textChanges(binding.editComment).subscribe(this::updateSubmitButton);
        RxView.clicks(binding.tvSend).subscribe(this::onSubmitClicked);
        RxView.clicks(binding.layoutContent).subscribe(this::onHideKeyboardClicked);

        setupTouchListener();
    }

    private void onViewDetailClicked(Void unused) {
        CartoonViewActivity.start(this, viewModel.getCartoonInfo());
    }

    private void onShareClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        if (viewModel.getCartoonInfo() != null) {
            // Shared link is the cartoon's share URL with the current user's id appended as a
            // user_id query parameter. Nothing is shared until the cartoon info has loaded.
            AppUtils.share(this, viewModel.getCartoonInfo().getTitle(), "我在动漫图解菌上发现一部好作品《" + viewModel.getCartoonInfo().getTitle() + "》推荐大家观看", viewModel.getCartoonInfo().getCoverImage(), viewModel.getCartoonInfo().getShareUrl() + "?user_id=" + UserManager.getCurrentUser().getUserId());
        }
    }

    private void onDownloadClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        viewModel.download(this);
    }

    private void onCollectClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        viewModel.toggleCollect();
    }

    private void onSubscribeClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        viewModel.toggleFollow();
    }

    private void onMoreClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        showDetailDialog();
    }

    private void onCommentsClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        CommentListActivity.start(this, viewModel.getCartoonInfo());
    }

    private void onViewAllCommentsClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        CommentListActivity.start(this, viewModel.getCartoonInfo());
    }

    private void onLikeClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        animateButton(binding.btnPraise);
        viewModel.praise();
    }

    private void onUserClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
        PersonalHomePageActivity.start(this, viewModel.getCartoonInfo().getUserInfo().getUserId());
    }

    private void onCommentInputFocused(Void unused) {
        // Prepares keyboardHelper for the plain comment box, which has no bottom bar and keeps the
        // hint view in focus, before the keyboard is shown.
        if (inputListener != null) {
            keyboardHelper.setBottomView(null);
            keyboardHelper.setScrollView(binding.scrollView);
            keyboardHelper.setFocusView(binding.tvEdtCommentHint);
        }
        binding.editComment.requestFocus();
        AppUtils.setKeyboardVisible(binding.editComment, true);
    }

    private void handleStatus(Integer actionId) {
        // Only the IME send action submits. Other editor actions are ignored.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            submitComment();
        }
    }

    private void updateSubmitButton(CharSequence s) {
        // Send button turns orange once any text is typed and goes back to gray when the field is
        // emptied.
        if (TextUtils.isEmpty(s)) {
            binding.tvSend.setBackgroundResource(R.drawable.shape_round_rect_dark_gray_solid);
        } else {
            binding.tvSend.setBackgroundResource(R.drawable.bg_button_orange);
        }
    }

    private void onSubmitClicked(Void unused) {
        submitComment();
    }

    private void onHideKeyboardClicked(Void unused) {
        AppUtils.hideKeyboard(binding.editComment);
    }

    private void animateButton(Button button) {
        // Scale and alpha run together for 600 ms each: the button grows to 1.5x while fading out,
        // then returns to 1x and full opacity.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, "scaleX", 1f, 1.5f, 1f);
        scaleX.setDuration(600);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, "scaleY", 1f, 1.5f, 1f);
        scaleY.setDuration(600);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(button, "alpha", 1f, 0f, 1f);
        alpha.setDuration(600);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }

    private void setupTouchListener() {
        binding.scrollView.setOnTouchListener(this);
    }

    private void showDetailDialog() {
        // The dialog is created once and reused. Its dismiss listener is this activity, whose
        // onDismiss reloads the cartoon info.
        if (detailDialog == null) {
            detailDialog = new RewardDialog(this);
            detailDialog.setOnDismissListener(this);
        }

        detailDialog.show(viewModel.getCartoonInfo().getCartoonSetsId(), viewModel.getCartoonInfo().getUserInfo());

        // show(id, user) may already open the dialog, so the plain show() call is skipped when it
        // is already visible.
        if (!detailDialog.isShowing()) {
            detailDialog.show();
        }
    }

    private void loadDetail() {
        viewModel.loadDetail(cartoonSetsId);
    }

    @Override
    public void showTags(List<String> tags) {
        // The adapter is built on the first call, and later calls only hand it the new tag list.
        if (labelAdapter == null) {
            labelAdapter = new CartoonLabelAdapter(this, tags, R.layout.item_cartoon_label);
            binding.lvLabel.setAdapter(labelAdapter);
        } else {
            labelAdapter.update(tags);
        }

        //scroll to top
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void showSets(int currentIndex, List<CartoonSets> sets) {
        currentSetIndex = currentIndex;//当前剧集
        // On the first call the adapter is built with the sets and then also receives
        // update(sets), so every call ends with the same update path.
        if (setAdapter == null) {
            setAdapter = new CartoonSetsAdapter(this, sets, R.layout.item_cartoon_select_num);
            binding.lvSelectNum.setAdapter(setAdapter);
        }
        setAdapter.update(sets);
        //scroll to top
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    public void showComments(List<UserComment> comments) {
        // Clears old cells first so that repeated calls replace the comments instead of stacking
        // them.
        binding.layoutTopComment.removeAllViews();
        if (comments == null || comments.size() == 0) {
            binding.tvSeeMore.setText("暂无评论");
            binding.tvSeeMore.setClickable(false);
            binding.layoutTopComment.setVisibility(View.GONE);
        } else {
            binding.tvSeeMore.setText("查看更多");
            binding.tvSeeMore.setClickable(true);
            binding.layoutTopComment.setVisibility(View.VISIBLE);
        }

        // show at most 7 comments
        for (int i = 0; comments != null && i < comments.size() && i != 7; i++) {
            CellCommentBinding cellCommentBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.cell_comment, null, false);
            UserComment comment = (comments == null) ? null : (comments.size() > 0) ? comments.get(i) : null;
            cellCommentBinding.invalidateAll();
            cellCommentBinding.setUserComment(comment);
            // Applies the binding at once so that the styled reply text set on tv_desc below is
            // not overwritten later by a pending binding pass.
            cellCommentBinding.executePendingBindings();
            cellCommentBinding.getRoot().setOnClickListener(view -> selectComment(comment, view));
            binding.layoutTopComment.addView(cellCommentBinding.getRoot());

            TextView tvDesc = (TextView) cellCommentBinding.getRoot().findViewById(R.id.tv_desc);

            if (!TextUtils.isEmpty(comment.getReplyUserName())) {
                // For reply user "Ann" and content "hi" the text is "回复Ann:hi". The gray span
                // covers indices 0 to 2 (the two-character prefix), and the blue span runs from 2
                // up to the first ':' at index 5, which is the name.
                String replyComment = String.format(Locale.getDefault(), "回复%1$s:%2$s", comment.getReplyUserName(), comment.getContent());
                SpannableStringBuilder style = new SpannableStringBuilder(replyComment);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c5_gray_2)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.c2_blue)), 2, replyComment.indexOf(":"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDesc.setText(style);
            }
        }
    }

    private void selectComment(UserComment comment, View receiver) {
        if (inputListener != null) {
            // Replying anchors keyboardHelper to the comment bar, with the tapped cell as the
            // focus view.
            keyboardHelper.setBottomView(binding.layoutCommentBar);
            keyboardHelper.setScrollView(binding.scrollView);
            keyboardHelper.setFocusView(receiver);
        }

        replyToComment(comment);
    }

    private void replyToComment(UserComment comment) {
        // Puts the reply tag into the input box, then records which comment the reply targets in
        // the view model.
        setReplyTarget(comment.getUserName());

        viewModel.setSelectedComment(comment);
    }

    /**
     * Switches to another episode's id and reloads the detail. The view argument is not used.
     */
    private void updateCartoonSetsId(View view, String cartoonSetsId) {
        this.cartoonSetsId = cartoonSetsId;
        loadDetail();
    }

    @Override
    public void showBindRequired() {
        // Uses request code 1001, the same code submitComment uses when the user is not bound.
        LoginActivity.open(this, 1001);
    }

    @Override
    public void updateDownloadStatus(int status) {
        // Status 1 shows the pause icon, status 2 leaves the icon unchanged, and any other value
        // shows the downloading icon.
        if (status != 2) {
            if (status == 1) {
                binding.btnDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_details_downloadpause));
            } else {
                binding.btnDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_downloading_01));
            }
        }
    }

    @Override
    public void showCartoonSetsId(String cartoonSetsId) {
        // Only switches to the pause icon when a download for this id is running; otherwise the
        // current icon stays.
        if (Cartoon.appComponent.isDownloading(cartoonSetsId)) {
            binding.btnDownload.setImageDrawable(getResources().getDrawable(R.drawable.ic_details_downloadpause));
        }
    }

    @Override
    public void onLoginBack() {
        super.onLoginBack();
        // Reloads the detail after returning from login, so user-specific state reflects the new
        // session.
        loadDetail();
    }

    private void submitComment() {
        String comment = binding.editComment.getText().toString();
        String tag = (String) binding.editComment.getTag();
        // When a reply tag is set, the text must start with it and the tag is cut off. For
        // example, tag T with text T+"great" splits into ["", "great"], so comment becomes
        // "great". Text equal to T alone splits into an empty array and gets the format toast.
        if (!TextUtils.isEmpty(tag)) {
            if (comment.startsWith(tag)) {
                String[] array = comment.split(Pattern.quote(tag));
                if (array.length == 0) {
                    toast("输入格式有误");
                    return;
                } else {
                    comment = comment.split(Pattern.quote(tag))[1];
                }
            } else {
                toast("输入格式有误");
                return;
            }
        }
        LogUtil.log("comment" + comment);

        // Login comes first. A bound user then needs at least 2 characters, so "ok" is posted and
        // "a" shows the length toast.
        if (!UserManager.getInstance().isBound()) {
            LoginActivity.open(this, 1001);
        } else if (!TextUtils.isEmpty(comment) && comment.length() >= 2) {
            viewModel.postComment(binding.editComment, comment);
        } else {
            Toast.makeText(this, "请输入至少2个字符", Toast.LENGTH_LONG).show();
        }
    }

    public void setReplyTarget(String nickName) {
        // The tag is stored on the field and later stripped by submitComment, so its exact text,
        // including the spaces, must match on both sides.
        String replay = " 回复 " + nickName + "： ";
        binding.editComment.setTag(replay);
        SpannableString spannableString = new SpannableString(replay);
        // The rounded background covers every character but the trailing space. The cursor is
        // placed after the tag, so typed text follows it.
        spannableString.setSpan(new RoundedBackgroundSpan(), 0, replay.length() - 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editComment.setText(spannableString);
        binding.editComment.requestFocus();
        binding.editComment.setSelection(replay.length());//设置光标位置
        AppUtils.setKeyboardVisible(binding.editComment, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super runs first and may finish the activity; the keyboard is then hidden for the field.
        AppUtils.setKeyboardVisible(binding.editComment, false);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The scroll view's first child is cached on each touch. Returning false lets the scroll
        // view keep handling scrolling normally.
        if (binding.scrollView.getChildCount() > 0) {
            scrollChild = binding.scrollView.getChildAt(0);
        }
        if (scrollChild != null) {
            handleTouch(event);
        }
        return false;
    }

    public void handleTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = -1;
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // moveOffset is positive when the finger moves up. For example, a last Y of 900
                // and a current Y of 880 give 20.
                int moveOffset = lastTouchY - (int) event.getY();
                lastTouchY = (int) event.getY();
                // Once a bottom drag has started, the content moves with the finger: moving up 20
                // px shifts it 20 px up.
                if (isDragging && touchStartY > 0 && scrollChild != null) {
                    //动漫内容向上滚动
                    scrollChild.offsetTopAndBottom(-moveOffset);
                }
                // A drag starts only once the view is scrolled exactly to the bottom, and its
                // start Y is recorded on that same move.
                if (!isDragging)
                    isDragging = isScrolledToBottom();
                if (isDragging && touchStartY < 0)
                    touchStartY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging && touchStartY > 0 && scrollChild != null) {
                    // For a drag that began at Y 800 and was released at 650, offset is 150. The
                    // animator runs from 0 to 150 over 250 ms, and offsetContent shifts the
                    // content back down by that total.
                    int offset = touchStartY - (int) event.getY();
                    ValueAnimator toTop = ValueAnimator.ofInt(0, offset);
                    toTop.addUpdateListener(this::offsetContent);
                    toTop.addListener(new CartoonCommentAnimationEndListener(this, offset));
                    toTop.setDuration(250);
                    toTop.start();
                }
                // Each release ends the gesture, whether or not an animation started.
                touchStartY = -1;
                isDragging = false;
                break;
        }
    }

    private void offsetContent(ValueAnimator animation) {
        int currentValue = (int) animation.getAnimatedValue();
        // Applies only the change since the last frame. With values 0, 60 and 150 and scrollOffset
        // starting at 0, it moves by 60 and then by 90. scrollOffset is not reset here; the
        // setScrollOffset bridge is the other shown writer.
        scrollChild.offsetTopAndBottom(currentValue - scrollOffset);
        scrollOffset = currentValue;
    }

    public boolean isScrolledToBottom() {
        if (binding.scrollView.getChildCount() > 0) {
            scrollChild = binding.scrollView.getChildAt(0);
        }
        // Maximum scroll is the child's measured height minus the scroll view's height; a 2400 px
        // child in a 1600 px view gives 800. Only an exact match counts as the bottom.
        int offset = scrollChild.getMeasuredHeight() - binding.scrollView.getHeight();
        int currentScroll = binding.scrollView.getScrollY();
        if (currentScroll == offset)
            return true;

        return false;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closing the reward dialog refreshes the cartoon info once the screen has resumed at
        // least once.
        if (resumeCount > 0)
            viewModel.loadCartoonInfo(cartoonSetsId);
    }

    /**
     * Puts the id under "CARTOON_SETS_ID", the key that bindListeners and onNewIntent read.
     */
    public static void launch(Context context, String cartoonSetsId) {
        Intent launcher = new Intent(context, CartoonDetailActivity.class);
        launcher.putExtra("CARTOON_SETS_ID", cartoonSetsId);
        context.startActivity(launcher);
    }

    // Bridges that let the listener and action classes in package unnamed reach the private members.
    public static void forwardViewDetailClicked(CartoonDetailActivity activity, Void v) { activity.onViewDetailClicked(v); }
    public static void forwardShareClicked(CartoonDetailActivity activity, Void v) { activity.onShareClicked(v); }
    public static void forwardDownloadClicked(CartoonDetailActivity activity, Void v) { activity.onDownloadClicked(v); }
    public static void forwardCollectClicked(CartoonDetailActivity activity, Void v) { activity.onCollectClicked(v); }
    public static void forwardSubscribeClicked(CartoonDetailActivity activity, Void v) { activity.onSubscribeClicked(v); }
    public static void forwardMoreClicked(CartoonDetailActivity activity, Void v) { activity.onMoreClicked(v); }
    public static void forwardCommentsClicked(CartoonDetailActivity activity, Void v) { activity.onCommentsClicked(v); }
    public static void forwardViewAllCommentsClicked(CartoonDetailActivity activity, Void v) { activity.onViewAllCommentsClicked(v); }
    public static void forwardLikeClicked(CartoonDetailActivity activity, Void v) { activity.onLikeClicked(v); }
    public static void forwardUserClicked(CartoonDetailActivity activity, Void v) { activity.onUserClicked(v); }
    public static void forwardCommentInputFocused(CartoonDetailActivity activity, Void v) { activity.onCommentInputFocused(v); }
    public static void forwardHandleStatus(CartoonDetailActivity activity, Integer actionId) { activity.handleStatus(actionId); }
    public static void forwardUpdateSubmitButton(CartoonDetailActivity activity, CharSequence s) { activity.updateSubmitButton(s); }
    public static void forwardSubmitClicked(CartoonDetailActivity activity, Void v) { activity.onSubmitClicked(v); }
    public static void forwardHideKeyboard(CartoonDetailActivity activity, Void v) { activity.onHideKeyboardClicked(v); }
    /**
     * Lets the animator listener classes drive the per-frame content offset.
     */
    public static void forwardOffsetAnimation(CartoonDetailActivity activity, ValueAnimator animation) { activity.offsetContent(animation); }
    public static void forwardSelectComment(CartoonDetailActivity activity, UserComment comment, View receiver) { activity.selectComment(comment, receiver); }
    public static void updateCartoonSetsId(CartoonDetailActivity activity, View view, String cartoonSetsId) { activity.updateCartoonSetsId(view, cartoonSetsId); }
    public static int getCurrentSetIndex(CartoonDetailActivity activity) { return activity.currentSetIndex; }
    /**
     * The only shown way for other classes to reset the animation baseline used by offsetContent.
     */
    public static void setScrollOffset(CartoonDetailActivity activity, int scrollOffset) { activity.scrollOffset = scrollOffset; }
    /**
     * These bridges return the same view model or binding instance under different names.
     */
    public static CartoonDetailViewModel getViewModel(CartoonDetailActivity activity) { return activity.viewModel; }
    public static CartoonDetailViewModel getViewModelForSync(CartoonDetailActivity activity) { return activity.viewModel; }
    public static CartoonDetailActivityBinding getBinding(CartoonDetailActivity activity) { return activity.binding; }
    public static CartoonDetailActivityBinding getBindingForHeader(CartoonDetailActivity activity) { return activity.binding; }
    public static CartoonDetailActivityBinding getBindingForFooter(CartoonDetailActivity activity) { return activity.binding; }
    public static CartoonDetailActivityBinding getBindingForBody(CartoonDetailActivity activity) { return activity.binding; }
    public static CartoonDetailActivityBinding getBindingForInput(CartoonDetailActivity activity) { return activity.binding; }
}
