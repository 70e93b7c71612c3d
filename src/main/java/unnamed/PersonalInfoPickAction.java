package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

/**
 * Forwards each click to PersonalInfoActivity.handleGenderClick for the captured activity. A
 * non-Void emission fails the cast.
 */
public final class PersonalInfoPickAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoPickAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoPickAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PersonalInfoActivity.handleGenderClick(this.activity, (Void) obj);
    }
}
