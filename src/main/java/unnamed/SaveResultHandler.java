/*
 * onNext callback of a download run: passes each save result, with the URL list and the shared
 * LoadEntry, to the loader, which advances the entry on true and stops the run on false.
 */
package unnamed;

import java.util.List;

import rx.functions.Action1;

final class SaveResultHandler implements Action1 {
    private final CartoonImageLoader owner;
    private final List list;
    private final CartoonImageLoader.LoadEntry entry;

    private SaveResultHandler(CartoonImageLoader owner, List list, CartoonImageLoader.LoadEntry entry) {
        this.owner = owner;
        this.list = list;
        this.entry = entry;
    }

    public static Action1 create(CartoonImageLoader owner, List list, CartoonImageLoader.LoadEntry entry) {
        return new SaveResultHandler(owner, list, entry);
    }

    @Override
    public void call(Object o) {
        owner.handleSaveResult(list, entry, (Boolean) o);
    }
}
