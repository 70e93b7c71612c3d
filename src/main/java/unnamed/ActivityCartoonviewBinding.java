/*
 * Binds an inflated view tree to named view fields and keeps a count label in step with an int
 * count. mapBindings fills a fixed array of 14 slots, and the constructor takes each view from its
 * slot. setCount, or a change on the watched model, sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and redraws the label only when
 * a relevant bit is set. Setters and executeBindings share dirtyFlags, so every read and write of
 * it is synchronized on this.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class ActivityCartoonviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 (the root and the count
     * label) are not listed here; the constructor reads them from the array and clears their tags.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.ll_edit, 3);
        viewsWithIds.put(R.id.edit_danmu, 4);
        viewsWithIds.put(R.id.btn_send, 5);
        viewsWithIds.put(R.id.rel_toolbar, 6);
        viewsWithIds.put(R.id.img_btn_back, 7);
        viewsWithIds.put(R.id.btn_danmu, 8);
        viewsWithIds.put(R.id.checkbox_danmu, 9);
        viewsWithIds.put(R.id.btn_coin, 10);
        viewsWithIds.put(R.id.btn_collect, 11);
        viewsWithIds.put(R.id.btn_comments, 12);
        viewsWithIds.put(R.id.btn_share, 13);
    }
    // views
    public final ImageButton btnCoin;
    public final ImageButton btnCollect;
    public final ImageButton btnComments;
    public final LinearLayout btnDanmu;
    public final TextView btnSend;
    public final ImageButton btnShare;
    public final CheckBox checkboxDanmu;
    public final FrameLayout container;
    public final EditText editDanmu;
    public final ImageButton imgBtnBack;
    public final LinearLayout llEdit;
    private final CoordinatorLayout root;
    public final RelativeLayout relToolbar;
    public final TextView countText;
    // variables
    private long dirtyFlags = -1;
    private int count;

    public ActivityCartoonviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 14 entries, indexed by the slot numbers in viewsWithIds plus the two
        // tagged slots. A cast below throws ClassCastException if the layout holds a different
        // view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.btnCoin = (ImageButton) bindings[10];
        this.btnCollect = (ImageButton) bindings[11];
        this.btnComments = (ImageButton) bindings[12];
        this.btnDanmu = (LinearLayout) bindings[8];
        this.btnSend = (TextView) bindings[5];
        this.btnShare = (ImageButton) bindings[13];
        this.checkboxDanmu = (CheckBox) bindings[9];
        this.container = (FrameLayout) bindings[2];
        this.editDanmu = (EditText) bindings[4];
        this.imgBtnBack = (ImageButton) bindings[7];
        this.llEdit = (LinearLayout) bindings[3];
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.relToolbar = (RelativeLayout) bindings[6];
        this.countText = (TextView) bindings[1];
        this.countText.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules a
        // first pass. With count still at its default 0, that pass hides the label.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so it replaces any pending bits with the full-refresh bit 0x4. That
     * bit lies inside the 0x6 mask, so the next executeBindings recomputes the label.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setCount(((int) variable));
                break;
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The count is stored before bit 0x2 is set, so executeBindings, which reads this.count after
     * taking the flags, sees the new value. Only the flag update is inside the lock.
     */
    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true so a rebind is requested. Bit 0x1 is outside the
     * 0x6 mask, so on its own it does not change the label.
     */
    private boolean onChangeCount(ObservableViewModel Count, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // then marks a new pass instead of having its bit wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int countViewVISIBLEVISIBLEGONE = 0;
        int count = this.count;
        boolean countGt0 = false;
        java.lang.String countAndroidStringZero = null;
        java.lang.String countJavaLangString = null;
        java.lang.String countAndroidStringNinetyNinePlus = null;
        boolean countGt99 = false;
        java.lang.String countInteger = null;

        // Either bit 0x2 (count set) or bit 0x4 (full refresh) starts the recomputation. Both
        // comparisons are taken once and reused by every branch below.
        if (((dirtyFlags & 0x6L) != 0)) {
            countGt0 = (count) > (0);
            countGt99 = (count) > (99);

            if ((dirtyFlags & 0x6L) != 0) {
                if (countGt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (countGt99) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Within the count ≤ 99 case (0x20), bit 0x100 marks count > 0, where the number
            // itself is shown, and bit 0x80 marks count ≤ 0, where the zero text is used.
            if ((dirtyFlags & 0x20L) != 0) {
                if (countGt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, a count of 0 or -3 gives GONE and a count of 5 gives VISIBLE.
            countViewVISIBLEVISIBLEGONE = countGt0 ? View.VISIBLE : View.GONE;
        }
        // Only the 1 to 99 range formats the number; for example, 42 becomes "42".
        if ((dirtyFlags & 0x100L) != 0) {
            countInteger = java.lang.String.valueOf(count);
        }
        // The zero text is loaded only for count ≤ 0, the case in which the label is also set to
        // GONE.
        if ((dirtyFlags & 0x20L) != 0) {
            if (!countGt0) {
                countAndroidStringZero = getRoot().getResources().getString(R.string.zero);
            }
        }
        // Trace for count 150: countGt99 is true, so 0x40 is set and 0x20 is not. countInteger and
        // the zero text stay null, and the label gets the ninety_nine_plus string.
        if ((dirtyFlags & 0x6L) != 0) {
            if (countGt99) {
                countAndroidStringNinetyNinePlus = getRoot().getResources().getString(R.string.ninety_nine_plus);
            }
            // above 99 shows the capped text, otherwise the count itself or zero
            countJavaLangString = countGt99 ? countAndroidStringNinetyNinePlus : (countGt0 ? countInteger : countAndroidStringZero);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text and visibility are applied together and only on a pass that recomputed them.
            this.countText.setText(countJavaLangString);
            this.countText.setVisibility(countViewVISIBLEVISIBLEGONE);
        }
    }

    /**
     * The view's tag must equal this layout's marker string. A view inflated from another layout,
     * or one with no tag, throws RuntimeException before any mapping is done.
     */
    public static ActivityCartoonviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_cartoonview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCartoonviewBinding(bindingComponent, view);
    }
}
