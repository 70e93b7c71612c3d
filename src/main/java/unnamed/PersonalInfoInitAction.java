package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

/**
 * Forwards each click to PersonalInfoActivity.handleNicknameClick for the captured activity. A
 * non-Void emission fails the cast.
 */
public final class PersonalInfoInitAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoInitAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoInitAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PersonalInfoActivity.handleNicknameClick(this.activity, (Void) obj);
    }
}
