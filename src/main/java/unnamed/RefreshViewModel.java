package unnamed;

/**
 * ObservableViewModel subclass that exposes a public no-argument refresh method.
 */
public class RefreshViewModel extends ObservableViewModel {
    public void refresh() {

    }
}
