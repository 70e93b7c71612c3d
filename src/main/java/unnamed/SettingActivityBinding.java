/*
 * Binds the settings screen's layout. Nine slots hold the coordinator, the linear layout, the
 * included toolbar binding and six views found by id: a switch, three relative layouts, an image
 * view and a version text. executeBindings only clears mDirtyFlags and flushes the toolbar
 * binding. invalidateAll and hasPendingBindings also pass through to the toolbar. bind checks the
 * root tag before it constructs anything.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;

import com.prinezo.www.R;

public class SettingActivityBinding extends ViewDataBinding {

    /**
     * Slot 1 includes cell_general_toolbar into slot 2; slots 3 to 8 come from the id table below.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1,
            new String[] {"cell_general_toolbar"},
            new int[] {2},
            new int[] {R.layout.cell_general_toolbar});
        // Slot numbers here decide which field gets which view. For example, switch_but goes to
        // slot 3 and becomes pushSwitch, and rel_feedback goes to slot 8 and becomes
        // feedbackLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_but, 3);
        sViewsWithIds.put(R.id.rel_update, 4);
        sViewsWithIds.put(R.id.iv_ver_go, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
        sViewsWithIds.put(R.id.rel_about, 7);
        sViewsWithIds.put(R.id.rel_feedback, 8);
    }

    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    private final android.widget.LinearLayout linearLayout;
    private final CellGeneralToolbarBinding toolbarBinding;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock so that bits set concurrently survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the toolbar in the same pass.
        toolbarBinding.executePendingBindings();
    }

    public final android.widget.ImageView avatarImage;
    public final android.widget.RelativeLayout updateLayout;
    public final android.widget.RelativeLayout aboutLayout;
    public final android.widget.RelativeLayout feedbackLayout;
    public final android.widget.Switch pushSwitch;
    public final android.widget.TextView versionText;

    /**
     * All bits are set until invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public SettingActivityBinding(DataBindingComponent bindingComponent, android.view.View view) {
        super(bindingComponent, view, 1);
                final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
                // avatarImage is the view with id iv_ver_go, taken from slot 5.
                this.avatarImage = (android.widget.ImageView) bindings[5];
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.toolbarBinding = (CellGeneralToolbarBinding) bindings[2];
                this.updateLayout = (android.widget.RelativeLayout) bindings[4];
                this.aboutLayout = (android.widget.RelativeLayout) bindings[7];
                this.feedbackLayout = (android.widget.RelativeLayout) bindings[8];
                // Views found by id carry no binding tag, so only slots 0 and 1 have their tags
                // cleared.
                this.pushSwitch = (android.widget.Switch) bindings[3];
                this.versionText = (android.widget.TextView) bindings[6];
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Resets the flags to the invalidate bit and invalidates the toolbar before scheduling
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag is set here or the toolbar still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 38 :
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EmptyViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EmptyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModel(EmptyViewModel ViewModel, int fieldId) {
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

    public static SettingActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from the expected layout tag, and the exception
        // reports the tag actually found.
        if (!"layout/activity_settting_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new SettingActivityBinding(bindingComponent, view);
    }
}
