/*
 * Click handler for the comment sort button in CategoryFragment's header; it calls
 * selectSortComment.
 */
package unnamed;

import rx.functions.Action1;

final class SortCommentClickAction implements Action1 {
    private final CategoryFragment fragment;

    private SortCommentClickAction(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CategoryFragment fragment) {
        return new SortCommentClickAction(fragment);
    }

    @Override
    public void call(Object _argument) {
        fragment.selectSortComment((Void) _argument);
    }
}
