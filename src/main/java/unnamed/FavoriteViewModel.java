/*
 * An observable view model that adds no members to ObservableViewModel.
 */
package unnamed;

public class FavoriteViewModel extends ObservableViewModel {
}
