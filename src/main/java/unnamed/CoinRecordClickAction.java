/*
 * Forwards each click event it receives to MeFragment.openCoinRecord, so MeFragment can subscribe
 * it to the coin view's RxBinding click stream.
 */
package unnamed;

import rx.functions.Action1;

final class CoinRecordClickAction implements Action1<Void> {
    private final MeFragment fragment;

    private CoinRecordClickAction(MeFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Void> create(MeFragment fragment) {
        return new CoinRecordClickAction(fragment);
    }

    @Override public void call(Void aVoid) {
        fragment.openCoinRecord(aVoid);
    }
}
