package unnamed;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

/**
 * Forwards each click to PersonalInfoActivity.handleImagePickerClick for the captured activity. A
 * non-Void emission fails the cast.
 */
public final class PersonalInfoSelectAction implements Action1 {
    private final PersonalInfoActivity activity;

    private PersonalInfoSelectAction(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity) {
        return new PersonalInfoSelectAction(personalInfoActivity);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        PersonalInfoActivity.handleImagePickerClick(this.activity, (Void) obj);
    }
}
