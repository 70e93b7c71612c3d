package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onMessageClick. Instances come only from
 * create(), and emissions must be null or Void.
 */
public final class PersonalHomeRefreshAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeRefreshAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeRefreshAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onMessageClick(this.activity, (Void) obj);
    }
}
