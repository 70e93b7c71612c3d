package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onRefreshClick. Instances come only from
 * create(), and emissions must be null or Void.
 */
public final class PersonalHomeFollowAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeFollowAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeFollowAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onRefreshClick(this.activity, (Void) obj);
    }
}
