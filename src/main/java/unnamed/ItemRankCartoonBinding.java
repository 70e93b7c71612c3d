/*
 * Binds one ranking row, where an included cell_cartoon_info_2 shows a CartoonIntroduction and
 * tvRank's text colour follows an int rank. setIntroduction sets bit 0x1 and setRank sets bit 0x2,
 * and each requests a rebind. Bit 0x4 means everything, so mask 0x5 forwards the introduction to
 * the child binding and mask 0x6 recolours the rank. Every pass ends by executing the child's
 * pending bindings, and invalidateAll and hasPendingBindings take the child into account too.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

public class ItemRankCartoonBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1 (linBody), and its child binding lands in slot 3.
        // btn_download is found by id into slot 4.
        sIncludes.setIncludes(1, new String[] { "cell_cartoon_info_2"}, new int[] { 3}, new int[] { R.layout.cell_cartoon_info_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_download, 4);
    }
    // views
    public final android.widget.ImageButton btnDownload;
    private final android.widget.LinearLayout linHeader;
    private final android.widget.LinearLayout linBody;
    private final CellCartoonInfo2Binding infoBinding;
    public final android.widget.TextView tvRank;
    // variables
    private CartoonIntroduction mIntroduction;
    private int mRank;

    private long mDirtyFlags = -1L;

    public ItemRankCartoonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDownload = (android.widget.ImageButton) bindings[4];
        this.linHeader = (android.widget.LinearLayout) bindings[0];
        this.linHeader.setTag(null);
        this.linBody = (android.widget.LinearLayout) bindings[1];
        this.linBody.setTag(null);
        // Slot 3 holds the child binding for the included layout rather than a view.
        this.infoBinding = (CellCartoonInfo2Binding) bindings[3];
        this.tvRank = (android.widget.TextView) bindings[2];
        this.tvRank.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass push the introduction and the colour even before any setter
        // runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so the included info cell redraws along with this row.
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included cell keeps this row pending as well.
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 1 :
                setIntroduction((com.prinezo.www.model.CartoonIntroduction) variable);
                break;
            case 26 :
                // The unboxing cast needs a non-null Integer argument.
                setRank((int) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setIntroduction(CartoonIntroduction Introduction) {
        this.mIntroduction = Introduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.prinezo.www.model.CartoonIntroduction introduction = mIntroduction;
        int rankInt3Color = 0;
        boolean rankInt3 = false;
        int rank = mRank;

        if ((dirtyFlags & 0x6L) != 0) {

            // read rank <= (3)
            rankInt3 = (rank) <= (3);
            if ((dirtyFlags & 0x6L) != 0) {
                if(rankInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read rank <= (3) ? @color/c1_orange : @color/c4_black
            rankInt3Color = ((rankInt3) ? (getRoot().getResources().getColor(R.color.c1_orange)) : (getRoot().getResources().getColor(R.color.c4_black)));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the introduction goes to the child; the rank is not passed to it.
            this.infoBinding.setCartoonIntroduction(introduction);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvRank.setTextColor(rankInt3Color);
        }
        // Runs last, so the introduction set above reaches the child's views in this same pass.
        infoBinding.executePendingBindings();
    }
    /**
     * Factory method for this binding.
     */
    public static ItemRankCartoonBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_rank_cartoon_0"; any other tag, or none,
        // throws.
        if (!"layout/item_rank_cartoon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRankCartoonBinding(bindingComponent, view);
    }

}
