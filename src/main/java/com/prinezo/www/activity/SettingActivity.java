/*
 * Settings screen with a version status line, a per-user Wi-Fi-only download switch and a feedback
 * entry. The version line reads UpdateChecker.updateInfo once, in onCreate. The switch reads and
 * writes CacheStore under a key built from the current user's id, stored as 1 or 0. update starts
 * an update check from this screen.
 */
package com.prinezo.www.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.prinezo.www.R;

import unnamed.BaseActivity;
import unnamed.CacheStore;
import android.databinding.DataBindingUtil;
import unnamed.EmptyViewModel;
import unnamed.SettingActivityBinding;
import unnamed.UpdateChecker;
import unnamed.UserManager;

public class SettingActivity extends BaseActivity<EmptyViewModel, SettingActivityBinding> {

    public static void start(Context context) {
        Intent starter = new Intent(context, SettingActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        viewModel = new EmptyViewModel();
        setBinding(DataBindingUtil.setContentView(this, R.layout.activity_settting));
        binding.setViewModel(viewModel);
        initViews();
    }

    private void initViews() {
        //显示版本信息
        if (UpdateChecker.updateInfo != null && UpdateChecker.updateInfo.getVersionCode() > 1) {
            // A newer version is reported only when updateInfo exists and its version code exceeds
            // 1; for example, versionCode 2 shows the new version name in orange. Otherwise the
            // fixed "1.0" text shows in gray.
            binding.versionText.setText(String.format("发现新版本%s", UpdateChecker.updateInfo.getVersionName()));
            // API 23 and above resolve the color against the activity theme; older levels use the
            // single-argument getColor.
            if (Build.VERSION.SDK_INT >= 23) {
                binding.versionText.setTextColor(getResources().getColor(R.color.c1_orange, getTheme()));
            } else {
                binding.versionText.setTextColor(getResources().getColor(R.color.c1_orange));
            }
        } else {
            binding.versionText.setText(String.format("当前版本%s", "1.0"));
            if (Build.VERSION.SDK_INT >= 23) {
                binding.versionText.setTextColor(getResources().getColor(R.color.c5_gray_2, getTheme()));
            } else {
                binding.versionText.setTextColor(getResources().getColor(R.color.c5_gray_2));
            }
        }

        // The key ends with the user id, so each account keeps its own setting: user 42 reads
        // DOWNLOAD_ONLY_WIFI_42. A missing entry defaults to 0, which leaves the switch unchecked.
        binding.pushSwitch.setChecked(CacheStore.getInt("DOWNLOAD_ONLY_WIFI_" + UserManager.getCurrentUser().getUserId(), 0) == 1);

        RxView.clicks(binding.feedbackLayout).subscribe(aVoid -> onFeedbackClick(aVoid));
        RxView.clicks(binding.pushSwitch).subscribe(aVoid -> onWifiToggleClick(aVoid));
    }

    private void onFeedbackClick(Void aVoid) {
        FeedbackActivity.start(this);
    }

    private void onWifiToggleClick(Void aVoid) {
        // A switch toggles its checked state before click listeners run, so isChecked already
        // holds the new value saved here.
        saveWifiOnly(binding.pushSwitch.isChecked());
    }

    /**
     * 保存当前用户是否仅在WiFi下下载的设置
     */
    private void saveWifiOnly(boolean wifiOnly) {
        CacheStore.putInt(
                "DOWNLOAD_ONLY_WIFI_" + UserManager.getCurrentUser().getUserId(),
                wifiOnly ? 1 : 0);
    }

    public void update(View v) {
        UpdateChecker.checkUpdate(this, true, true);
    }

    // Bridges that let the action classes in package unnamed reach the private click handlers.
    public static void handleFeedbackClick(SettingActivity activity, Void v) { activity.onFeedbackClick(v); }
    public static void handleWifiToggleClick(SettingActivity activity, Void v) { activity.onWifiToggleClick(v); }
}
