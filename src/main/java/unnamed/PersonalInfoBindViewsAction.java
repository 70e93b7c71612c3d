/*
 * Forwards each Rx emission to PersonalInfoActivity.handleFirstOptionClick, together with the
 * activity and two views captured once by create. The views are fixed for the life of the action,
 * so the handler always gets the same pair, whatever is emitted.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.activity.PersonalInfoActivity;

import rx.functions.Action1;

public final class PersonalInfoBindViewsAction implements Action1 {
    private final PersonalInfoActivity activity;
    private final View firstView;
    private final View secondView;

    private PersonalInfoBindViewsAction(PersonalInfoActivity personalInfoActivity, View view, View view2) {
        this.activity = personalInfoActivity;
        this.firstView = view;
        this.secondView = view2;
    }

    public static Action1 create(PersonalInfoActivity personalInfoActivity, View view, View view2) {
        return new PersonalInfoBindViewsAction(personalInfoActivity, view, view2);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // The views go to the handler in the order they were given to create; swapping them at the
        // call site swaps their roles here. The cast passes only null or a Void.
        PersonalInfoActivity.handleFirstOptionClick(this.activity, this.firstView, this.secondView, (Void) obj);
    }
}
