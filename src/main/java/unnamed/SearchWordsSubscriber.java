/*
 * Receives the suggested-word config list. After the base step, it appends each AppConfig's name
 * to owner.words and then hands the filled list to the listener's showWords.
 */
package unnamed;

import com.prinezo.www.model.AppConfig;

import java.util.List;

import rx.Observable;

class SearchWordsSubscriber extends ProgressSubscriber {
    final SearchHistoryViewModel owner;

    SearchWordsSubscriber(SearchHistoryViewModel searchHistoryViewModel) {
        owner = searchHistoryViewModel;
    }

    public void onNext(Object data) {
        this.onWordsLoaded((List<AppConfig>) data);
    }

    public void onWordsLoaded(List<AppConfig> data) {
        super.onNext(data);
        // A null list skips both the fill and the showWords call.
        if (data != null) {
            Observable.from(data).forEach(SearchWordAction.create(this));
            owner.listener.showWords(owner.words);
        }
    }

    void addWord(AppConfig appconfig) {
        owner.words.add(appconfig.getName());
    }
}
