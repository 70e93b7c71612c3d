package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onFollowsClick. Instances come only from create(),
 * and emissions must be null or Void.
 */
public final class PersonalHomeLoadAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeLoadAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeLoadAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onFollowsClick(this.activity, (Void) obj);
    }
}
