/*
 * Binds a toolbar layout that has a normal row and a search row. The normal row holds a back
 * button, a title, two text buttons and an image button; the search row holds a search button, an
 * edit field, and clear and cancel buttons. Each view is exposed as a public final field. The
 * constructor resolves all twelve views in one pass through mapBindings, using sViewsWithIds to
 * map layout ids to array slots, then calls invalidateAll, which requests a rebind. No view gets a
 * value from data: setVariable, setItem and executeBindings only accept input or clear the dirty
 * flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;

public class CellGeneralToolbarBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancelButton;
    public final ImageButton clearButton;
    public final ImageButton searchButton;
    public final EditText searchEdit;
    public final ImageButton imageButton;
    public final ImageButton backButton;
    public final RelativeLayout normalLayout;
    public final LinearLayout searchLayout;
    public final Toolbar toolbar;
    public final TextView textButton;
    public final TextView textButton2;
    public final TextView titleText;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with the single bit
     * 2.
     */
    private long mDirtyFlags = -1L;

    public CellGeneralToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument reserves one observable local field, id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        // Twelve slots: slot 0 is the root toolbar, and slots 1 to 11 come from the id table in
        // the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cancelButton = (TextView) bindings[11];
        this.clearButton = (ImageButton) bindings[10];
        this.searchButton = (ImageButton) bindings[8];
        this.searchEdit = (EditText) bindings[9];
        this.imageButton = (ImageButton) bindings[6];
        this.backButton = (ImageButton) bindings[2];
        this.normalLayout = (RelativeLayout) bindings[1];
        this.searchLayout = (LinearLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[0];
        // Drops the layout tag that bind checked; setRootTag below then links the root view to
        // this binding.
        this.toolbar.setTag(null);
        this.textButton = (TextView) bindings[4];
        this.textButton2 = (TextView) bindings[5];
        this.titleText = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all marker, and bit 1 is set by onChangeItem.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested but executeBindings has not yet run.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 38 is accepted, so the caller gets true, but the value is not stored.
            case 38:
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setItem(ObservableViewModel item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeItem((ObservableViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts: it sets bit 1 and returns true so the framework schedules a rebind;
     * other ids return false.
     */
    private boolean onChangeItem(ObservableViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a change that arrives during a rebind
            // sets a fresh bit; no view is written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array that the constructor reads; the slot
        // numbers must match the casts there.
        sViewsWithIds.put(R.id.normal, 1);
        sViewsWithIds.put(R.id.img_btn_back, 2);
        sViewsWithIds.put(R.id.txt_title, 3);
        sViewsWithIds.put(R.id.txt_btn, 4);
        sViewsWithIds.put(R.id.txt_btn_2, 5);
        sViewsWithIds.put(R.id.img_btn, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.btn_search, 8);
        sViewsWithIds.put(R.id.edt_search, 9);
        sViewsWithIds.put(R.id.btn_clear, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
    }

    public static CellGeneralToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this exact tag; a view from any other layout fails with a
        // RuntimeException naming the tag it has.
        if (!"layout/cell_general_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellGeneralToolbarBinding(bindingComponent, view);
        }
    }
}
