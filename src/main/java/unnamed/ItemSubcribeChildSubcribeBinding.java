/*
 * Binds one subscribed-tag row. setTag stores a Tag, marks bit 0x1 and requests a rebind, and
 * executeBindings copies the tag's name into tvTagName. Bit 0x4 means everything, so mask 0x5
 * covers both causes. The drag handle and second image are exposed as views but never written by
 * the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.Tag;

public class ItemSubcribeChildSubcribeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // drag_handle and iv_2 are found by id into slots 2 and 3; slots 0 and 1 come from binding
        // tags.
        sViewsWithIds.put(R.id.drag_handle, 2);
        sViewsWithIds.put(R.id.iv_2, 3);
    }
    // views
    public final android.widget.ImageView ivDragHandle;
    public final android.widget.ImageView ivSecond;
    private final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvTagName;
    // variables
    private com.prinezo.www.model.Tag mTag;

    private long mDirtyFlags = -1L;

    public ItemSubcribeChildSubcribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Id-found views keep their tags; only the tag-mapped root and name text have theirs
        // cleared below.
        this.ivDragHandle = (android.widget.ImageView) bindings[2];
        this.ivSecond = (android.widget.ImageView) bindings[3];
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvTagName = (android.widget.TextView) bindings[1];
        this.tvTagName.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass write the name text even before setTag is called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the Tag id changes state and leads to a rebind; ids other than the two listed
        // return false.
        switch(variableId) {
            case 30 :
                setTag((com.prinezo.www.model.Tag) variable);
                break;
            case 32 :
                // accepted, nothing in this layout binds it
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTag(Tag Tag) {
        // A null Tag is accepted and empties the name text on the next pass.
        this.mTag = Tag;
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
        // Takes and zeroes the flags under the lock, so a concurrent setTag is never lost; it sets
        // a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinezo.www.model.Tag tag = mTag;
        java.lang.String tagTagName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null tag the name stays null, and setText then shows empty text.
                if(tag != null) {
                    // read tag.tagName
                    tagTagName = tag.getTagName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvTagName.setText(tagTagName);
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemSubcribeChildSubcribeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_subcribe_child_subcribe_0"; any other tag, or
        // none, throws.
        if (!"layout/item_subcribe_child_subcribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubcribeChildSubcribeBinding(bindingComponent, view);
    }

}
