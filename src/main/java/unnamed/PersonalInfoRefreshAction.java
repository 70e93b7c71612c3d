package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

/**
 * Forwards each click to PersonalInfoActivity.handleLogoutClick for the captured activity. A
 * non-Void emission fails the cast.
 */
public final class PersonalInfoRefreshAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoRefreshAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoRefreshAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PersonalInfoActivity.handleLogoutClick(this.activity, (Void) obj);
    }
}
