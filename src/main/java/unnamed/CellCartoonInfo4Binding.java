/*
 * Fills a cartoon cell from a CartoonIntroduction with the cover image, name, view count and user
 * name. The user name is written into two separate TextViews. setCartoonIntroduction, or
 * setVariable with id 1, stores the object, raises bit 0x1 and requests a rebind; invalidateAll
 * raises bit 0x2. The rebind pass takes and clears the bits under the lock and rewrites all five
 * child views whenever either bit was set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class CellCartoonInfo4Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RoundRectImageView coverView;
    private final LinearLayout root;
    public final TextView userNameView;
    public final TextView userNameLabelView;
    public final TextView viewCountView;
    public final TextView nameView;
    // variables
    private CartoonIntroduction cartoonIntroduction;

    /**
     * Bit 0x1 marks a new CartoonIntroduction, and 0x2 marks a full rebind. The starting value of
     * -1 is replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    public CellCartoonInfo4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 cover, 2 user name label, 3 user name, 4 view count and 5 name.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coverView = (RoundRectImageView) bindings[1];
        this.coverView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.userNameView = (TextView) bindings[3];
        this.userNameView.setTag(null);
        this.userNameLabelView = (TextView) bindings[2];
        this.userNameLabelView.setTag(null);
        this.viewCountView = (TextView) bindings[4];
        this.viewCountView.setTag(null);
        this.nameView = (TextView) bindings[5];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 1 is stored; any other id returns false.
            if (1 == variableId) {
                setCartoonIntroduction((CartoonIntroduction) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCartoonIntroduction(CartoonIntroduction CartoonIntroduction) {
        this.cartoonIntroduction = CartoonIntroduction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartoonIntroductionUserName = null;
        java.lang.String cartoonIntroductionCoverImage = null;
        java.lang.String cartoonIntroductionName = null;
        int cartoonIntroductionTotalView = 0;
        java.lang.String javaLangStringCartoonIntroductionTotalView = null;

        // A set bit 0x1 or 0x2 makes the pass read all fields again, even if only one of them
        // changed.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null CartoonIntroduction leaves the strings null and the view count at 0.
                    if (cartoonIntroduction != null) {
                        // read cartoonIntroduction.userName
                        cartoonIntroductionUserName = cartoonIntroduction.getUserName();
                        // read cartoonIntroduction.coverImage
                        cartoonIntroductionCoverImage = cartoonIntroduction.getCoverImage();
                        // read cartoonIntroduction.name
                        cartoonIntroductionName = cartoonIntroduction.getName();
                        // read cartoonIntroduction.totalView
                        cartoonIntroductionTotalView = cartoonIntroduction.getTotalView();
                    }


                    // read String.valueOf(cartoonIntroduction.totalView)
                    javaLangStringCartoonIntroductionTotalView = String.valueOf(cartoonIntroductionTotalView);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.coverView, cartoonIntroductionCoverImage);
            // The same user name string goes into both this view and the label view, so a null
            // CartoonIntroduction clears both.
            this.userNameView.setText(cartoonIntroductionUserName);
            this.userNameLabelView.setText(cartoonIntroductionUserName);
                // With no data this shows "0", not an empty text.
                this.viewCountView.setText(javaLangStringCartoonIntroductionTotalView);
            this.nameView.setText(cartoonIntroductionName);
        }
    }
    public static CellCartoonInfo4Binding bind(View root, DataBindingComponent bindingComponent) {
        // Expects this exact tag. A mismatch, including a second bind after the constructor
        // cleared it, throws.
        if (!"layout/cell_cartoon_info_4_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellCartoonInfo4Binding(bindingComponent, root);
    }
}
