package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

/**
 * Forwards each click to PersonalInfoActivity.handleSignatureClick for the captured activity. A
 * non-Void emission fails the cast.
 */
public final class PersonalInfoSaveAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoSaveAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoSaveAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PersonalInfoActivity.handleSignatureClick(this.activity, (Void) obj);
    }
}
