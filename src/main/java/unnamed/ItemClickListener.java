/*
 * Click listener for one comment row. It captures the row position at bind time and passes it,
 * with the clicked view, to CommentAdapter.onItemClick.
 */
package unnamed;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
  private final CommentAdapter adapter;
  private final int position;

  private ItemClickListener(CommentAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static View.OnClickListener create(CommentAdapter adapter, int pos) {
    return new ItemClickListener(adapter, pos);
  }

  @Override
  public void onClick(View arg0) {
    this.adapter.onItemClick(position, arg0);
  }
}
