package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onFansClick. Instances come only from create(),
 * and emissions must be null or Void.
 */
public final class PersonalHomeClearAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeClearAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeClearAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onFansClick(this.activity, (Void) obj);
    }
}
