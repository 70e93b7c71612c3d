/*
 * Empty observable view model with no state or behaviour of its own.
 */
package unnamed;

public class CartoonDetailStub extends ObservableViewModel {
}
