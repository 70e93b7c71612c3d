/*
 * Without a loading dialog, toasts the praise result, marks the cartoon praised and adds one to
 * its praise count, then sets the same cartoonInfo again so data binding is notified; error
 * messages are toasted too.
 */
package unnamed;

import rx.Subscriber;

class PraiseSubscriber extends Subscriber {
    final CartoonDetailViewModel owner;

    PraiseSubscriber(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        onPraiseResult((String)t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        owner.view.toast(e.getLocalizedMessage());
    }

    public void onPraiseResult(String message) {
        owner.view.toast(message);
        owner.cartoonInfo.setIsPraise(1);
        owner.cartoonInfo.setTotalPraise(owner.cartoonInfo.getTotalPraise() + 1);
        owner.setCartoonInfo(owner.cartoonInfo);
    }
}
