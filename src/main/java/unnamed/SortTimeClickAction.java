/*
 * Click handler for the time sort button in CategoryFragment's header; it calls selectSortTime.
 */
package unnamed;

import rx.functions.Action1;

final class SortTimeClickAction implements Action1 {
    private final CategoryFragment fragment;

    private SortTimeClickAction(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CategoryFragment fragment) {
        return new SortTimeClickAction(fragment);
    }

    @Override
    public void call(Object _argument) {
        fragment.selectSortTime((Void) _argument);
    }
}
