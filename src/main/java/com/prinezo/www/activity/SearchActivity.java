/*
 * Search entry screen: the toolbar holds the query field, a list shows past keywords and a flow
 * view shows hot words. SearchHistoryViewModel reloads both lists on each resume and calls back
 * showHistory and showWords. Those callbacks build their adapters on the first call and only
 * update them afterwards. Submitting opens SearchResultActivity, then adds the keyword to history
 * and saves it. The cancel button becomes a second submit button whenever the field has text.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.prinezo.www.R;

import java.util.List;

import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.SearchHistoryAdapter;
import unnamed.SearchHistoryViewModel;
import unnamed.SearchActivityBinding;
import unnamed.SearchResultAdapter;
import unnamed.StringListAdapter;
import unnamed.TextListAdapter;

public class SearchActivity extends BaseActivity<SearchHistoryViewModel, SearchActivityBinding>
        implements SearchHistoryViewModel.SearchHistoryListener {

    /**
     * Both adapters stay null until the view model's first callback, and onDestroy resets them.
     */
    private StringListAdapter historyAdapter;
    private TextListAdapter<String> hotAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, SearchActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_search));
        // viewModel must exist before binding.setViewModel and before onResume calls refresh.
        viewModel = new SearchHistoryViewModel();
        binding.setViewModel(viewModel);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        initToolbar();
        // The listener is registered in onCreate, before the first onResume refresh can report
        // back.
        viewModel.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.refresh();
    }

    private void initToolbar() {
        View toolbar = binding.getRoot().findViewById(R.id.toolbar);
        EditText editText = (EditText) toolbar.findViewById(R.id.edt_search);
        ImageButton searchButton = (ImageButton) toolbar.findViewById(R.id.btn_search);
        TextView cancelButton = (TextView) toolbar.findViewById(R.id.btn_cancel);
        editText.clearFocus();

        // Every text change re-evaluates the buttons, so emptying the field disables search and
        // turns the cancel button back into a plain cancel.
        RxTextView.textChanges(editText)
                .subscribe(chars -> updateSearchButton(searchButton, cancelButton, chars));

        RxView.clicks(searchButton)
                .subscribe(aVoid -> onSearchClick(aVoid));

        RxView.clicks(cancelButton)
                .subscribe(aVoid -> onCancelClick(cancelButton, aVoid));

        RxView.clicks(toolbar.findViewById(R.id.btn_clear))
                .subscribe(aVoid -> clearText(editText, aVoid));

        // statusText serves as the clear-history control.
        RxView.clicks(binding.statusText)
                .subscribe(aVoid -> onClearHistoryClick(aVoid));

        RxTextView.editorActions(editText)
                .subscribe(keyCode -> onEditorAction(keyCode));
    }

    /**
     * Empty text (null or length 0) disables searchButton and gives cancelButton its cancel label.
     * Any text enables search and sets the search label, which onCancelClick later reads back.
     */
    private static void updateSearchButton(ImageButton searchButton, TextView cancelButton, CharSequence chars) {
        searchButton.setEnabled(!TextUtils.isEmpty(chars));
        if (TextUtils.isEmpty(chars)) {
            cancelButton.setText("取消");
        } else {
            cancelButton.setText("搜索");
        }
    }

    private void onSearchClick(Void aVoid) {
        search();
    }

    private void onCancelClick(TextView cancelButton, Void aVoid) {
        // The branch is chosen by the button's current label, not by the field: the cancel label
        // finishes the screen, and the search label submits.
        if (TextUtils.equals("取消", cancelButton.getText())) {
            finish();
        } else {
            search();
        }
    }

    private static void clearText(EditText editText, Void aVoid) {
        editText.setText("");
    }

    /**
     * Empties both the view model's history and the adapter's items, then redraws the list at once
     * rather than waiting for the next refresh.
     */
    private void onClearHistoryClick(Void aVoid) {
        viewModel.clearHistory();
        historyAdapter.getItems().clear();
        historyAdapter.notifyDataSetChanged();
    }

    private void onEditorAction(Integer keyCode) {
        // Only the keyboard's search action submits, and only with text; other editor actions are ignored.
        EditText editText = (EditText) binding.getRoot().findViewById(R.id.edt_search);
        if (keyCode == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(editText.getText())) {
            search();
        }
    }

    /**
     * Opens the results first, then records and persists the keyword. The text is taken as typed;
     * callers submit only when the field has text.
     */
    public void search() {
        EditText editText = (EditText) toolbar.findViewById(R.id.edt_search);
        // The results screen is requested first, so recording and saving the keyword run after
        // navigation has been asked for.
        SearchResultActivity.start(this, editText.getText().toString());
        viewModel.addHistory(editText.getText().toString());
        viewModel.saveHistory();
    }

    @Override
    public void showHistory(List<String> history) {
        // The first call builds the adapter with the given list and attaches it. Later calls only
        // update it, so the RecyclerView keeps a single adapter.
        if (historyAdapter == null) {
            historyAdapter = new SearchHistoryAdapter(this, history, R.layout.item_history);
            binding.recyclerView.setAdapter(historyAdapter);
        }

        historyAdapter.update(history);
    }

    @Override
    public void showWords(List<String> words) {
        if (hotAdapter == null) {
            // Hot words use SearchResultAdapter with item_hot and appear in the flow view, not the
            // RecyclerView.
            hotAdapter = new SearchResultAdapter(this, words, R.layout.item_hot);
            binding.flowListView.setAdapter(hotAdapter);
        }

        hotAdapter.update(words);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        historyAdapter = null;
        hotAdapter = null;
    }

    /**
     * Static bridges that forward to the matching private handler.
     */
    public static void handleTextChanged(ImageButton searchButton, TextView cancelButton, CharSequence chars) {
        updateSearchButton(searchButton, cancelButton, chars);
    }

    public static void handleCancelClick(SearchActivity $this, TextView cancelButton, Void aVoid) {
        $this.onCancelClick(cancelButton, aVoid);
    }

    public static void handleClearClick(EditText editText, Void aVoid) {
        clearText(editText, aVoid);
    }

    public static void handleSearchClick(SearchActivity $this, Void aVoid) {
        $this.onSearchClick(aVoid);
    }

    public static void handleClearHistoryClick(SearchActivity $this, Void aVoid) {
        $this.onClearHistoryClick(aVoid);
    }

    public static void handleEditorAction(SearchActivity $this, Integer keyCode) {
        $this.onEditorAction(keyCode);
    }
}
