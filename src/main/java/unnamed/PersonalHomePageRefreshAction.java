/*
 * Turns each Rx emission into a call to PersonalHomePageActivity.onSecondWorkClick for the
 * activity captured by create; the private constructor leaves the factory as the only way to build
 * one.
 */
package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

public final class PersonalHomePageRefreshAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomePageRefreshAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomePageRefreshAction(personalHomePageActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The cast passes only null or a Void; any other emitted value throws ClassCastException
        // and the handler never runs.
        PersonalHomePageActivity.onSecondWorkClick(this.activity, (Void) obj);
    }
}
