/*
 * Plain subscriber for loadCartoonInfo, with no loading dialog. It stores the fetched CartoonInfo
 * on the owner and, when a view is set, shows its sets id and comments. It then refreshes the
 * followed and collected flags from the payload, where 1 means true. Completion and errors do
 * nothing.
 */
package unnamed;

import com.prinezo.www.model.CartoonInfo;

import rx.Subscriber;

class CartoonInfoSubscriber2 extends Subscriber {
    final CartoonDetailViewModel owner;

    CartoonInfoSubscriber2(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        onCartoonInfo((CartoonInfo) t);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    public void onCartoonInfo(CartoonInfo cartoonInfo) {
        owner.setCartoonInfo(cartoonInfo);
        if (owner.view != null) {
            owner.view.showCartoonSetsId(cartoonInfo.getCartoonSetsId());
            owner.view.showComments(cartoonInfo.getComments());
        }

        owner.setFollowed(cartoonInfo.getUserInfo().getIsFollow() == 1);
        owner.setCollected(cartoonInfo.getIsCollect() == 1);
    }
}
