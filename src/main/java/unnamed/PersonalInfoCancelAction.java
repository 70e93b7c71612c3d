/*
 * Forwards each Rx emission to PersonalInfoActivity.handleBindPhoneClick for the activity captured
 * by create; the private constructor leaves the factory as the only way to build one.
 */
package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

public final class PersonalInfoCancelAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoCancelAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoCancelAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; any other emitted value throws ClassCastException.
        PersonalInfoActivity.handleBindPhoneClick(this.activity, (Void) obj);
    }
}
