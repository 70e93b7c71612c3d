/*
 * Message centre with three tabs (评论, 私信, 系统) in a pager; the first two tabs each support an edit
 * mode for checking and deleting items. Each tab's fragment keeps its own check mode, 1 for
 * editing and 2 for normal. Every handler dispatches on the current pager position to the first or
 * second fragment from the adapter. Position 2 matches no case, so on the third tab the button and
 * back handlers do nothing special. Switching tabs relabels the title buttons from the newly
 * selected tab's mode.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.ActivityMsgCenterBinding;
import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.MsgCenterClearAction;
import unnamed.MsgCenterResetAction;
import unnamed.ProfileWorksViewModel;
import unnamed.TabbedPagerAdapter;

public class MsgCenterActivity extends BaseActivity<ProfileWorksViewModel,
    ActivityMsgCenterBinding> implements ViewPager.OnPageChangeListener {

  public static void start(Context context) {
    Intent intent = new Intent(context, MsgCenterActivity.class);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle("消息中心");
    viewModel = new ProfileWorksViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_msg_center));
    binding.setMsgCenter(viewModel);
    initViewPager();
  }

  private void initViewPager() {
    // The order of the titles array fixes the tab indexes used by all the switches below.
    binding.pager.setAdapter(
        new TabbedPagerAdapter(getSupportFragmentManager(), new String[] { "评论", "私信", "系统" }));
    binding.pager.addOnPageChangeListener(this);
    binding.tabLayout.setupWithViewPager(binding.pager);
    RxView.clicks(txtBtn).subscribe(MsgCenterClearAction.create(this));
    RxView.clicks(txtBtn2).subscribe(MsgCenterResetAction.create(this));
  }

  /**
   * The same toggle runs per tab. Mode 2 enters edit mode and relabels to 删除/全选; mode 1 deletes
   * the checked items and returns to normal. The delete uses getCurrentItem(), which equals the
   * case index here.
   */
  private void handleDelete(Void click) {
    switch (binding.pager.getCurrentItem()) {
      case 0:
        int mode1 =
            ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().getCheckMode();
        if (mode1 == 2) { //进入编辑状态
          updateButtons(1);
          setEditStateForTab(0, 1);
        } else if (mode1 == 1) {   //退出编辑状态
          updateButtons(2);
          deleteSelectedForTab(binding.pager.getCurrentItem());
          setEditStateForTab(0, 2);
        }
        break;
      case 1:
        int mode2 =
            ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().getCheckMode();
        if (mode2 == 2) { //进入编辑状态
          updateButtons(1);
          setEditStateForTab(1, 1);
        } else if (mode2 == 1) {   //退出编辑状态

          updateButtons(2);
          deleteSelectedForTab(binding.pager.getCurrentItem());
          setEditStateForTab(1, 2);
        }
        break;
    }
  }

  /**
   * The text of txtBtn2 holds the toggle state. 全选 checks every item and relabels to 反选; any other
   * text toggles every item and relabels to 全选. Both paths end by recomputing whether 删除 is
   * enabled.
   */
  private void handleSelectAll(Void click) {
    if (TextUtils.equals("全选", txtBtn2.getText())) {
      setTxtBtn2("反选");
      selectAllForTab(binding.pager.getCurrentItem());
      refreshSelectEnabled();
    } else {
      setTxtBtn2("全选");
      deselectAllForTab(binding.pager.getCurrentItem());
    }
  }

  /**
   * Clears the checks without changing the mode; callers switch the mode first.
   */
  private void cancelEditForTab(int tabIndex) {
    switch (tabIndex) {
      case 0:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().uncheckAll();
        break;
      case 1:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().uncheckAll();
        break;
    }
  }

  private void setEditStateForTab(int tabIndex, int state) {
    switch (tabIndex) {
      case 0:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().setCheckMode(state);
        break;
      case 1:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().setCheckMode(state);
        break;
    }
  }

  private void deleteSelectedForTab(int tabIndex) {
    switch (tabIndex) {
      case 0:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().deleteChecked();
        break;
      case 1:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().deleteChecked();
        break;
    }
  }

  private void selectAllForTab(int tabIndex) {
    switch (tabIndex) {
      case 0:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().checkAll();
        break;
      case 1:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().checkAll();
        break;
    }
  }

  /**
   * toggleAll flips each item's check, and the enabled state of txtBtn is then recomputed from the
   * current tab.
   */
  private void deselectAllForTab(int tabIndex) {
    switch (tabIndex) {
      case 0:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().toggleAll();
        break;
      case 1:
        ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().toggleAll();
        break;
    }
    refreshSelectEnabled();
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * Each tab keeps its own mode. Leaving tab 0 while editing and arriving at tab 1 in normal mode
   * shows 编辑 again, and returning to tab 0 shows 删除/全选. Selecting the third tab leaves the buttons
   * as they were.
   */
  @Override public void onPageSelected(int position) {
    switch (position) {
      case 0:
        updateButtons(((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment()
            .getCheckMode());
        break;
      case 1:
        updateButtons(((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment()
            .getCheckMode());
        break;
    }
  }

  /**
   * Sets the texts; "编辑" is always clickable, even when an inverted selection left "删除"
   * disabled.
   */
  private void updateButtons(int mode) {
    if (mode == 2) {  // MODE_NORMAL
      setTxtBtn("编辑");
      txtBtn.setEnabled(true);
      setTxtBtn2("");
    } else if (mode == 1) { // MODE_EDIT
      setTxtBtn("删除");
      setTxtBtn2("全选");
    } else {
      setTxtBtn("");
      setTxtBtn2("");
    }
  }

  @Override public void onPageScrollStateChanged(int state) {

  }

  /**
   * Back first leaves edit mode on the current tab and unchecks its items. The activity closes
   * only when that tab is not editing.
   */
  @Override public void onBackPressed() {
    int index = binding.pager.getCurrentItem();
    boolean consumed = false;
    switch (index) {
      case 0:
        if (((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().getCheckMode() == 1) {
          setEditStateForTab(0, 2);
          updateButtons(2);
          cancelEditForTab(0);
          consumed = true;
        }
        break;
      case 1:
        if (((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().getCheckMode() == 1) {
          setEditStateForTab(1, 2);
          updateButtons(2);
          cancelEditForTab(1);
          consumed = true;
        }
    }
    if (!consumed) {
      super.onBackPressed();
    }
  }

  /**
   * txtBtn is disabled while no item on the current tab is checked. Tabs other than 0 and 1
   * leave it unchanged.
   */
  public void refreshSelectEnabled() {
    switch (binding.pager.getCurrentItem()) {
      case 0:
        boolean allChecked =
            ((TabbedPagerAdapter) binding.pager.getAdapter()).getFirstFragment().isNoneChecked();
        txtBtn.setEnabled(!allChecked);
        break;
      case 1:
        boolean secondAllChecked =
            ((TabbedPagerAdapter) binding.pager.getAdapter()).getSecondFragment().isNoneChecked();
        txtBtn.setEnabled(!secondAllChecked);
        break;
    }
  }

  /**
   * Static click entry points that forward to the private handlers for the given activity.
   */
  public static void onDeleteClick(MsgCenterActivity $this, Void click) {
    $this.handleDelete(click);
  }

  public static void onSelectAllClick(MsgCenterActivity $this, Void click) {
    $this.handleSelectAll(click);
  }
}
