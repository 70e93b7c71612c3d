/*
 * Click handler for a row's danmaku view, made in ImageAdapter.bindItem; it forwards the position
 * and holder captured then to onDanmakuSelected.
 */
package unnamed;

import rx.functions.Action1;

final class DanmakuClickAction implements Action1 {
    private final ImageAdapter adapter;
    private final int position;
    private final BaseItemAdapter.ViewHolder holder;

    private DanmakuClickAction(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static Action1 create(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        return new DanmakuClickAction(adapter, position, holder);
    }

    @Override
    public void call(Object _argument) {
        adapter.onDanmakuSelected(position, holder, (Void) _argument);
    }
}
