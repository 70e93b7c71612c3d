/*
 * Adapts Cartoon.afterSetup to an RxJava Action1 that is bound to one Cartoon, so a subscribe call
 * can take it as its onNext handler.
 */
package unnamed;

import com.prinezo.www.Cartoon;

import rx.functions.Action1;

/**
 * Hands each value the setup emits to Cartoon.afterSetup.
 */
public final class CartoonSetupAction implements Action1 {
    private final Cartoon cartoon;

    private CartoonSetupAction(Cartoon cartoon) {
        this.cartoon = cartoon;
    }

    public static Action1 create(Cartoon cartoon) {
        return new CartoonSetupAction(cartoon);
    }

    @Override
    public void call(Object object) {
        Cartoon.afterSetup(cartoon, object);
    }
}
