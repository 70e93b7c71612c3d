package unnamed;

/**
 * ObservableViewModel subclass that declares no members of its own.
 */
public class ProfileFollowViewModel extends ObservableViewModel {
}
