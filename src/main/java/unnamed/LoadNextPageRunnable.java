/*
 * Loads the page after the fragment's current one, reading currentPage when it runs rather than
 * when it is posted.
 */
package unnamed;

class LoadNextPageRunnable implements Runnable {

    final CartoonDownloadFragment2 fragment;

    LoadNextPageRunnable(CartoonDownloadFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.loadCartoons(fragment.currentPage + 1);
    }

}
