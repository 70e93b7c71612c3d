/*
 * Turns RxView click events into a call to AwardAdapter.openAwardDetail, passing the view and
 * award fixed at creation; the event object is cast to Void and not otherwise used.
 */
package unnamed;

import android.view.View;

import com.prinezo.www.model.UserAward;

import rx.functions.Action1;

final class AwardClickAction implements Action1 {
    private final View view;
    private final UserAward award;

    private AwardClickAction(View view, UserAward award) {
        this.view = view;
        this.award = award;
    }

    public static Action1 create(View view, UserAward award) {
        return new AwardClickAction(view, award);
    }

    @Override
    public final void call(Object event) {
        AwardAdapter.openAwardDetail(this.view, this.award, (Void) event);
    }
}
