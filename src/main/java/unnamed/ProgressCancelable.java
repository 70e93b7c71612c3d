package unnamed;

/**
 * Told when the user cancels the loading dialog shown for it.
 */
public interface ProgressCancelable {
    void onCancelProgress();
}
