/*
 * Binds one prize row made of an included cell_goods_for_exchange layout plus a status text.
 * setAward stores a UserAward, marks bit 0x1 and requests a rebind. executeBindings then writes
 * the award's status into tvStatus, hands the award to the child binding and runs the child's
 * pending bindings in the same pass. invalidateAll and hasPendingBindings also reach into the
 * child, so the row and its included cell are refreshed and reported together.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.UserAward;

public class ItemMyPrizeBinding extends ViewDataBinding {

    /**
     * Three binding slots. The include declared on slot 0 places the child binding for
     * cell_goods_for_exchange into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[] { "cell_goods_for_exchange"}, new int[] { 2}, new int[] { R.layout.cell_goods_for_exchange});
        sViewsWithIds = null;
    }
    // views
    private final CellGoodsForExchangeBinding goodsBinding;
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView tvStatus;
    // variables
    private UserAward mAward;

    private long mDirtyFlags = -1L;

    public ItemMyPrizeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 2 holds the child binding object rather than a view, which is why it is cast to
        // CellGoodsForExchangeBinding.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.goodsBinding = (CellGoodsForExchangeBinding) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[1];
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation on so the included cell also rebinds from scratch.
        goodsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included cell counts too, even when this row's own flags are clear.
        if (goodsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 35 :
                setAward((UserAward) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAward(UserAward Award) {
        this.mAward = Award;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String awardUtilsCommStringUtilsOrderStatus = null;
        com.prinezo.www.model.UserAward award = mAward;

        if ((dirtyFlags & 0x3L) != 0) {

                if(award != null) {
                    // read award.status
                    awardUtilsCommStringUtilsOrderStatus = award.getStatus();
                }
        }
        // The constant position 2 reaches the child only when bit 0x2 is set. That happens on the
        // first pass and after invalidateAll, not on award changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goodsBinding.setPosition(2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.goodsBinding.setUserAward(award);
            this.tvStatus.setText(awardUtilsCommStringUtilsOrderStatus);
        }
        // Runs after the child's setters, so the values set above reach the child's views in this
        // pass rather than a later one.
        goodsBinding.executePendingBindings();
    }
    /**
     * Factory method for this binding.
     */
    public static ItemMyPrizeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_my_prize_0"; any other tag, or none, throws.
        if (!"layout/item_my_prize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyPrizeBinding(bindingComponent, view);
    }

}
