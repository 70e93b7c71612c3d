package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.AppConfig;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SearchHistoryViewModel extends ObservableViewModel {
    SearchHistoryListener listener;

    public interface SearchHistoryListener {

        void showHistory(List<String> words);

        void showWords(List<String> words);
    }

    public List<String> words;
    private boolean historyVisible = true;

    public boolean isHistoryVisible() {
        return historyVisible;
    }

    public void setHistoryVisible(boolean historyVisible) {
        this.historyVisible = historyVisible;
        notifyPropertyChanged(28);
    }

    /**
     * Resets visibility first, because loadHistory only sets it false when saved history is shown.
     * Search words are fetched again on every refresh.
     */
    public void refresh() {
        setHistoryVisible(true);
        loadHistory();
        loadSearchWords();
    }

    public void setListener(SearchHistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Only a non-empty cached "HISTORY" list with a listener attached is shown, and only then is
     * historyVisible set to false.
     */
    public void loadHistory() {
        List<String> data = (List<String>) CacheStore.get("HISTORY");
        if (data != null && data.size() > 0) {
            if (listener != null) {
                listener.showHistory(data);
                setHistoryVisible(false);
            }
        }
    }

    private void loadSearchWords() {
        // A new list on each load, so words from an earlier refresh are not carried over.
        words = new ArrayList<>();
        Observable<List<AppConfig>> search = ApiClient.apiService.b("search_word")
                .map(SearchHistoryMapper.getInstance());
        search.compose(RxSchedulers.<List<AppConfig>>ioLifecycleTransformer())
                .subscribe(new SearchWordsSubscriber(this));
    }

    static List parseWords(Response data) {
        return (List) ApiClient.unwrapResponse(data);
    }
}
