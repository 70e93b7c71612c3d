/*
 * ObservableViewModel subclass that adds no state or behaviour of its own.
 */
package unnamed;

public class EmptyViewModel extends ObservableViewModel {
}
