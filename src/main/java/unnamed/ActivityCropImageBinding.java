/*
 * Binds an image crop screen: the crop view found by id, the content layout, and an included
 * toolbar binding. contentView and llContent are both read from slot 1, so they refer to the same
 * view. No variable affects any view. executeBindings clears the flags and runs the toolbar's
 * pending bindings, and invalidation and pending checks are forwarded to the toolbar too.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.prinezo.www.R;
import com.prinezo.www.widget.imagecrop.CropImageView;

public class ActivityCropImageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 1 is the parent of the toolbar include, whose binding object mapBindings places in
        // slot 2. The crop view is found by id in slot 3.
        includes.setIncludes(1, new String[]{"cell_general_toolbar"}, new int[]{2}, new int[]{R.layout.cell_general_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.crop_image, 3);
    }

    // views
    public final CropImageView cropImage;
    public final View contentView;
    private final CoordinatorLayout root;
    /**
     * The toolbar binding is public here, so callers can reach its views directly.
     */
    public final CellGeneralToolbarBinding toolbar;
    private final LinearLayout llContent;

    // variables
    private long dirtyFlags = -1;

    public ActivityCropImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.cropImage = (CropImageView) bindings[3];
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.toolbar = (CellGeneralToolbarBinding) bindings[2];
        // Same slot as llContent, exposed as a plain View; clearing its tag again has no further
        // effect.
        this.contentView = (View) bindings[1];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the full-refresh bit and invalidates the toolbar so both redraw on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setImage(ObservableViewModel image) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImage((ObservableViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids are ignored.
     */
    private boolean onChangeImage(ObservableViewModel Image, int fieldId) {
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
        // Clears the flags under the lock, then executes the toolbar at once so it is never left
        // pending.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        toolbar.executePendingBindings();
    }

    /**
     * A view without this layout's tag throws RuntimeException.
     */
    public static ActivityCropImageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_crop_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCropImageBinding(bindingComponent, view);
    }
}
