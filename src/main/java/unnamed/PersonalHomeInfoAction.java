package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Binds one PersonalHomePageActivity to the static onLoadMoreClick. Instances come only from create(),
 * and emissions must be null or Void.
 */
public final class PersonalHomeInfoAction implements Action1 {
    private final PersonalHomePageActivity activity;

    private PersonalHomeInfoAction(PersonalHomePageActivity personalHomePageActivity) {
        this.activity = personalHomePageActivity;
    }

    public static Action1 create(PersonalHomePageActivity personalHomePageActivity) {
        return new PersonalHomeInfoAction(personalHomePageActivity);
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onLoadMoreClick(this.activity, (Void) obj);
    }
}
