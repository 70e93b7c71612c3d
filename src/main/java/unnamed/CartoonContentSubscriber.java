package unnamed;

import com.prinezo.www.model.CartoonInfo;

/**
 * Handles the detail request from loadDetail behind a loading dialog. It fills the full view,
 * including tags and sets.
 */
class CartoonContentSubscriber extends ProgressSubscriber {
    final CartoonDetailViewModel owner;

    CartoonContentSubscriber(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        onCartoonContent((CartoonInfo) t);
    }

    public void onCartoonContent(CartoonInfo result) {
        LogUtil.log("showContent onNext");
        // Stored before showCartoonInfo, so anything reading owner.cartoonInfo sees the new value.
        owner.setCartoonInfo(result);
        owner.showCartoonInfo(result);

        owner.setFollowed(result.getUserInfo().getIsFollow() == 1);
        owner.setCollected(result.getIsCollect() == 1);
    }
}
