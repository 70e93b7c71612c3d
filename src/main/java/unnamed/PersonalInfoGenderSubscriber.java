/*
 * Handles the result of a gender update for a PersonalInfoActivity. onNext stores the emitted
 * value on the current user and rebinds the screen, and both ends of the stream close the
 * activity's progress dialog.
 */
package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

public class PersonalInfoGenderSubscriber extends ProgressSubscriber {
    final PersonalInfoActivity activity;

    public PersonalInfoGenderSubscriber(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        // Any emitted value that is not a String (or null) fails this cast.
        saveGender((String) o);
    }

    public void saveGender(String gender) {
        // The superclass sees the value first, so its own handling runs even if the parse below
        // throws.
        super.onNext(gender);
        // Integer.valueOf needs a decimal string: "1" becomes 1, while "" or "male" throws
        // NumberFormatException.
        UserManager.getCurrentUser().setGender(Integer.valueOf(gender));
        ((PersonalInfoBinding) PersonalInfoActivity.getBinding(this.activity)).setUserInfo(UserManager.getCurrentUser());
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Runs after the superclass's completion handling; success and error both dismiss the
        // dialog.
        PersonalInfoActivity.getProgressDialog(this.activity).dismiss();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Mirrors onCompleted, so a failed request does not leave the progress dialog showing.
        PersonalInfoActivity.getProgressDialog(this.activity).dismiss();
    }
}
