/*
 * Binds the activity_exchange layout: it maps twenty slots, holding five text inputs, two clear
 * buttons, four RelativeLayout rows with their tip labels, and the bindings of an included toolbar
 * and an included goods cell. A GoldItemInfo set through setGoldItem or variable id 13 marks bit
 * 0x2 and schedules a rebind; invalidateAll marks 0x4 and invalidates both child bindings; a
 * change in observable slot 0 marks 0x1. executeBindings uses the item's type to show or hide
 * editExtra and both clear buttons, passes the item on to the goods binding, and finally runs both
 * child bindings' pending work.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.GoldItemInfo;

public class ActivityExchangeBinding extends ViewDataBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final EditText editAddress;
    public final EditText editExtra;
    public final EditText editName;
    public final EditText editPhone;
    public final EditText editPostcode;
    
    public final ImageButton clearButtonOne;
    public final ImageButton clearButtonTwo;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;
    private final RelativeLayout relContent;
    private final CellGoodsForExchangeBinding goodsBinding;
    public final RelativeLayout relAddress;
    public final RelativeLayout relName;
    public final RelativeLayout relPhone;
    public final RelativeLayout relPostcode;
    public final TextView tvAddressTip;
    public final TextView tvNameTip;
    public final TextView tvPhoneTip;
    public final TextView tvPostcodeTip;
    private GoldItemInfo goldItem;
    private long mDirtyFlags = -1;

    static {
        // Twenty slots; the toolbar included in slot 1 gets its binding in slot 6, the goods cell
        // included in slot 2 gets its binding in slot 7, and slots 8 to 19 come from view ids.
        INCLUDES = new IncludedLayouts(20);
        INCLUDES.setIncludes(1, new String[] {"cell_general_toolbar"}, new int[] {6}, new int[] {R.layout.cell_general_toolbar});
        INCLUDES.setIncludes(2, new String[] {"cell_goods_for_exchange"}, new int[] {7}, new int[] {R.layout.cell_goods_for_exchange});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rel_name, 8);
        VIEWS_WITH_IDS.put(R.id.tv_name_tip, 9);
        VIEWS_WITH_IDS.put(R.id.edit_name, 10);
        VIEWS_WITH_IDS.put(R.id.rel_phone, 11);
        VIEWS_WITH_IDS.put(R.id.tv_phone_tip, 12);
        VIEWS_WITH_IDS.put(R.id.edit_phone, 13);
        VIEWS_WITH_IDS.put(R.id.rel_address, 14);
        VIEWS_WITH_IDS.put(R.id.tv_address_tip, 15);
        VIEWS_WITH_IDS.put(R.id.edit_address, 16);
        VIEWS_WITH_IDS.put(R.id.rel_postcode, 17);
        VIEWS_WITH_IDS.put(R.id.tv_postcode_tip, 18);
        VIEWS_WITH_IDS.put(R.id.edit_postcode, 19);
    }

    public ActivityExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS);

        // Only the views in slots 0 to 5, which have no id entry, get their tag cleared below; the
        // id-mapped views are left as they are.
        this.editAddress = (EditText) bindings[16];
        this.editExtra = (EditText) bindings[4];
        this.editExtra.setTag(null);
        this.editName = (EditText) bindings[10];
        this.editPhone = (EditText) bindings[13];
        this.editPostcode = (EditText) bindings[19];

        this.clearButtonOne = (ImageButton) bindings[3];
        this.clearButtonOne.setTag(null);
        this.clearButtonTwo = (ImageButton) bindings[5];
        this.clearButtonTwo.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[6];
        this.relContent = (RelativeLayout) bindings[2];
        this.relContent.setTag(null);
        this.goodsBinding = (CellGoodsForExchangeBinding) bindings[7];
        this.relAddress = (RelativeLayout) bindings[14];
        this.relName = (RelativeLayout) bindings[8];
        this.relPhone = (RelativeLayout) bindings[11];
        this.relPostcode = (RelativeLayout) bindings[17];
        this.tvAddressTip = (TextView) bindings[15];
        this.tvNameTip = (TextView) bindings[9];
        this.tvPhoneTip = (TextView) bindings[12];
        this.tvPostcodeTip = (TextView) bindings[18];

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit here, since 0x2 is taken by the gold item;
                // both child bindings are invalidated too.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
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
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (goodsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 13 must carry a GoldItemInfo or null; any other type makes the cast throw
            // ClassCastException.
            case 13:
                setGoldItem((GoldItemInfo) variable);
                break;
            case 38:
                // accepted, but nothing is bound to it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(AwardViewModel viewModel) {

    }
    /**
     * The field is written before the flag is set, so the pass that requestRebind schedules reads
     * the new item.
     */
    public void setGoldItem(GoldItemInfo goldItem) {
        this.goldItem = goldItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AwardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AwardViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int extraType = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoldItemInfo goldItem = this.goldItem;
        int extraVisible = 0;
        boolean goldItemType = false;
        // Mask 0x6 covers both a new gold item (0x2) and a full invalidation (0x4), so visibility
        // is recomputed in either case but not for a slot 0 change alone.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no item, extraType stays 0, so the type test below fails and the extra
                // views end up hidden.
                if (goldItem != null) {
                    // read goldItem.type
                    extraType = goldItem.getType();
                }


                // read goldItem.type == 1
                goldItemType = (extraType) == (1);
                if((dirtyFlags & 0x6L) != 0) {
                    if(goldItemType) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            // Type 1 gives View.VISIBLE; any other type, including 0 from a null item, gives
            // View.GONE, so an item of type 2 hides editExtra and both clear buttons.
            extraVisible = ((goldItemType) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.editExtra.setVisibility(extraVisible);
            this.clearButtonOne.setVisibility(extraVisible);
            this.clearButtonTwo.setVisibility(extraVisible);
            // The goods binding receives the same item, null included, each time this block runs.
            this.goodsBinding.setGoldItem(goldItem);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The position is only pushed on a full invalidation, so after construction it is set
            // to 1 and a later setGoldItem leaves it as it is.
            this.goodsBinding.setPosition(1);
        }
        // Child bindings run after this binding's own views are set, so the goods cell applies the
        // item passed just above in the same pass.
        toolbarBinding.executePendingBindings();
        goodsBinding.executePendingBindings();
    }
    public static ActivityExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the root carries the exact activity_exchange tag.
        if (!"layout/activity_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityExchangeBinding(bindingComponent, view);
    }
}
