/*
 * Click handler for the all-types button in CategoryFragment's header; it calls selectTypeAll.
 */
package unnamed;

import rx.functions.Action1;

final class TypeAllClickAction implements Action1 {
    private final CategoryFragment fragment;

    private TypeAllClickAction(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1 create(CategoryFragment fragment) {
        return new TypeAllClickAction(fragment);
    }

    @Override
    public void call(Object _argument) {
        fragment.selectTypeAll((Void) _argument);
    }
}
