/*
 * Profile page of another user, identified by the AUTHOR_USER_ID extra that start() sets. onCreate
 * wires the view model to the binding, passes it that id and registers this activity as its
 * listener. The user detail held by the view model then backs the click handlers. The buttons open
 * the fans and follows lists, follow the user, send a message (or open login with request code
 * 1001 when not bound), and open the first two works or collected items.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.UserDetailPage;
import com.prinezo.www.widget.LevelTextView;

import unnamed.BaseActivity;
import android.databinding.DataBindingUtil;
import unnamed.PersonalHomeClearAction;
import unnamed.PersonalHomeFollowAction;
import unnamed.PersonalHomeInfoAction;
import unnamed.PersonalHomeLoadAction;
import unnamed.PersonalHomePageLoadAction;
import unnamed.PersonalHomePageRefreshAction;
import unnamed.PersonalHomePageUpdateAction;
import unnamed.PersonalHomeRefreshAction;
import unnamed.PersonalHomeResetAction;
import unnamed.PersonalHomeStaticAction;
import unnamed.PersonalHomeSubmitAction;
import unnamed.PersonalHomepageBinding;
import unnamed.UserProfileViewModel;
import unnamed.UserManager;

public class PersonalHomePageActivity extends BaseActivity<UserProfileViewModel,
    PersonalHomepageBinding> implements UserProfileViewModel.UserProfileListener {

  public static void start(Context context, String authorUserId) {
    Intent intent = new Intent(context, PersonalHomePageActivity.class);
    intent.putExtra("AUTHOR_USER_ID", authorUserId);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    viewModel = new UserProfileViewModel();
    setBinding(DataBindingUtil.setContentView(this, R.layout.activity_personal_homepage));
    binding.setViewModel(viewModel);
    binding.setInfoViewModel(UserManager.getInstance());
    viewModel.bindView(binding);
    // The id is read back under the same key that start() wrote; a missing extra gives null.
    viewModel.submitReport(getIntent().getStringExtra("AUTHOR_USER_ID"));
    viewModel.setListener(this);
    initClicks();
  }

  private void initClicks() {
    // mutate() gives the toolbar background its own drawable state, so alpha 0 hides only this
    // toolbar's background. The title is hidden too, which leaves the toolbar transparent at
    // start.
    toolbar.getBackground().mutate().setAlpha(0);
    toolbar.findViewById(R.id.txt_title).setAlpha(0);
    RxView.clicks(binding.btnFans).subscribe(PersonalHomeClearAction.create(this));
    // The gold button's action comes from getInstance() and, unlike the others, is not created
    // with this activity.
    RxView.clicks(binding.btnGold).subscribe(PersonalHomeStaticAction.getInstance());
    RxView.clicks(binding.followsCountText).subscribe(PersonalHomeResetAction.create(this));
    RxView.clicks(binding.btnMessage).subscribe(PersonalHomeRefreshAction.create(this));
    RxView.clicks(binding.btnFollows).subscribe(PersonalHomeLoadAction.create(this));
    RxView.clicks(binding.firstWorksCell.getRoot()).subscribe(PersonalHomeSubmitAction.create(this));
    RxView.clicks(binding.secondWorksCell.getRoot())
        .subscribe(PersonalHomePageRefreshAction.create(this));
    RxView.clicks(binding.firstCollectCell.getRoot())
        .subscribe(PersonalHomePageLoadAction.create(this));
    RxView.clicks(binding.secondCollectCell.getRoot())
        .subscribe(PersonalHomePageUpdateAction.create(this));
    RxView.clicks(binding.moreCollectText).subscribe(PersonalHomeInfoAction.create(this));
    RxView.clicks(binding.moreCartoonLayout).subscribe(PersonalHomeFollowAction.create(this));
  }

  /**
   * The title embeds the fan count, so 12 fans gives TA的粉丝(12). getUserDetail() must already be
   * loaded.
   */
  private void openFans(Void click) {
    FansActivity.startWithAuthor(this, "TA的粉丝(" + viewModel.getUserDetail().getFans() + ")",
        viewModel.getUserDetail().getUserId());
  }

  private static void doNothing(Void click) {
  }

  private void toggleFollow(Void click) {
    viewModel.toggleFollow();
  }

  private void sendMessage(Void click) {
    openDirectMessage();
  }

  private void openFollows(Void click) {
    FollowsActivity.startWithAuthor(this, "TA的关注(" + viewModel.getUserDetail().getFollows() + ")",
        viewModel.getUserDetail().getUserId());
  }

  /**
   * Takes index 0 of the works list, and the cast expects a CartoonIntroduction there.
   * openSecondWork uses index 1, so it needs at least two items.
   */
  private void openFirstWork(Void click) {
    CartoonIntroduction introduction =
        (CartoonIntroduction) viewModel.getUserDetail().getUserCartoon().getItems().get(0);
    CartoonDetailActivity.launch(this, introduction.getCartoonSetsId());
  }

  private void openSecondWork(Void click) {
    CartoonIntroduction introduction =
        (CartoonIntroduction) viewModel.getUserDetail().getUserCartoon().getItems().get(1);
    CartoonDetailActivity.launch(this, introduction.getCartoonSetsId());
  }

  /**
   * Same as the works handlers but on the collected list: index 0 here, index 1 in the next
   * handler.
   */
  private void openFirstCollect(Void click) {
    CartoonIntroduction introduction =
        (CartoonIntroduction) viewModel.getUserDetail().getUserCollect().getItems().get(0);
    CartoonDetailActivity.launch(this, introduction.getCartoonSetsId());
  }

  private void openSecondCollect(Void click) {
    CartoonIntroduction introduction =
        (CartoonIntroduction) viewModel.getUserDetail().getUserCollect().getItems().get(1);
    CartoonDetailActivity.launch(this, introduction.getCartoonSetsId());
  }

  private void loadNextPage(Void click) {
    viewModel.loadCollect();
  }

  private void refreshPage(Void click) {
    viewModel.loadWorks();
  }

  /**
   * Bound users go straight to the direct-message screen with the profile's nickname and id.
   * Otherwise login opens with request code 1001, the same code onLoginRequired uses.
   */
  private void openDirectMessage() {
    if (UserManager.getInstance().isBound()) {
      DirectMessageActivity.start(this, viewModel.getUserDetail().getNickName(),
          viewModel.getUserDetail().getUserId());
    } else {
      LoginActivity.open(this, 1001);
    }
  }

  @Override public void onLoginRequired() {
    LoginActivity.open(this, 1001);
  }

  /**
   * Null details are ignored; otherwise the level from the loaded page is set on the name view.
   */
  @Override public void onUserLoaded(UserDetailPage details) {
    if (details != null) {
      LevelTextView ratingBar = (LevelTextView) binding.getRoot().findViewById(R.id.tv_name);
      ratingBar.setRatingLevel(details.getLevel());
    }
  }

  /**
   * Static entry points forward each click to the private handler for the given activity.
   * onEmptyClick has no activity parameter and does nothing.
   */
  public static void onFansClick(PersonalHomePageActivity $this, Void click) {
    $this.openFans(click);
  }

  public static void onEmptyClick(Void click) {
    doNothing(click);
  }

  public static void onFollowClick(PersonalHomePageActivity $this, Void click) {
    $this.toggleFollow(click);
  }

  public static void onMessageClick(PersonalHomePageActivity $this, Void click) {
    $this.sendMessage(click);
  }

  public static void onFollowsClick(PersonalHomePageActivity $this, Void click) {
    $this.openFollows(click);
  }

  public static void onFirstWorkClick(PersonalHomePageActivity $this, Void click) {
    $this.openFirstWork(click);
  }

  public static void onSecondWorkClick(PersonalHomePageActivity $this, Void click) {
    $this.openSecondWork(click);
  }

  public static void onFirstCollectClick(PersonalHomePageActivity $this, Void click) {
    $this.openFirstCollect(click);
  }

  public static void onSecondCollectClick(PersonalHomePageActivity $this, Void click) {
    $this.openSecondCollect(click);
  }

  public static void onLoadMoreClick(PersonalHomePageActivity $this, Void click) {
    $this.loadNextPage(click);
  }

  public static void onRefreshClick(PersonalHomePageActivity $this, Void click) {
    $this.refreshPage(click);
  }
}
