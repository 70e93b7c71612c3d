/*
 * Shows the comments of one cartoon set above a compose bar. CommentViewModel loads the comments
 * for the set id from the intent, posts new ones, and calls back through CommentCallback when a
 * comment's reply action is tapped. A reply puts a styled prefix into the input, stores it as the
 * field's tag and records where the tapped view sits in the window. When the keyboard then opens,
 * the list scrolls that view above the bar; when it closes, the reply state is reset.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

import java.util.regex.Pattern;

import unnamed.ActivityCommentListBinding;
import unnamed.AppUtils;
import unnamed.BaseActivity;
import unnamed.CommentViewModel;
import android.databinding.DataBindingUtil;
import unnamed.LogUtil;
import unnamed.RoundedBackgroundSpan;
import unnamed.UserManager;

public class CommentListActivity extends BaseActivity<CommentViewModel, ActivityCommentListBinding> implements View.OnLayoutChangeListener, CommentViewModel.CommentCallback {

    private UltimateRecyclerView recyclerView;
    private int threshold;
    private View replyAnchor;
    private int[] anchorLocation;
    private int scrollDistance;

    /**
     * Puts the set id in its own extra for loading, plus the whole introduction for the view
     * model.
     */
    public static void start(Context context, CartoonIntroduction introduction) {
        Intent i = new Intent(context, CommentListActivity.class);
        i.putExtra("CARTOON_SETS_ID", introduction.getCartoonSetsId());
        i.putExtra("CARTOON_INTRODUCTION", introduction);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new CommentViewModel(this);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_comment_list));
        binding.setCartoonInfo(viewModel);
        viewModel.setHost(binding);
        viewModel.setIntroduction((CartoonIntroduction) getIntent().getSerializableExtra("CARTOON_INTRODUCTION"));
        viewModel.loadComments(getIntent().getStringExtra("CARTOON_SETS_ID"));
        viewModel.setCallback(this);
        initViews();
    }

    private void initViews() {
        recyclerView = (UltimateRecyclerView) binding.getRoot().findViewById(R.id.ult_rv);
        // A third of the display height; layout changes larger than this count as the keyboard
        // opening or closing.
        threshold = getWindowManager().getDefaultDisplay().getHeight() / 3;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The listener is attached to the list itself, so the list's own bottom edge reveals the
        // keyboard.
        binding.getRoot().findViewById(R.id.ult_rv).addOnLayoutChangeListener(this);
        RxView.clicks(binding.btnSend).subscribe(this::onSendClick);
        RxTextView.textChanges(binding.editComment).subscribe(this::updateSendButton);
    }

    private void onSendClick(Void v) {
        sendComment();
    }

    private void updateSendButton(CharSequence editable) {
        if (TextUtils.isEmpty(editable)) {
            binding.btnSend.setBackgroundResource(R.drawable.shape_round_rect_dark_gray_solid);
        } else {
            binding.btnSend.setBackgroundResource(R.drawable.bg_button_orange);
        }
    }

    /**
     * When a reply prefix is set as the tag, the text must still begin with it, and only the part
     * after the prefix is sent. For example, the tag " 回复 Ann：" with the text " 回复 Ann：hello"
     * splits into ["", "hello"] and sends "hello". Text that is only the prefix splits into one
     * piece and becomes "".
     */
    private void sendComment() {
        String e = binding.editComment.getText().toString();
        String tag = (String) binding.editComment.getTag();
        if (!TextUtils.isEmpty(tag)) {
            if (!e.startsWith(tag)) {
                toast("输入格式有误");
                return;
            } else {
                // The reply prefix is literal text, not a pattern
                String quotedTag = Pattern.quote(tag);
                e = e.split(quotedTag).length >= 2 ? e.split(quotedTag)[1] : "";
            }
        }
        LogUtil.log("comment" + e);
        // The login check comes before the length check, so an unbound user goes to login whatever
        // was typed.
        if (!UserManager.getInstance().isBound()) {
            LoginActivity.open(CommentListActivity.this, 1001);
        } else {
            // After the prefix is stripped, at least 2 characters are required.
            if (TextUtils.isEmpty(e) || e.length() < 2) {
                Toast.makeText(CommentListActivity.this, "请输入至少2个字符", Toast.LENGTH_LONG).show();
            } else {
                viewModel.postComment(UserManager.getCurrentUser(), binding.editComment, e);
            }
        }
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oLeft, int oTop, int oRight, int oBottom) {
        // Keyboard shown: scroll the replied item above the input bar
        if (bottom != 0 && oBottom != 0 && oBottom - bottom > threshold) {
            // anchorLocation is set only by onReplyClicked, so only a keyboard opened for a reply
            // scrolls the list.
            if (anchorLocation != null) {
                Rect rect = new Rect();
                recyclerView.getWindowVisibleDisplayFrame(rect);
                int keyboardHeight = rect.bottom;
                // The scroll distance is the anchor's top plus its height plus 2 dp, minus the
                // bottom of the visible frame, plus the input bar's height. For example, with a
                // top of 1200, a height of 150, 2 dp equal to 4 px, a visible bottom of 1000 and a
                // 120 px bar, the list scrolls up by 474.
                keyboardHeight = anchorLocation[1] + replyAnchor.getHeight() + AppUtils.dpToPx(this, 2) - keyboardHeight;
                keyboardHeight += binding.llComment.getHeight();
                scrollDistance = keyboardHeight;
                recyclerView.mRecyclerView.smoothScrollBy(0, keyboardHeight);
                // Cleared so that later keyboard openings without a new reply leave the list where
                // it is.
                anchorLocation = null;
            }
        } else if (bottom != 0 && oBottom != 0 && bottom - oBottom > threshold) {
            // The keyboard closed: the hint, text and tag are reset and the view model drops its
            // reply target, so the next send is a plain comment.
            binding.editComment.clearFocus();
            binding.editComment.setHint("(｡・`ω´･)我也说两句");
            binding.editComment.setText("");
            binding.editComment.setTag("");
            viewModel.clearReply();
        }
    }

    @Override
    public void onReplyClicked(String nickName, int position, View anchor) {
        // The tag keeps this exact prefix string, which sendComment later checks and strips.
        String r = " 回复 " + nickName + "：";
        binding.editComment.setTag(r);
        SpannableString ss = new SpannableString(r);
        ss.setSpan(new RoundedBackgroundSpan(), 0, r.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.editComment.setText(ss);
        binding.editComment.requestFocus();
        // Placing the cursor after the prefix makes typing continue behind it.
        binding.editComment.setSelection(r.length());
        AppUtils.setKeyboardVisible(binding.editComment, true);
        replyAnchor = anchor;
        anchorLocation = new int[2];
        // The window position is captured now, before the keyboard shifts the layout, and
        // onLayoutChange uses it once the keyboard is up.
        replyAnchor.getLocationInWindow(anchorLocation);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before the default back handling runs.
        AppUtils.hideKeyboard(binding.editComment);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recyclerView = null;
        replyAnchor = null;
    }

    // Bridges that let the action classes in package unnamed reach the private handlers.
    public static void handleClear(CommentListActivity activity, Void v) { activity.onSendClick(v); }
    public static void handleTextChange(CommentListActivity activity, CharSequence editable) { activity.updateSendButton(editable); }
}
