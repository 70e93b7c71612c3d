package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onFollowClick. Instances come only from create(),
 * and emissions must be null or Void.
 */
public final class PersonalHomeResetAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeResetAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeResetAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onFollowClick(this.activity, (Void) obj);
    }
}
