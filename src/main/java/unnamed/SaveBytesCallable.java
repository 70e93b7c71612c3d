/*
 * Callable for one image write: call saves the captured bytes through CartoonImageLoader.saveFile
 * to a file derived from the entry's savePath and current imageUrl, returning the write result.
 */
package unnamed;

import java.util.concurrent.Callable;

final class SaveBytesCallable implements Callable {
    private final byte[] bytes;
    private final CartoonImageLoader.LoadEntry entry;

    private SaveBytesCallable(byte[] bytes, CartoonImageLoader.LoadEntry entry) {
        this.bytes = bytes;
        this.entry = entry;
    }

    public static Callable create(byte[] bytes, CartoonImageLoader.LoadEntry entry) {
        return new SaveBytesCallable(bytes, entry);
    }

    @Override
    public Object call() throws Exception {
        return CartoonImageLoader.saveFile(bytes, entry);
    }
}
