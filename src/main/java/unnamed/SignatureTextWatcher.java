package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.prinezo.www.activity.SetSignatureActivity;

/**
 * Keeps the signature screen's counter at the characters left out of 100 while the text changes.
 */
public class SignatureTextWatcher implements TextWatcher {
    private final SetSignatureActivity activity;

    public SignatureTextWatcher(SetSignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.moreText.setText(String.valueOf(100 - s.length()));
    }
}
