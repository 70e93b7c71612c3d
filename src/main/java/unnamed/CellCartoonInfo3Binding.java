/*
 * Fills a compact cartoon cell from a CartoonIntroduction with the cover image, name, view count
 * and comment count. setCartoonIntroduction, or setVariable with id 1, stores the object, raises
 * bit 0x1 and requests a rebind; invalidateAll raises bit 0x2. The rebind pass takes and clears
 * the bits under the lock, reads the four fields once and writes the four child views together.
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

public class CellCartoonInfo3Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RoundRectImageView coverView;
    private final LinearLayout root;
    public final TextView commentCountView;
    public final TextView viewCountView;
    public final TextView nameView;
    // variables
    private CartoonIntroduction cartoonIntroduction;

    /**
     * Bit 0x1 marks a new CartoonIntroduction, and 0x2 marks a full rebind. The initial -1 becomes
     * 0x2 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1;
    public CellCartoonInfo3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 cover, 2 name, 3 view count and 4 comment count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.coverView = (RoundRectImageView) bindings[1];
        this.coverView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.commentCountView = (TextView) bindings[4];
        this.commentCountView.setTag(null);
        this.viewCountView = (TextView) bindings[3];
        this.viewCountView.setTag(null);
        this.nameView = (TextView) bindings[2];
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
            // Other ids are not accepted and return false.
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
        java.lang.String cartoonIntroductionCoverImage = null;
        java.lang.String cartoonIntroductionName = null;
        int cartoonIntroductionTotalView = 0;
        int cartoonIntroductionTotalComment = 0;
        java.lang.String javaLangStringCartoonIntroductionTotalComment = null;
        java.lang.String javaLangStringCartoonIntroductionTotalView = null;

        // Either dirty bit triggers the refresh. For example, the 0x2 left by the constructor
        // passes the 0x3 mask, so the first pass writes "0" counts even with no data set.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Without data both counts default to 0, and the cover and name stay null.
                    if (cartoonIntroduction != null) {
                        // read cartoonIntroduction.coverImage
                        cartoonIntroductionCoverImage = cartoonIntroduction.getCoverImage();
                        // read cartoonIntroduction.name
                        cartoonIntroductionName = cartoonIntroduction.getName();
                        // read cartoonIntroduction.totalView
                        cartoonIntroductionTotalView = cartoonIntroduction.getTotalView();
                        // read cartoonIntroduction.totalComment
                        cartoonIntroductionTotalComment = cartoonIntroduction.getTotalComment();
                    }


                    // read String.valueOf(cartoonIntroduction.totalComment)
                    javaLangStringCartoonIntroductionTotalComment = String.valueOf(cartoonIntroductionTotalComment);
                    // read String.valueOf(cartoonIntroduction.totalView)
                    javaLangStringCartoonIntroductionTotalView = String.valueOf(cartoonIntroductionTotalView);
        }
        // With no dirty bit set, the views keep whatever they last showed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL may be null and is passed on to ViewBindings.loadImage unchanged.
            ViewBindings.loadImage(this.coverView, cartoonIntroductionCoverImage);
                this.commentCountView.setText(javaLangStringCartoonIntroductionTotalComment);
                this.viewCountView.setText(javaLangStringCartoonIntroductionTotalView);
            this.nameView.setText(cartoonIntroductionName);
        }
    }
    /**
     * The tag must equal "layout/cell_cartoon_info_3_0". The constructor nulls the root's tag, so
     * calling bind again on the same view throws.
     */
    public static CellCartoonInfo3Binding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/cell_cartoon_info_3_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellCartoonInfo3Binding(bindingComponent, root);
    }
}
