/*
 * Shows results for the keyword in the KEY_WORDS extra and lets the user search again from the
 * same toolbar. A keyword arrives through initViews at creation or through onNewIntent, and both
 * paths go through showResults. A new search restarts this activity via start with the typed text,
 * adds it to the view model's history and hides the keyboard. onResume switches the toolbar to its
 * search layout on every return.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.CartoonIntroFragment;
import android.databinding.DataBindingUtil;
import unnamed.SearchHistoryViewModel;
import unnamed.SearchResultActivityBinding;
import unnamed.AppUtils;
import unnamed.FragmentUtils;

/**
 * Results screen with its own search bar. Each keyword gets a fresh CartoonIntroFragment in
 * R.id.container.
 */
public class SearchResultActivity extends BaseActivity<SearchHistoryViewModel, SearchResultActivityBinding> {

    /**
     * Assigned only in showResults, so until onDestroy clears it, it holds the fragment for the
     * last keyword shown.
     */
    public CartoonIntroFragment searchResultFragment;
    /**
     * The last keyword received from an intent, set before each showResults.
     */
    private String keyword;

    public static void start(Context context, String keyword) {
        Intent it = new Intent(context, SearchResultActivity.class);
        it.putExtra("KEY_WORDS", keyword);
        context.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_search_result));
        viewModel = new SearchHistoryViewModel();
        binding.setViewModel(viewModel);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent's extra replaces the keyword and the container fragment is swapped.
        // getIntent still returns the original intent, since setIntent is not called.
        keyword = intent.getStringExtra("KEY_WORDS");
        showResults(keyword);
    }

    private void initViews() {
        binding.getRoot().findViewById(R.id.edt_search).clearFocus();
        EditText editText = (EditText) toolbar.findViewById(R.id.edt_search);
        ImageButton searchButton = (ImageButton) toolbar.findViewById(R.id.btn_search);
        TextView cancelButton = (TextView) toolbar.findViewById(R.id.btn_cancel);

        RxTextView.textChanges(editText)
                .subscribe(chars -> updateSearchButton(searchButton, cancelButton, chars));

        RxView.clicks(cancelButton)
                .subscribe(aVoid -> onCancelClick(cancelButton, aVoid));

        RxTextView.editorActions(editText)
                .subscribe(keyCode -> onEditorAction(keyCode));

        RxView.clicks(toolbar.findViewById(R.id.btn_clear))
                .subscribe(aVoid -> clearText(editText, aVoid));

        // Results for the launch keyword are shown only after the listeners are wired. A missing
        // extra passes null to newKeywordInstance.
        keyword = getIntent().getStringExtra("KEY_WORDS");
        showResults(keyword);
    }

    /**
     * Follows the same rule as SearchActivity: empty text disables search and sets the cancel
     * label, while any text sets the search label that onCancelClick reads back.
     */
    private static void updateSearchButton(ImageButton searchButton, TextView cancelButton, CharSequence chars) {
        searchButton.setEnabled(!TextUtils.isEmpty(chars));
        if (TextUtils.isEmpty(chars)) {
            cancelButton.setText("取消");
        } else {
            cancelButton.setText("搜索");
        }
    }

    private void onCancelClick(TextView cancelButton, Void aVoid) {
        if (TextUtils.equals("取消", cancelButton.getText())) {
            finish();
        } else {
            search();
        }
    }

    private void onEditorAction(Integer keyCode) {
        // Only the keyboard's search action with non-empty text submits; other editor actions are
        // ignored.
        if (keyCode == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(((EditText) toolbar.findViewById(R.id.edt_search)).getText())) {
            search();
        }
    }

    private static void clearText(EditText editText, Void aVoid) {
        editText.setText("");
    }

    /**
     * Each call builds a new fragment instead of reusing the old one, and replaceFragment puts it
     * in R.id.container.
     */
    private void showResults(String keyword) {
        searchResultFragment = CartoonIntroFragment.newKeywordInstance(keyword);
        FragmentUtils.replaceFragment(this, R.id.container, searchResultFragment);
    }

    public void search() {
        EditText editText = (EditText) toolbar.findViewById(R.id.edt_search);
        // Starts this same activity with the typed text. When the existing instance receives that
        // intent, onNewIntent shows the new results.
        start(this, editText.getText().toString());
        viewModel.addHistory(editText.getText().toString());
        // The keyboard is hidden last, after the new results have been requested.
        AppUtils.hideKeyboard(editText);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the toolbar returns to its search layout with the normal layout
        // hidden.
        binding.getRoot().findViewById(R.id.search).setVisibility(View.VISIBLE);
        binding.getRoot().findViewById(R.id.normal).setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchResultFragment = null;
    }

    /**
     * Static bridges that forward to the matching private handler.
     */
    public static void handleTextChanged(ImageButton searchButton, TextView cancelButton, CharSequence chars) {
        updateSearchButton(searchButton, cancelButton, chars);
    }

    public static void handleCancelClick(SearchResultActivity $this, TextView cancelButton, Void aVoid) {
        $this.onCancelClick(cancelButton, aVoid);
    }

    public static void handleClearClick(EditText editText, Void aVoid) {
        clearText(editText, aVoid);
    }

    public static void handleEditorAction(SearchResultActivity $this, Integer keyCode) {
        $this.onEditorAction(keyCode);
    }
}
