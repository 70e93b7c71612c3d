/*
 * Forwards each Rx emission to PersonalInfoActivity.handleSecondOptionClick, together with the
 * activity and two views captured once by create. It holds the same kind of state as
 * PersonalInfoBindViewsAction and differs only in which static handler it calls.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

public final class PersonalInfoBindViewsSecondAction implements Action1 {
    private final PersonalInfoActivity activity;
    private final View firstView;
    private final View secondView;

    private PersonalInfoBindViewsSecondAction(PersonalInfoActivity personalInfoActivity, View view, View view2) {
        this.activity = personalInfoActivity;
        this.firstView = view;
        this.secondView = view2;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity, View view, View view2) {
        return new PersonalInfoBindViewsSecondAction(personalInfoActivity, view, view2);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The views keep the order they had in create, and the cast passes only null or a Void, so
        // any other emitted value throws ClassCastException.
        PersonalInfoActivity.handleSecondOptionClick(this.activity, this.firstView, this.secondView, (Void) obj);
    }
}
