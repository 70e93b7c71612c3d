/*
 * After a successful collect request, toasts the server message and inverts the cartoon's
 * isCollect (0 becomes 1, anything else becomes 0) and the bound collected flag.
 */
package unnamed;

class CollectSubscriber2 extends ProgressSubscriber {
    final CartoonDetailViewModel owner;

    CollectSubscriber2(CartoonDetailViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Object t) {
        onCollectResult((String)t);
    }

    public void onCollectResult(String result) {
        super.onNext(result);
        owner.view.toast(result);
        owner.cartoonInfo.setIsCollect(owner.cartoonInfo.getIsCollect() == 0 ? 1 : 0);
        owner.setCollected(!owner.isCollected);
    }
}
