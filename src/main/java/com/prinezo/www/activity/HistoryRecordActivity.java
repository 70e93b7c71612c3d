/*
 * Shows the watch-history fragment in rel_frag and runs its edit workflow from the two title
 * buttons. txtBtn either enters edit mode or deletes the checked records, and txtBtn2 either
 * selects all or inverts the selection. The fragment's mode is the shared state, 1 for editing and
 * 2 for normal, and each handler reads it from the fragment before changing the buttons. Back
 * presses and finish() first leave edit mode and uncheck the records.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.ActivityHistoryRecordBinding;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.HistoryRecordClearAction;
import unnamed.HistoryRecordResetAction;
import unnamed.PlaceholderPresenter;
import unnamed.WatchHistoryFragment;

public class HistoryRecordActivity extends BaseActivity<PlaceholderPresenter,
    ActivityHistoryRecordBinding> {

  /**
   * After recreation this is replaced by the restored instance, so calls reach the fragment that
   * is actually on screen.
   */
  private WatchHistoryFragment historyFragment = new WatchHistoryFragment();

  public static void start(Context context) {
    Intent intent = new Intent(context, HistoryRecordActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("观看记录");
    viewModel = new PlaceholderPresenter();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_history_record));
    binding.setViewModel(viewModel);
    initTitleButton();
    setupContent();
  }

  private void initTitleButton() {
    setTxtBtn("编辑");
  }

  private void setupContent() {
    // After a configuration change the fragment manager has already restored a fragment into
    // rel_frag. Adding another would stack duplicates, so the existing one is adopted instead.
    Object restored = getSupportFragmentManager().findFragmentById(R.id.rel_frag);
    if (restored instanceof WatchHistoryFragment) {
      historyFragment = (WatchHistoryFragment) restored;
    } else {
      getSupportFragmentManager().beginTransaction().add(R.id.rel_frag, historyFragment).commit();
    }
    RxView.clicks(txtBtn).subscribe(HistoryRecordClearAction.create(this));
    RxView.clicks(txtBtn2).subscribe(HistoryRecordResetAction.create(this));
  }

  /**
   * Mode 2 switches to edit mode and relabels the buttons to 删除/全选. Mode 1 deletes the checked
   * records and returns to 编辑. Other modes do nothing. setEditMode runs last in both branches, so
   * the final enabled state of txtBtn is computed with the fragment's new mode.
   */
  private void handleDelete(Void click) {
    int mode = historyFragment.getMode();
    if (mode == 2) { //进入编辑状态
      updateButtons(1);
      setEditMode(1);
    } else if (mode == 1) {   //退出编辑状态
      updateButtons(2);
      deleteSelected();
      setEditMode(2);
    }
  }

  /**
   * The text of txtBtn2 holds the toggle state. When it reads 全选, the click checks everything and
   * relabels to 反选; any other text inverts the selection and relabels to 全选. The unconditional
   * enable is then overridden by refreshDeleteEnabled.
   */
  private void handleSelectAll(Void click) {
    txtBtn.setEnabled(true);
    if (TextUtils.equals("全选", txtBtn2.getText())) {
      setTxtBtn2("反选");
      selectAll();
    } else {
      setTxtBtn2("全选");
      deselectAll();
    }
  }

  private void cancelEdit() {
    historyFragment.deselectAll();
  }

  /**
   * In edit mode txtBtn (删除) is enabled only while something is checked. In normal mode (编辑) it is
   * enabled only when at least one record exists.
   */
  private void setEditMode(int mode) {
    historyFragment.setMode(mode);
    if (mode == 1) {
      refreshDeleteEnabled();
    } else {
      txtBtn.setEnabled(!historyFragment.isRecordListEmpty());
    }
  }

  private void deleteSelected() {
    historyFragment.deleteChecked();
    refreshSelectEnabled();
  }

  private void selectAll() {
    historyFragment.selectAll();
    refreshDeleteEnabled();
  }

  private void deselectAll() {
    historyFragment.invertSelection();
    refreshDeleteEnabled();
  }

  /**
   * Modes other than 1 and 2 blank both labels and leave txtBtn enabled.
   */
  private void updateButtons(int mode) {
    if (mode == 2) {  // MODE_NORMAL
      setTxtBtn("编辑");
      setTxtBtn2("");
    } else if (mode == 1) { // MODE_EDIT
      setTxtBtn("删除");
      setTxtBtn2("全选");
    } else {
      setTxtBtn("");
      setTxtBtn2("");
    }
    if (mode == 1) {  // MODE_EDIT
      refreshDeleteEnabled();
    } else {
      txtBtn.setEnabled(true);
    }
  }

  @Override
  public void onBackPressed() {
    if (!exitEditMode()) {
      super.onBackPressed();
    }
  }

  /**
   * Returns true when it handled the request by leaving edit mode, so the caller skips its default
   * action.
   */
  private boolean exitEditMode() {
    if (historyFragment.getMode() == 1) {
      setEditMode(2);
      updateButtons(2);
      cancelEdit();
      return true;
    }
    return false;
  }

  @Override public void finish() {
    exitEditMode();
    super.finish();
  }

  /**
   * Enables txtBtn unless the fragment reports that nothing is checked.
   */
  public void refreshDeleteEnabled() {
    boolean allChecked = historyFragment.isNoneChecked();
    txtBtn.setEnabled(!allChecked);
  }

  public void refreshSelectEnabled() {
    boolean empty = historyFragment.isRecordListEmpty();
    txtBtn.setEnabled(!empty);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    historyFragment = null;
  }

  /**
   * Static entry points take the activity explicitly and forward the click to the matching private
   * handler.
   */
  public static void onDeleteClick(HistoryRecordActivity $this, Void click) {
    $this.handleDelete(click);
  }

  public static void onSelectAllClick(HistoryRecordActivity $this, Void click) {
    $this.handleSelectAll(click);
  }
}
