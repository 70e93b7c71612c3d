/*
 * Binds one unsubscribed-tag row. setTag stores a Tag, marks bit 0x2 and requests a rebind, and
 * executeBindings copies the tag's name into tvTagName. Bit 0x4 means everything, so mask 0x6
 * covers both causes. The icon view is exposed but never written by the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.prinezo.www.R;
import com.prinezo.www.model.Tag;

public class ItemSubcribeChildUnsubscribeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_1 is found by id into slot 2; slots 0 and 1 come from binding tags.
        sViewsWithIds.put(R.id.iv_1, 2);
    }
    // views
    public final android.widget.ImageView ivIcon;
    private final android.widget.RelativeLayout rlRoot;
    public final android.widget.TextView tvTagName;
    // variables
    private com.prinezo.www.model.Tag mTag;

    private long mDirtyFlags = -1L;

    public ItemSubcribeChildUnsubscribeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[2];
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
        // Both listed ids return true, but only the Tag id stores a value and marks work; any
        // other id returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 26 :
                // accepted, nothing in this layout binds it
                break;
            case 33 :
                setTag((com.prinezo.www.model.Tag) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTag(Tag Tag) {
        // This row uses bit 0x2 for the tag, unlike the subscribed row's 0x1, which is why
        // executeBindings tests mask 0x6.
        this.mTag = Tag;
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
        // Takes and zeroes the flags under the lock, so a setTag during the view write below
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagTagName = null;
        com.prinezo.www.model.Tag tag = mTag;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null tag the name stays null, and setText then shows empty text.
                if(tag != null) {
                    // read tag.tagName
                    tagTagName = tag.getTagName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.tvTagName.setText(tagTagName);
        }
    }
    /**
     * Factory method for this binding.
     */
    public static ItemSubcribeChildUnsubscribeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_subcribe_child_unsubscribe_0"; any other tag,
        // or none, throws.
        if (!"layout/item_subcribe_child_unsubscribe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSubcribeChildUnsubscribeBinding(bindingComponent, view);
    }

}
