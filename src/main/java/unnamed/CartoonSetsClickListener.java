/*
 * Routes a click on a set row back to CartoonSetsAdapter.onSetClicked. The position is the one
 * recorded when create was called, and it is sent along with the clicked view.
 */
package unnamed;

import android.view.View;

final class CartoonSetsClickListener implements View.OnClickListener {
    private final CartoonSetsAdapter adapter;
    /**
     * Fixed at creation; a later bind makes a new listener rather than updating this one.
     */
    private final int position;

    private CartoonSetsClickListener(CartoonSetsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public static View.OnClickListener create(CartoonSetsAdapter adapter, int position) {
        return new CartoonSetsClickListener(adapter, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onSetClicked(this.position, view);
    }
}
