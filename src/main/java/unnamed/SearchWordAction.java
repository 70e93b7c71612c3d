/*
 * Per-item Rx callback that passes each AppConfig to its SearchWordsSubscriber's addWord, which
 * appends that config's name to the view model's words list.
 */
package unnamed;

import com.prinezo.www.model.AppConfig;

import rx.functions.Action1;

final class SearchWordAction
        implements Action1 {
    private final SearchWordsSubscriber owner;

    private SearchWordAction(SearchWordsSubscriber searchWordsSubscriber) {
        owner = searchWordsSubscriber;
    }

    public static Action1 create(SearchWordsSubscriber searchWordsSubscriber) {
        return new SearchWordAction(searchWordsSubscriber);
    }

    public void call(Object data) {
        owner.addWord((AppConfig) data);
    }
}
