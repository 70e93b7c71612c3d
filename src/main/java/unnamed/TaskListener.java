/*
 * Callbacks a download reports to, keyed by set id; position counts saved images, and fetchImage
 * is what the loader calls on pause.
 */
package unnamed;

public interface TaskListener {

    void onProgress(String cartoonSetsId, int position, int total);

    void fetchImage(String cartoonSetsId);

    void onFinished(String cartoonSetsId,String savePath);

    void onError(String cartoonSetsId, int position);

    void onStart(String cartoonSetsId);

}
