/*
 * Manages downloads in a two-tab pager, with tab 0 for finished items and tab 1 for items in
 * progress. Each tab's fragment keeps its own mode: 2 is browsing and 1 is editing. The toolbar
 * button shows "编辑" in mode 2 and "删除" in mode 1, and a second button toggles select-all. Each
 * action is dispatched by the current pager index to the matching fragment, then the button enable
 * state is recomputed. A badge counts in-progress downloads, and a bar shows used storage. Back
 * leaves edit mode before it exits, and leaving always clears the app-wide checked state.
 */
package com.prinezo.www.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonDownloadInfo;

import java.util.List;

import unnamed.TabPagerAdapter;
import unnamed.BaseActivity;
import unnamed.ActivityDownloadBinding;
import unnamed.AppUtils;
import unnamed.ReportViewModel;
import android.databinding.DataBindingUtil;

public class DownloadActivity extends BaseActivity<ReportViewModel, ActivityDownloadBinding>
    implements ViewPager.OnPageChangeListener {

  public static void start(Context context) {
    Intent intent = new Intent(context, DownloadActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("下载");
    viewModel = new ReportViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_download));
    binding.setViewModel(viewModel);
    initViews();
  }

  private void initViews() {
    setTxtBtn("编辑");

    RelativeLayout.LayoutParams param =
        (RelativeLayout.LayoutParams) binding.tvNum.getLayoutParams();
    if (param != null) {
      //left margin = 3/4 of the screen width (integer division) + 32dp
      DisplayMetrics dm = getResources().getDisplayMetrics();
      // For example, 1080 px wide at density 3 gives 1080*3/4 = 810, plus 96, for a margin of 906.
      param.leftMargin = (int) (dm.widthPixels * 3 / 4 + dm.density * 32);
      binding.tvNum.setLayoutParams(param);
    }

    refreshDownloadCount();

    binding.pager.setAdapter(
        new TabPagerAdapter(getSupportFragmentManager(), new String[] {"已下载", "下载中"}));
    binding.pager.addOnPageChangeListener(this);
    binding.tabLayout.setupWithViewPager(binding.pager);

    long free = AppUtils.getAvailableStorageBytes();
    long total = AppUtils.getTotalStorageBytes();
    binding.tvStorage.setText(
        String.format("总储存:%1$s/可用:%2$s", AppUtils.formatGigabytes(total), AppUtils.formatGigabytes(free)));

    FrameLayout.LayoutParams params =
        (FrameLayout.LayoutParams) binding.viewUsedStorage.getLayoutParams();
    if (params != null) {
      //bar width = share of the used storage
      int width = getResources().getDisplayMetrics().widthPixels;
      // The multiplication is done in long, before dividing. For example, with 16 GB free of 64 GB
      // and 1080 px, w1 = 270, so the used bar is 810 px wide.
      int w1 = (int) (free * width / total);
      params.width = width - w1;
      binding.viewUsedStorage.setLayoutParams(params);
    }

    RxView.clicks(txtBtn).subscribe(this::onDeleteClick);
    RxView.clicks(txtBtn2).subscribe(this::onSelectAllClick);

    // The first enable check is posted 300 ms later on the current thread's looper, instead of
    // running inside onCreate.
    new Handler().postDelayed(
        () -> updateSelectAllButton(),
        300);
  }

  /**
   * Mode 2 switches the current tab into editing. Mode 1 asks before deleting the checked items.
   * Any other mode does nothing.
   */
  private void onDeleteClick(Void aVoid) {
    switch (binding.pager.getCurrentItem()) {
      case 0:
        int state = ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment()
            .getMode();
        if (state == 2) {
          //进入编辑状态
          updateButtons(1);
          setEditMode(0, 1);
        } else if (state == 1) {
          showDeleteDialog(binding.pager.getCurrentItem());
        }
        break;
      case 1:
        state = ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().getMode();
        if (state == 2) {
          //进入编辑状态
          updateButtons(1);
          setEditMode(1, 1);
        } else if (state == 1) {
          showDeleteDialog(binding.pager.getCurrentItem());
        }
        break;
    }
  }

  /**
   * The decision is taken from the button's current label. "全选" checks every item and relabels the
   * button "反选". Any other label calls toggleAll and restores "全选".
   */
  private void onSelectAllClick(Void aVoid) {
    //全选时
    if (TextUtils.equals("全选", txtBtn2.getText())) {
      setTxtBtn2("反选");
      selectAllInTab(binding.pager.getCurrentItem());
    } else {
      setTxtBtn2("全选");
      deselectAllInTab(binding.pager.getCurrentItem());
    }
  }

  /**
   * Values above 99 show as "99+", so 150 active downloads display "99+". A null or empty list
   * hides the badge.
   */
  public void refreshDownloadCount() {
    List<CartoonDownloadInfo> downloadSet = Cartoon.appComponent.getDownloading();
    if (downloadSet != null && !downloadSet.isEmpty()) {
      int size = downloadSet.size();
      binding.tvNum.setText(size > 99 ? "99+" : String.valueOf(size));
      binding.tvNum.setVisibility(View.VISIBLE);
    } else
      binding.tvNum.setVisibility(View.GONE);
  }

  private void showDeleteDialog(int type) {
    //弹出确认的提示框
    new AlertDialog.Builder(this).setTitle("提醒")
        .setMessage("确定删除吗？")
        .setPositiveButton("确定", (dialog, which) -> deleteItem(type, dialog, which))
        .setNegativeButton("取消", DownloadActivity::dismissDialog)
        .show();
  }

  /**
   * The labels go back to "编辑" and the tab leaves edit mode before the checked items are removed.
   * deleteSelected then recomputes the enable state against the shrunken list.
   */
  private void deleteItem(int type, DialogInterface dialog, int which) {
    updateButtons(2);
    setEditMode(type, 2);
    deleteSelected(type);
  }

  private static void dismissDialog(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void resetTabSelection(int type) {
    switch (type) {
      case 0:
        ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment().uncheckAll();
        break;
      case 1:
        ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().uncheckAll();
        break;
    }
  }

  /**
   * Leaving edit mode (any value other than 1) re-enables the button by whether the tab has items.
   * Entering edit mode enables it by whether anything is checked.
   */
  private void setEditMode(int type, int editMode) {
    switch (type) {
      case 0:
        ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment().setMode(editMode);
        break;
      case 1:
        ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().setMode(editMode);
        break;
    }

    if (editMode == 1) {
      updateDeleteButton();
    } else {
      updateSelectAllButton();
    }
  }

  private void deleteSelected(int type) {
    switch (type) {
      case 0:
        ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment().deleteChecked();
        break;
      case 1:
        ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().deleteChecked();
        break;
    }
    // After deletion, the edit button is disabled if the tab is now empty.
    updateSelectAllButton();
  }

  private void selectAllInTab(int type) {
    switch (type) {
      case 0:
        ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment().checkAll();
        break;
      case 1:
        ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().checkAll();
        break;
    }
    updateDeleteButton();
  }

  private void deselectAllInTab(int type) {
    switch (type) {
      case 0:
        ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment().toggleAll();
        break;
      case 1:
        ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().toggleAll();
        break;
    }
    updateDeleteButton();
  }

  /**
   * State 1 gives "删除" and "全选". State 2 gives "编辑" with the second button blanked. Any other
   * value blanks both buttons.
   */
  private void updateButtons(int state) {
    if (state == 2) {
      setTxtBtn("编辑");
      setTxtBtn2("");
    } else if (state == 1) {
      setTxtBtn("删除");
      setTxtBtn2("全选");
    } else {
      setTxtBtn("");
      setTxtBtn2("");
    }
    if (state == 1) {
      updateDeleteButton();
    } else {
      updateSelectAllButton();
    }
  }

  /**
   * Only the current page is consulted; for indexes other than 0 and 1, the button is left
   * untouched.
   */
  public void updateDeleteButton() {
    boolean isNoneSelected = false;
    switch (binding.pager.getCurrentItem()) {
      case 0:
        isNoneSelected = ((TabPagerAdapter) binding.pager.getAdapter())
            .getCartoonFragment()
            .isNoneChecked();
        txtBtn.setEnabled(!isNoneSelected);
        break;
      case 1:
        isNoneSelected = ((TabPagerAdapter) binding.pager.getAdapter())
            .getRankFragment()
            .isNoneChecked();
        txtBtn.setEnabled(!isNoneSelected);
        break;
    }
  }

  /**
   * Tab 1 also refreshes the in-progress badge, because its list may have changed.
   */
  public void updateSelectAllButton() {
    boolean isNoSelection = false;
    switch (binding.pager.getCurrentItem()) {
      case 0:
        isNoSelection = ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment()
            .isEmpty();
        txtBtn.setEnabled(!isNoSelection);
        break;
      case 1:
        isNoSelection = ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment()
            .isEmpty();
        txtBtn.setEnabled(!isNoSelection);
        refreshDownloadCount();
        break;
    }
  }

  @Override public void finish() {
    Cartoon.appComponent.clearChecked();
    super.finish();
  }

  /**
   * If the current tab is editing, back only exits edit mode, restores the labels and unchecks
   * everything. The activity closes only when no tab was editing.
   */
  @Override public void onBackPressed() {
    boolean isEditing = false;
    switch (binding.pager.getCurrentItem()) {
      case 0:
        int state = ((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment()
            .getMode();
        if (state == 1) {
          setEditMode(0, 2);
          updateButtons(2);
          resetTabSelection(0);
          isEditing = true;
        }
        break;
      case 1:
        state = ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().getMode();
        if (state == 1) {
          setEditMode(1, 2);
          updateButtons(2);
          resetTabSelection(1);
          isEditing = true;
        }
        break;
    }
    if (!isEditing) {
      Cartoon.appComponent.clearChecked();
      //退出
      super.onBackPressed();
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Re-syncs both buttons to the newly shown tab's own mode, so switching tabs never carries one
   * tab's edit state into the other.
   */
  @Override public void onPageSelected(int position) {
    switch (position) {
      case 0:
        updateButtons(((TabPagerAdapter) binding.pager.getAdapter()).getCartoonFragment()
            .getMode());
        break;
      case 1:
        updateButtons(
            ((TabPagerAdapter) binding.pager.getAdapter()).getRankFragment().getMode());
        break;
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  /**
   * These static forwarders give code outside the class access to the private click, dialog and
   * delayed handlers; each one just calls the matching instance method.
   */
  public static void handleClear(DownloadActivity activity, Void v) { activity.onDeleteClick(v); }

  public static void handleReset(DownloadActivity activity, Void v) { activity.onSelectAllClick(v); }

  public static void onDialogConfirm(DownloadActivity activity, int type, DialogInterface dialog, int which) { activity.deleteItem(type, dialog, which); }

  public static void onDialogCancel(DialogInterface dialog, int which) { dismissDialog(dialog, which); }

  public static void runTask(DownloadActivity activity) { activity.updateSelectAllButton(); }
}
