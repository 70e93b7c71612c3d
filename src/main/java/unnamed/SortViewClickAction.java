/*
 * Click handler for the view-count sort button in CategoryFragment's header; it calls
 * selectSortView.
 */
package unnamed;

import rx.functions.Action1;

final class SortViewClickAction implements Action1 {
    private final CategoryFragment fragment;

    private SortViewClickAction(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CategoryFragment fragment) {
        return new SortViewClickAction(fragment);
    }

    @Override
    public void call(Object _argument) {
        fragment.selectSortView((Void) _argument);
    }
}
