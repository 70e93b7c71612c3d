/*
 * Binds each CartoonIntroduction into a cell_cartoon_info_4 cell for CartoonInfoFragment's grid.
 * Old bindings are invalidated first and pending bindings run immediately afterwards, so the cell
 * reflects the new item right away.
 */
package unnamed;

import com.prinezo.www.model.CartoonIntroduction;

class CartoonInfoAdapter extends BaseItemAdapter<CartoonIntroduction, CellCartoonInfo4Binding> {
    final CartoonInfoFragment fragment;

    CartoonInfoAdapter(CartoonInfoFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    protected void bindItem(ViewHolder holder, int position) {
        holder.binding.invalidateAll();
        ((CellCartoonInfo4Binding) holder.binding).setCartoonIntroduction(getItems().get(position));
        holder.binding.executePendingBindings();
    }
}
