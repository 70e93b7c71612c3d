package unnamed;

/**
 * ObservableViewModel subclass that declares no members of its own.
 */
public class ProfileCollectViewModel extends ObservableViewModel {
}
