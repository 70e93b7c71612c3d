/*
 * Binds a screen holding an image, a danmaku view, an add button and an included toolbar, but no
 * data variables. The constructor only looks up the views by index, and the binding tracks nothing
 * except a dirty mask. Each execution clears those bits and passes control to the toolbar binding,
 * so the toolbar is the only part that is ever rebound.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prinezo.www.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public class ActivityBegBinding extends ViewDataBinding {
    /**
     * One include: the toolbar layout, placed inside the view at index 1 and returned as its own
     * binding at index 2.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[]{"cell_general_toolbar"},
                new int[]{2}, new int[]{R.layout.cell_general_toolbar});
        // These four views are found by id rather than by binding tag, so their tags are not
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_frag, 3);
        sViewsWithIds.put(R.id.iv_pic, 4);
        sViewsWithIds.put(R.id.danmu, 5);
        sViewsWithIds.put(R.id.iv_beg_add, 6);
    }

    public final DanmakuView danmakuView;
    public final ImageView ivBegAdd;
    public final ImageView ivPic;
    public final CellGeneralToolbarBinding includedToolbar;
    public final View rootView;
    // views
    private final CoordinatorLayout rootLayout;
    public final RelativeLayout relFrag;
    public final RelativeLayout relPic;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public ActivityBegBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, matching localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // mapBindings returns 7 entries: 0 and 1 come from binding tags, 2 is the toolbar binding,
        // and 3 to 6 are filled by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.danmakuView = (DanmakuView) bindings[5];
        this.ivBegAdd = (ImageView) bindings[6];
        this.ivPic = (ImageView) bindings[4];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.relFrag = (RelativeLayout) bindings[3];
        // relPic and relFrag both take index 3, the slot mapped from rel_frag. Neither
        // index-3 nor any id-mapped view has its tag cleared.
        this.relPic = (RelativeLayout) bindings[3];
        this.includedToolbar = (CellGeneralToolbarBinding) bindings[2];
        // The outer container at index 1.
        this.rootView = (View) bindings[1];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full refresh; executeBindings clears it and updates nothing but
            // the toolbar.
            mDirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 38 and false for any other, so callers learn which ids this
        // binding takes.
        switch (variableId) {
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setVm(CartoonDetailStub vm) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot 0 change is handed on as a CartoonDetailStub; returning true makes the library
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeBegModelField((CartoonDetailStub) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBegModelField(CartoonDetailStub begModel, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true; any other field id is ignored and returns
            // false.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Snapshot and clear under the lock, so each set bit is consumed by exactly one
            // execution.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without this call, a toolbar invalidated through invalidateAll would never execute its
        // own bindings.
        includedToolbar.executePendingBindings();
    }

    public static ActivityBegBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's, including an untagged one.
        if (!"layout/activity_beg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBegBinding(bindingComponent, view);
    }
}
