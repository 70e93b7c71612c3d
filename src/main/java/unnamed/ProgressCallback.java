/*
 * Receives received bytes, expected length, speed and a done flag while a body is read.
 */
package unnamed;

public interface ProgressCallback {
    void onProgress(long received, long total, long speed, boolean done);

}
