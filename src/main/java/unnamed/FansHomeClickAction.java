/*
 * Click callback for a fans row's root view. It stores the adapter, view holder and bind-time
 * position, and forwards each click to FansAdapter.openHomePage, which opens that user's home
 * page.
 */
package unnamed;

import rx.functions.Action1;

final class FansHomeClickAction implements Action1 {
    private final FansAdapter adapter;
    private final BaseItemAdapter.ViewHolder holder;
    private final int position;

    private FansHomeClickAction(FansAdapter adapter, BaseItemAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static Action1 create(FansAdapter adapter, BaseItemAdapter.ViewHolder holder, int position) {
        return new FansHomeClickAction(adapter, holder, position);
    }

    @Override
    public void call(Object o) {
        adapter.openHomePage(holder, position, (Void) o);
    }
}
