/*
 * Click callback for the right-hand slot of a profile work cell. It holds the owning
 * UserProfileViewModel and the cartoon shown in that slot, and each click event calls openWorkCell
 * to launch that cartoon's detail screen.
 */
package unnamed;

import com.prinezo.www.model.CartoonIntroduction;

import rx.functions.Action1;

final class SecondWorkClickAction
        implements Action1 {
    private final UserProfileViewModel owner;
    private final CartoonIntroduction cartoon;

    private SecondWorkClickAction(UserProfileViewModel userProfileViewModel, CartoonIntroduction cartoonintroduction) {
        owner = userProfileViewModel;
        cartoon = cartoonintroduction;
    }

    public static Action1 create(UserProfileViewModel userProfileViewModel, CartoonIntroduction cartoonintroduction) {
        return new SecondWorkClickAction(userProfileViewModel, cartoonintroduction);
    }

    public void call(Object data) {
        owner.openWorkCell(cartoon, (Void) data);
    }
}
