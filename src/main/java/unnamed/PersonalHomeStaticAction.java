package unnamed;

import com.prinezo.www.activity.PersonalHomePageActivity;

import rx.functions.Action1;

/**
 * Captures no activity, so a single shared instance serves all subscribers. Emissions go to the
 * static onEmptyClick.
 */
public final class PersonalHomeStaticAction implements Action1 {
    private static final PersonalHomeStaticAction INSTANCE = new PersonalHomeStaticAction();

    private PersonalHomeStaticAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object obj) {
        PersonalHomePageActivity.onEmptyClick((Void) obj);
    }
}
