/*
 * Row click handler made in IntroductionAdapter.bindItem; it carries the holder and position
 * captured then to onItemClicked.
 */
package unnamed;

import rx.functions.Action1;

final class IntroClickAction implements Action1 {
    private final IntroductionAdapter adapter;
    private final BaseItemAdapter.ViewHolder holder;
    private final int position;

    private IntroClickAction(IntroductionAdapter adapter, BaseItemAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    public static Action1 create(IntroductionAdapter adapter, BaseItemAdapter.ViewHolder holder, int position) {
        return new IntroClickAction(adapter, holder, position);
    }

    @Override
    public void call(Object _argument) {
        adapter.onItemClicked(holder, position, (Void) _argument);
    }
}
