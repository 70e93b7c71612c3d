package unnamed;

import rx.functions.Action1;

/**
 * Click on a row's root view: sends the bind-time position and holder to
 * ImageAdapter.onItemSelected.
 */
final class ItemClickAction implements Action1 {
    private final ImageAdapter adapter;
    private final BaseItemAdapter.ViewHolder holder;

    private final int position;

    private ItemClickAction(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    public static Action1 create(ImageAdapter adapter, int position, BaseItemAdapter.ViewHolder holder) {
        return new ItemClickAction(adapter, position, holder);
    }

    @Override
    public void call(Object _argument) {
        adapter.onItemSelected(position, holder, (Void) _argument);
    }
}
