/*
 * Fills one goods row (cover image, name, description and gold amount) from either a GoldItemInfo
 * or a UserAward, choosing the source by mPosition. Each setter stores its value, sets its own
 * dirty bit (1 for the award, 2 for the gold item, 4 for the position) and requests a rebind;
 * invalidateAll sets bit 8. executeBindings turns the position into a choice and widens the dirty
 * mask with branch bits for that choice. It then calls only the chosen object's getters and writes
 * all four views whenever any of the low four bits is set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.model.GoldItemInfo;
import com.prinezo.www.model.UserAward;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class CellGoodsForExchangeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final RoundRectImageView coverImage;
    private final RelativeLayout mboundView0;
    public final TextView descText;
    public final TextView nameText;
    public final TextView goldText;
    private UserAward mUserAward;
    /**
     * Bits 1, 2, 4 and 8 are inputs; bits 0x10 to 0x800 are branch bits that are set only inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    private GoldItemInfo mGoldItem;
    private int mPosition;

    public CellGoodsForExchangeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable local fields, so changes inside the model objects trigger no rebind;
        // only the setters do.
        super(bindingComponent, root, 0);
        // There is no id table, so all five views are found through their binding tags, with slot
        // 0 being the root layout.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coverImage = (RoundRectImageView) bindings[1];
        this.coverImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.goldText = (TextView) bindings[4];
        this.goldText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 13:
                this.setGoldItem((GoldItemInfo) variable);
                break;
            case 20:
                // Unboxes directly, so a null Integer here throws NullPointerException.
                this.setPosition(((Integer) variable).intValue());
                break;
            case 35:
                this.setUserAward((UserAward) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setUserAward(UserAward UserAward) {
        this.mUserAward = UserAward;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        super.requestRebind();
    }

    public void setGoldItem(GoldItemInfo GoldItem) {
        this.mGoldItem = GoldItem;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        int goldItemGold = 0;
        String userAwardName = null;
        UserAward userAward = this.mUserAward;
        GoldItemInfo goldItem = this.mGoldItem;
        boolean isGoldItem = false;
        String goldItemLogo = null;
        String userAwardLogo = null;
        String userAwardDesc = null;
        String goldItemDesc = null;
        int userAwardGold = 0;
        String name = null;
        int position = this.mPosition;
        // Mask 15 covers all four input bits; a change to any input re-evaluates the choice,
        // because the object shown depends on the position.
        if ((15L & dirtyFlags) != 0L) {
            // position 1 shows the gold item, any other the user award
            isGoldItem = position == 1;
            if ((15L & dirtyFlags) != 0L) {
                if (isGoldItem) {
                    // Gold branch bits are logo 0x20, desc 0x80, gold 0x200 and name 0x800,
                    // together 0xAA0, which the gold block below tests. For example, position 1
                    // after only setGoldItem gives 0x2 | 0xAA0.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    // Award branch bits are logo 0x10, desc 0x40, gold 0x100 and name 0x400,
                    // together 0x550.
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }
        }

        // Entered only on the award branch; a null award leaves the strings null and the gold at
        // 0.
        if ((0x550L & dirtyFlags) != 0L) {
            if ((0x400L & dirtyFlags) != 0L && userAward != null) {
                userAwardName = userAward.getName();
            }

            if ((0x10L & dirtyFlags) != 0L && userAward != null) {
                userAwardLogo = userAward.getLogo();
            }

            if ((0x40L & dirtyFlags) != 0L && userAward != null) {
                userAwardDesc = userAward.getDesc();
            }

            if ((0x100L & dirtyFlags) != 0L && userAward != null) {
                userAwardGold = userAward.getGold();
            }
        }

        // Entered only on the gold branch; a null gold item leaves its strings null and its gold
        // at 0.
        if ((0xaa0L & dirtyFlags) != 0L) {
            if ((0x200L & dirtyFlags) != 0L && goldItem != null) {
                goldItemGold = goldItem.getGold();
            }

            if ((0x20L & dirtyFlags) != 0L && goldItem != null) {
                goldItemLogo = goldItem.getLogo();
            }

            if ((0x80L & dirtyFlags) != 0L && goldItem != null) {
                goldItemDesc = goldItem.getDesc();
            }

            if ((0x800L & dirtyFlags) != 0L && goldItem != null) {
                // Written straight into name, which the gold branch then uses unchanged below.
                name = goldItem.getName();
            }
        }

        String logo;
        String desc;
        String goldValue;
        if ((15L & dirtyFlags) != 0L) {
            logo = isGoldItem ? goldItemLogo : userAwardLogo;
            desc = isGoldItem ? goldItemDesc : userAwardDesc;
            int gold = isGoldItem ? goldItemGold : userAwardGold;
            if (!isGoldItem) {
                name = userAwardName;
            }
            // The gold count is always shown as a decimal string, so a missing source shows "0"
            // rather than a blank.
            goldValue = String.valueOf(gold);
        } else {
            // These nulls never reach a view, because the write block below tests the same mask.
            name = null;
            goldValue = null;
            desc = null;
            logo = null;
        }

        if ((15L & dirtyFlags) != 0L) {
            // ViewBindings.loadImage receives the logo string, which can be null.
            ViewBindings.loadImage(this.coverImage, logo);
            this.descText.setText(desc);
            this.nameText.setText(name);
            this.goldText.setText(goldValue);
        }

    }

    public static CellGoodsForExchangeBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/cell_goods_for_exchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellGoodsForExchangeBinding(bindingComponent, view);
        }
    }
}
