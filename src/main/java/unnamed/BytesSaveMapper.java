/*
 * Rx mapping step that passes each downloaded byte array, with the run's shared LoadEntry, to the
 * loader's save Observable. The entry is the same object the result handler advances, so the file
 * name follows its current imageUrl.
 */
package unnamed;

import rx.functions.Func1;

final class BytesSaveMapper implements Func1 {
    private final CartoonImageLoader owner;
    private final CartoonImageLoader.LoadEntry entry;

    private BytesSaveMapper(CartoonImageLoader owner, CartoonImageLoader.LoadEntry entry) {
        this.owner = owner;
        this.entry = entry;
    }

    public static Func1 create(CartoonImageLoader owner, CartoonImageLoader.LoadEntry entry) {
        return new BytesSaveMapper(owner, entry);
    }

    @Override
    public Object call(Object o) {
        return owner.writeBytes(entry, (byte[]) o);
    }
}
