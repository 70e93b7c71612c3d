/*
 * TaskListener that fans each event out to every registered listener. Each event method builds an
 * Observable over the list, maps it through a notifier class that calls one of the static notify
 * helpers, and subscribes. With no scheduler this runs synchronously on the caller's thread, in
 * registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TaskListenerGroup implements TaskListener{
    private List<TaskListener> listeners = new ArrayList<>();

    public void addListener(TaskListener listener) {
        // Membership uses equals, so a listener added twice is stored once and hears each event
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(TaskListener listener) {
        if(listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    @Override
    public void onFinished(String cartoonSetsId, String savePath) {
        // If a listener throws, the rest are skipped, and subscribe() without an error handler
        // rethrows it to the caller as OnErrorNotImplementedException.
        Observable.from(listeners)
                .map(FinishedNotifier.create(cartoonSetsId, savePath))
                .subscribe();
    }

    /**
     * The null return only fills map's output, which nothing reads; the other notify helpers do
     * the same.
     */
    static Object notifyFinished(String cartoonSetsId, String savePath, TaskListener listener) {
        listener.onFinished(cartoonSetsId, savePath);
        return null;
    }

    @Override
    public void onProgress(String cartoonSetsId, int position, int total) {
        Observable.from(listeners)
                .map(ProgressNotifier.create(cartoonSetsId, position, total))
                .subscribe();
    }

    static Object notifyProgress(String cartoonSetsId, int position, int total, TaskListener listener) {
        listener.onProgress(cartoonSetsId, position, total);
        return null;
    }

    @Override
    public void onError(String cartoonSetsId, int position) {
        Observable.from(listeners)
                .map(ErrorNotifier.create(cartoonSetsId, position))
                .subscribe();
    }

    static Object notifyError(String cartoonSetsId, int position, TaskListener listener) {
        listener.onError(cartoonSetsId, position);
        return null;
    }


    @Override
    public void fetchImage(String cartoonSetsId) {
        // Pause reaches listeners through their fetchImage method.
        Observable.from(listeners)
                .map(PauseNotifier.create(cartoonSetsId))
                .subscribe();
    }

    static Object notifyPause(String cartoonSetsId, TaskListener listener) {
        listener.fetchImage(cartoonSetsId);
        return null;
    }

    @Override
    public void onStart(String cartoonSetsId) {
        Observable.from(listeners)
                .map(StartNotifier.create(cartoonSetsId))
                .subscribe();
    }

    static Object notifyStart(String cartoonSetsId, TaskListener listener) {
        listener.onStart(cartoonSetsId);
        return null;
    }
}
