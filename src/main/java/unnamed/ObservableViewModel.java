/*
 * Data-binding observable base whose onCancelProgress does nothing unless a subclass overrides it.
 */
package unnamed;

public class ObservableViewModel extends android.databinding.BaseObservable {
    public void onCancelProgress() {}
}
