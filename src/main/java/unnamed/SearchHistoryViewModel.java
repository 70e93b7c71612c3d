/*
 * Keeps the search keyword history in CacheStore under "HISTORY" and loads suggested words from
 * the "search_word" app config. refresh sets the history flag to true, pushes any non-empty cached
 * history to the listener, and then starts the word request. The subscriber of that request fills
 * words and calls showWords. clearHistory writes an empty list at once, unlike addHistory.
 */
package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchHistoryViewModel extends ObservableViewModel {
    /**
     * Must be set before refresh: SearchWordsSubscriber calls showWords on it directly, while
     * loadHistory skips showing when it is null.
     */
    SearchHistoryListener listener;

    public interface SearchHistoryListener {

        void showHistory(List<String> words);

        void showWords(List<String> words);
    }

    /**
     * Replaced by a new empty list on each loadSearchWords; SearchWordsSubscriber then appends one
     * name per AppConfig.
     */
    public List<String> words;
    private ArrayList<String> history;
    private boolean historyVisible = true;

    public boolean isHistoryVisible() {
        return historyVisible;
    }

    public void setHistoryVisible(boolean historyVisible) {
        this.historyVisible = historyVisible;
        notifyPropertyChanged(28);
    }

    public void refresh() {
        setHistoryVisible(true);
        loadHistory();
        loadSearchWords();
    }

    public void setListener(SearchHistoryListener listener) {
        this.listener = listener;
    }

    public void loadHistory() {
        List<String> data = (List<String>) CacheStore.load("HISTORY");
        // For example, a cached ["b","a"] is shown and the flag becomes false. A null or empty
        // cache, or no listener, leaves the flag as it was.
        if (data != null && data.size() > 0) {
            if (listener != null) {
                listener.showHistory(data);
                setHistoryVisible(false);
            }
        }
    }

    /**
     * Puts the keyword first in the cached history, dropping an earlier copy of it. Nothing is
     * stored until saveHistory.
     */
    public void addHistory(String keyword) {
        List<String> data = (List<String>) CacheStore.load("HISTORY");
        history = data == null ? new ArrayList<String>() : new ArrayList<>(data);
        history.remove(keyword);
        history.add(0, keyword);
    }

    public void saveHistory() {
        if (history != null) {
            CacheStore.save("HISTORY", history);
        }
    }

    public void clearHistory() {
        history = new ArrayList<>();
        CacheStore.save("HISTORY", history);
    }

    private void loadSearchWords() {
        words = new ArrayList<>();
        Observable<List<AppConfig>> search = ApiClient.apiService.getAppConfig("search_word")
                .map(SearchHistoryMapper.getInstance());
        search.compose(RxSchedulers.<List<AppConfig>>ioLifecycleTransformer())
                .subscribe(new SearchWordsSubscriber(this));
    }

    static List parseWords(Response data) {
        return (List) ApiClient.unwrapResponse(data);
    }
}
