package unnamed;

/**
 * Has no members of its own and inherits everything from ObservableViewModel.
 */
public class ReportViewModel extends ObservableViewModel {
}
