/*
 * Shared stateless default ProgressCallback; every report is forwarded to CartoonImageLoader's
 * static onProgress, which ignores it.
 */
package unnamed;

final class NoopProgressCallback implements ProgressCallback {
    private static final NoopProgressCallback INSTANCE = new NoopProgressCallback();

    private NoopProgressCallback() {
    }

    public static ProgressCallback getInstance() {
        return INSTANCE;
    }

    @Override
    public void onProgress(long received, long total, long speed, boolean done) {
        CartoonImageLoader.onProgress(received, total, speed, done);
    }
}
