/*
 * Dialog that lets the user pick a reward amount for one target user and send it through
 * ApiClient. show sets the target and clears any earlier choice. Checked radio ids set the amount,
 * and a submit sends the request only when both the amount and the target are set. The static
 * dispatch methods let the package's Rx action classes reach the private handlers.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import cn.sharesdk.demo.tpl.LoginActivity;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxRadioGroup;
import com.prinezo.www.Cartoon;
import com.prinezo.www.R;
import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.UserIntroduction;

public class RewardDialog extends Dialog implements DialogInterface.OnKeyListener {
    /**
     * Holds "50", "100" or "200" once a matching radio button is checked, and null after show or
     * before any choice.
     */
    private String amount;
    private DialogRewardBinding binding;
    /**
     * Id of the user being rewarded; it stays null until show is called, and submitReward does
     * nothing while it is null.
     */
    private String targetId;

    public RewardDialog(Context context) {
        super(context, R.style.rewardDialog);
        getWindow().addFlags(512);
        getWindow().addFlags(262144);
        // Inflated with a null parent and then set as the content view, so the binding's root
        // becomes the whole dialog body.
        this.binding = (DialogRewardBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_reward, null, false);
        setContentView(this.binding.getRoot());
        // A touch outside does not close the dialog, but it can still be cancelled, for example
        // with the back key, since onKey lets key events through.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        setOnKeyListener(this);
        // Runs last in the constructor because it subscribes to views inside the binding made
        // above.
        bindListeners();
    }

    private void bindListeners() {
        // Clicks on the close button go through RewardDialogCloseAction to dispatchCloseClicked,
        // which dismisses the dialog.
        RxView.clicks(this.binding.closeButton).subscribe(RewardDialogCloseAction.create(this));
        RxRadioGroup.checkedChanges(this.binding.radioGroup).subscribe(PageSelectAction.create(this));
        RxView.clicks(this.binding.rewardLayout).subscribe(VoidRefreshAction.create(this));
    }

    private void onCloseClicked(Void v) {
        dismiss();
    }

    private void onAmountChecked(Integer checkedId) {
        // Ids that match none of the three buttons leave amount unchanged; show relies on this
        // when clearCheck reports no selection.
        if (checkedId.intValue() == R.id.checkbox_50) {
            this.amount = "50";
        }
        if (checkedId.intValue() == R.id.checkbox_100) {
            this.amount = "100";
        }
        if (checkedId.intValue() == R.id.checkbox_200) {
            this.amount = "200";
        }
    }

    private void onSubmitClicked(Void v) {
        submitReward();
    }

    private void submitReward() {
        // With either value null, nothing happens and no message is shown.
        if (this.amount != null && this.targetId != null) {
            if (!UserManager.getInstance().isBound()) {
                // A user who is not bound is sent to the login screen with request code 1001, and
                // no request is made.
                LoginActivity.open(Cartoon.getCurrentActivity(), 1001);
            } else {
                // Sends the current user's id and token with the target and amount, unwraps the
                // reply through ResponseUnwrapper, applies the shared IO transformer and reports
                // through ToastSubscriber.
                ApiClient.apiService.rewardUser(UserManager.getCurrentUser().getUserId(), UserManager.getCurrentUser().getApiToken(), this.targetId, this.amount).map(ResponseUnwrapper.getInstance()).compose(RxSchedulers.ioLifecycleTransformer()).subscribe(new ToastSubscriber(this));
            }
        }
    }

    private static String extractResult(Response response) {
        // The unwrapped payload must be a String, or this cast throws.
        return (String) ApiClient.unwrapResponse(response);
    }

    public void show(String userId, UserIntroduction userDetail) {
        this.targetId = userId;
        this.binding.setUserIntroduction(userDetail);
        // amount is cleared before clearCheck, so the checked-change it triggers finds no matching
        // id and amount stays null. A new target cannot inherit the last chosen amount this way.
        this.amount = null;
        this.binding.radioGroup.clearCheck();
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Returning false leaves every key unhandled here, so the dialog's normal key handling
        // still runs.
        return false;
    }

    // Accessors that let the action classes in this package reach the private handlers.
    static String extractResultOf(Response response) {
        return extractResult(response);
    }

    static void dispatchAmountChecked(RewardDialog dialog, Integer checkedId) {
        dialog.onAmountChecked(checkedId);
    }

    static void dispatchCloseClicked(RewardDialog dialog, Void v) {
        dialog.onCloseClicked(v);
    }

    static void dispatchSubmitClicked(RewardDialog dialog, Void v) {
        dialog.onSubmitClicked(v);
    }
}
