/*
 * Declares an ObservableViewModel subclass that adds no members of its own.
 */
package unnamed;

public class PlaceholderPresenter extends ObservableViewModel {
}
