/*
 * Shows the user profile screen and routes its clicks. onCreateView inflates once, binds
 * CartoonIntroductionPresenter as view model and wires each clickable view to an opener, through a
 * small Action1 class or a method reference. Openers for personal info, works, mall and messages
 * first check UserManager.isBound and otherwise open login with request code 1001. onResume
 * fetches the user detail or shows the current user with the logged-out avatar, then loads the
 * presenter's introduction; a 1001 result rebinds the current user.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;
import com.prinezo.www.activity.CoinRecordActivity;
import com.prinezo.www.activity.CollectActivity;
import com.prinezo.www.activity.FansActivity;
import com.prinezo.www.activity.FollowsActivity;
import com.prinezo.www.activity.MallActivity;
import com.prinezo.www.activity.MsgCenterActivity;
import com.prinezo.www.activity.MyWorksActivity;
import com.prinezo.www.activity.PersonalInfoActivity;
import com.prinezo.www.activity.SettingActivity;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserInfo;

public class MeFragment extends Fragment {

    private CartoonIntroductionPresenter presenter;

    /**
     * Null before the first onCreateView and after onDestroy; the loadUserInfo callback checks it
     * for that reason.
     */
    FragMeBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflation and click wiring happen once per instance, so subscriptions are not added
        // again when the view is returned later.
        if (binding == null) {
            presenter = new CartoonIntroductionPresenter();
            binding = DataBindingUtil.inflate(inflater, R.layout.frag_me, container, false);
            binding.setViewModel(presenter);
            presenter.setView(binding);
            bindClicks();
        }
        return binding.getRoot();
    }

    private void bindClicks() {
        // Login, coin record, settings, fans, follows and message center use dedicated Action1
        // classes; collect, avatar, works and mall use method references to openers here.
        RxView.clicks(binding.getRoot().findViewById(R.id.tv_nologin)).subscribe(LoginClickAction.create(this));
        RxView.clicks(binding.getRoot().findViewById(R.id.tv_coin)).subscribe(CoinRecordClickAction.create(this));
        RxView.clicks(binding.getRoot().findViewById(R.id.rel_setting)).subscribe(SettingClickAction.create(this));
        RxView.clicks(binding.getRoot().findViewById(R.id.btn_fans)).subscribe(FansClickAction.create(this));
        RxView.clicks(binding.getRoot().findViewById(R.id.btn_follows)).subscribe(FollowsClickAction.create(this));
        RxView.clicks(binding.getRoot().findViewById(R.id.btn_collect)).subscribe(this::openCollect);
        RxView.clicks(binding.getRoot().findViewById(R.id.iv_avatar)).subscribe(this::openPersonalInfo);
        RxView.clicks(binding.getRoot().findViewById(R.id.rel_my_works)).subscribe(this::openMyWorks);
        RxView.clicks(binding.getRoot().findViewById(R.id.rel_coin_mall)).subscribe(this::openMall);
        RxView.clicks(binding.getRoot().findViewById(R.id.rel_msg_center)).subscribe(MsgCenterClickAction.create(this));
    }

    final void openLogin(Void aVoid) {
        // Request code 1001 lets onActivityResult recognise the return from login.
        LoginActivity.open(getActivity(), 1001);
    }

    final void openCoinRecord(Void aVoid) {
        // Coin record needs the current user's id, read at click time.
        CoinRecordActivity.start(getContext(), UserManager.getCurrentUser().getUserId());
    }

    /**
     * Settings, fans, follows and collect open without the isBound check.
     */
    final void openSetting(Void aVoid) {
        SettingActivity.start(getContext());
    }

    final void openFans(Void aVoid) {
        FansActivity.start(getContext());
    }

    final void openFollows(Void aVoid) {
        FollowsActivity.start(getContext());
    }

    final void openCollect(Void aVoid) {
        CollectActivity.start(getContext());
    }

    final void openPersonalInfo(Void aVoid) {
        // Avatar taps open personal info only for a bound user; otherwise they fall through to
        // login.
        if (UserManager.getInstance().isBound()) {
            PersonalInfoActivity.start(getContext());
        } else {
            openLogin(aVoid);
        }
    }

    final void openMyWorks(Void aVoid) {
        if (UserManager.getInstance().isBound()) {
            MyWorksActivity.start(getContext());
        } else {
            openLogin(aVoid);
        }
    }

    /**
     * Private, so only the method reference in bindClicks reaches it.
     */
    private void openMall(Void aVoid) {
        if (UserManager.getInstance().isBound()) {
            MallActivity.start(getContext());
        } else {
            openLogin(aVoid);
        }
    }

    final void openMsgCenter(Void aVoid) {
        if (UserManager.getInstance().isBound()) {
            MsgCenterActivity.start(getContext());
        } else {
            openLogin(aVoid);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the header refreshes after returning from other screens.
        if (UserManager.getInstance().isBound()) {
            loadUserInfo();
        } else {
            // The logged-out state binds the current user object as is and replaces the avatar
            // with the no-login drawable.
            binding.setUserInfo(UserManager.getCurrentUser());
            ((ImageView) binding.getRoot().findViewById(R.id.iv_avatar)).setImageResource(R.drawable.ic_user_nologin);
        }
        // The presenter's introduction loads on every resume, whether or not the user is bound.
        presenter.loadIntroduction(1);
    }

    /**
     * The response is unwrapped by UserInfoResponseMapper and bound to the header; errors are only
     * logged.
     */
    private void loadUserInfo() {
        // Uses the current user's id and token; the binding null check keeps a late response from
        // writing after onDestroy.
        ApiClient.apiService
                .getUserDetail(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken())
                .map(UserInfoResponseMapper.getInstance())
                .compose(RxSchedulers.<UserInfo>ioMainTransformer())
                .subscribe(userInfo -> {
                    if (binding != null) {
                        binding.setUserInfo(userInfo);
                    }
                }, e -> LogUtil.log("onError" + e.getMessage()));
    }

    /**
     * Used by UserInfoResponseMapper; casts the value returned by ApiClient.unwrapResponse to
     * UserInfo.
     */
    static UserInfo parseUserInfo(Response<UserInfo> response) {
        return (UserInfo) ApiClient.unwrapResponse(response);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any login result, including a cancel, rebinds the current user; executePendingBindings pushes
        // it to the views.
        if (requestCode == 1001) {
            binding.setUserInfo(UserManager.getCurrentUser());
            binding.executePendingBindings();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling both lets a later onCreateView rebuild the view and bind the clicks again.
        this.presenter = null;
        this.binding = null;
    }
}
