/*
 * Click callback for a user row's action button. It keeps the adapter and the bind-time position,
 * and forwards each click, cast to Void, to UserIntroAdapter.onItemClick.
 */
package unnamed;

import rx.functions.Action1;

final class UserIntroClickAction implements Action1 {
    private final UserIntroAdapter adapter;
    private final int position;

    private UserIntroClickAction(UserIntroAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static Action1 create(UserIntroAdapter adapter, int position) {
        return new UserIntroClickAction(adapter, position);
    }

    @Override
    public void call(Object o) {
        adapter.onItemClick(position, (Void) o);
    }
}
