/*
 * Downloads the ordered image list of a keyed set into the app's files directory, reporting start,
 * progress, finish, pause and error to registered listeners. startDownload builds one Rx chain per
 * run: URLs from a start index are fetched through the Retrofit ImageService, read to bytes and
 * written to files, one image at a time. A single LoadEntry per run carries the current URL,
 * position and total, and each successful save advances it. pause and resumeSaved move keys
 * between pendingTasks and pausedTasks, while downloadingUrls and subscriptions track which keys
 * have an active run.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

import rx.Observable;
import rx.Subscription;

public class CartoonImageLoader {
    public final Context context;
    private TaskListenerGroup listeners = new TaskListenerGroup();

    private ImageService imageService;
    /**
     * Active subscription per key, used by pause and by a failed save to stop a run; a new run for
     * the same key replaces the entry.
     */
    private HashMap<String, Subscription> subscriptions = new HashMap<>();
    /**
     * Holds set keys, not image URLs: a key is added when a run starts and removed on finish,
     * pause or error, and isDownloading and resume read it.
     */
    private List<String> downloadingUrls;
    /**
     * Key to full URL list for queued sets; created lazily by addPendingTask or replaced by
     * restoreTasks.
     */
    private HashMap<String, List<String>> pendingTasks;
    private HashMap<String, List<String>> pausedTasks;

    private OkHttpClient httpClient;
    /**
     * Starts as the shared no-op callback; interceptWithProgress hands whatever is set here to
     * each wrapped body.
     */
    private ProgressCallback progressCallback = NoopProgressCallback.getInstance();
    private Interceptor progressInterceptor = ProgressInterceptor.create(this);

    @SuppressWarnings("WeakerAccess")
    public CartoonImageLoader(Context context) {
        this.context = context;
        // Must run here so imageService and downloadingUrls are non-null before any download or
        // isDownloading call.
        initNetwork(context);
    }

    public void addListener(TaskListener listener) {
        listeners.addListener(listener);
    }
    @SuppressWarnings("WeakerAccess")
    public void removeListener(TaskListener listener) {
        listeners.removeListener(listener);
    }

    public interface ImageService {
        @GET
        @Headers("Content-Type: image/*")
        Observable<ResponseBody> fetch(@Url String url);
    }

    //默认的进度回调，不做任何处理
    static void onProgress(long received, long total, long speed, boolean done) {
    }

    /**
     * Runs the request, then rebuilds the response with its body wrapped in ProgressResponseBody,
     * so reading the body reports bytes through progressCallback.
     */
    Response interceptWithProgress(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), progressCallback))
                .build();
    }

    private void initNetwork(Context context) {
        File cacheFile = new File(context.getCacheDir(), "image");
        // Disk cache in the cache dir's image folder, capped at 1024 * 1024 * 50 = 52,428,800
        // bytes.
        httpClient = new OkHttpClient.Builder()
                .cache(new Cache(cacheFile, 1024 * 1024 * 50))
                .build();

        // Each fetch passes its own @Url, which Retrofit resolves against this base, so absolute
        // image URLs are used as given.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://api.cartoon.example")
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();

        this.imageService = retrofit.create(ImageService.class);
        this.downloadingUrls = new ArrayList<>();

    }


    /*
      * 加入下载队列
      */
    public void addPendingTask(String key, List<String> urls) {
        // An existing entry for the key is replaced, not merged.
        if(pendingTasks==null){
            pendingTasks = new HashMap<>();
        }
        pendingTasks.put(key, urls);
    }


    public boolean isDownloading(String key){
        //检查当前是否在下载中
        return downloadingUrls.contains(key);
    }


    /**
     * The caller's map instances are kept as is, so later pause and resume calls mutate them
     * directly.
     */
    public void restoreTasks(HashMap<String, List<String>> pendingTasks, HashMap<String, List<String>> pausedTasks) {
        this.pendingTasks = pendingTasks;
        this.pausedTasks = pausedTasks;
    }

    /*
      * 暂停下载
      * 待执行队列中的任务移入暂停队列，并取消当前任务的订阅
      */
    public void pause(String key) {
        // pendingTasks must be non-null here. Moving the list to pausedTasks hides it from resume
        // until resumeSaved moves it back.
        if(pendingTasks.containsKey(key)){
            if(pausedTasks==null){
                pausedTasks = new HashMap<>();
            }
            pausedTasks.put(key,pendingTasks.get(key));
            pendingTasks.remove(key);

        }

        // Unsubscribing stops the chain before the next image; the position reached is not stored,
        // so the caller supplies startAt on resume.
        if (subscriptions != null && subscriptions.get(key) != null) {
            subscriptions.get(key).unsubscribe();
        }//解除当前任务的订阅

        downloadingUrls.remove(key);//直接暂停当前的下载任务

        // Pause reaches listeners through their fetchImage callback.
        listeners.fetchImage(key);

        ToastUtils.show(context, "已暂停");
    }

    /*
    * 恢复下载
    * 任务在待执行队列中且未在下载时，开始执行
    */
    public void resume(String key, int startAt) {
        // Starts only a queued key with no active run, so repeated resume calls do not start a
        // second chain for one set.
        if (pendingTasks.containsKey(key)&&!downloadingUrls.contains(key)) {

            startFrom(pendingTasks.get(key),startAt,key);
        }

    }

    public void resumeSaved(String key, int startAt) {
        // pausedTasks must be non-null here; a key that is not paused falls through to resume,
        // which starts it only if already pending.
        if(pausedTasks.containsKey(key)){//从暂停队列移回待执行队列
            pendingTasks.put(key,pausedTasks.get(key));
            pausedTasks.remove(key);
        }

        resume(key,startAt);

    }

    protected void startFrom(List<String> value, int start, String key) {
        startDownload(value, start, key);
    }

    public void startDownload(List<String> imageUrls, int position, String key) {

        downloadingUrls.add(key);//先加入到下载列表中
        // An empty list finishes at once with the folder path, without creating the folder or
        // calling onStart.
        if (imageUrls.isEmpty()) {
            downloadingUrls.remove(key);
            listeners.onFinished(key, context.getFilesDir() + "/" + key);
            return;
        }

        String savePath = context.getFilesDir() + "/" + key;
        FileUtils.ensureDirectory(savePath);

        LoadEntry thisEntry = new LoadEntry();
        thisEntry.cartoonSetsId = key;
        // position must be a valid index, otherwise get throws before any listener hears onStart.
        thisEntry.imageUrl = imageUrls.get(position);//随时需要获取地址就用这个
        thisEntry.position = position;
        thisEntry.total = imageUrls.size();
        thisEntry.savePath = savePath;


        listeners.onStart(key);

        // concatMap keeps one image in flight: the next URL is not fetched until the previous save
        // emits, which keeps LoadEntry.imageUrl aligned with the bytes being saved. Any failing
        // step ends the whole run through DownloadErrorHandler.
        Subscription subscription = Observable.from(imageUrls)
                .filter(PendingIndexFilter.create(imageUrls, position))
                .concatMap(UrlToBodyFetcher.create(this))
                .concatMap(BodyToBytesMapper.create(this))
                .concatMap(BytesSaveMapper.create(this, thisEntry))
                .subscribe(SaveResultHandler.create(this, imageUrls, thisEntry), DownloadErrorHandler.create(this, key, position));

        subscriptions.put(key, subscription);
    }

    /**
     * Keeps URLs whose index is at least startAt. indexOf finds the first match, so for [a, b, a]
     * with startAt 1 only b passes.
     */
    static Boolean isPendingAt(List imageUrls, int startAt, String imageUrl){
        return imageUrls.indexOf(imageUrl)>=startAt;
    }


    /**
     * These four package-level bridges let the separate Func1 and Action1 classes reach the
     * loader's steps.
     */
    Observable fetchBody(String url) {
        return this.requestImage(url);
    }

    Observable toBytes(ResponseBody responseBody) {
        return readBody(responseBody);
    }

    Observable writeBytes(LoadEntry thisEntry, byte[] bytes) {
        return saveBytes(bytes, thisEntry);
    }

    void handleSaveResult(List imageUrls, LoadEntry thisEntry, Boolean result) {
        onSaveResult(imageUrls, result, thisEntry);
    }

    /**
     * Names the file by the hash of the entry's current imageUrl plus .jpg, relying on
     * onSaveResult having moved imageUrl to this image; equal URLs share one file.
     */
    static Boolean saveFile(byte[] bytes, LoadEntry thisEntry) throws Exception {
        return FileUtils.writeFile(bytes,thisEntry.savePath + "/" + thisEntry.imageUrl.hashCode() + ".jpg");
    }

    public Observable<Boolean> saveBytes(byte[] bytes, LoadEntry thisEntry) {
        return Observable.fromCallable(SaveBytesCallable.create(bytes, thisEntry))
                         .compose(RxSchedulers.<Boolean>ioMainTransformer());
    }

    static byte[] readBytes(ResponseBody body) throws Exception {
        return FileUtils.readStream(body.byteStream());
    }

    public Observable<byte[]> readBody(ResponseBody body) {
        return Observable.fromCallable(BodyBytesCallable.create(body))
                         .compose(RxSchedulers.<byte[]>ioMainTransformer());
    }

    public Observable<ResponseBody> requestImage(String url) {
        return imageService.fetch(url).compose(RxSchedulers.<ResponseBody>ioMainTransformer());
    }

    private void onSaveResult(List imageUrls, Boolean isSuccess, LoadEntry thisEntry) {
        if (isSuccess) {
            // Example: total 5, starting at 2, successes move position to 3, 4, 5, and at 5 the
            // run finishes; onProgress reports the count after this save.
            thisEntry.position++;

            listeners.onProgress(thisEntry.cartoonSetsId,thisEntry.position, thisEntry.total);

            if (thisEntry.position == thisEntry.total) {
                //全部下载完成
                downloadingUrls.remove(thisEntry.cartoonSetsId);
                listeners.onFinished(thisEntry.cartoonSetsId,thisEntry.savePath);

            } else {
                //记录下一张图片的地址
                thisEntry.imageUrl = (String) imageUrls.get(thisEntry.position);

            }
        } else {
            // A failed write stops the remaining images and clears the key from downloadingUrls so
            // resume can start it again.
            Subscription subscription = subscriptions.get(thisEntry.cartoonSetsId);
            if (subscription != null) {
                subscription.unsubscribe();
            }
            downloadingUrls.remove(thisEntry.cartoonSetsId);
            listeners.onError(thisEntry.cartoonSetsId,thisEntry.position);
            ToastUtils.show(context, "下载数据保存失败，请重新下载");

        }
    }


    /**
     * Called when any fetch, read or save step errors; the Throwable is not passed on, and
     * position is where the run started.
     */
    void onDownloadError(String key, int position, Throwable e) {
        downloadingUrls.remove(key);
        listeners.onError(key,position);
        ToastUtils.show(context, "下载被强制暂停，请检查网络连接或重新下载");
    }

    /**
     * Mutable record shared by one run's save and result steps; position counts images saved from
     * index 0, so it equals the index of the next URL.
     */
    class LoadEntry {
        public String imageUrl;
        public String cartoonSetsId;
        public int position;
        public int total;
        public String savePath;

        @Override
        public String toString() {
            return "CartoonLoadEntry{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", cartoonSetsId='" + cartoonSetsId + '\'' +
                    ", position=" + position +
                    '}';
        }

    }

}
