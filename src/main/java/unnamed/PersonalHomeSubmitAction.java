package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onFirstWorkClick. Instances come only from
 * create(), and emissions must be null or Void.
 */
public final class PersonalHomeSubmitAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeSubmitAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeSubmitAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onFirstWorkClick(this.activity, (Void) obj);
    }
}
