/*
 * Fills a cartoon cell from a CartoonIntroduction with the cover image, name, title, view count
 * and comment count. The description TextView is captured as a field but is not written by
 * executeBindings. setCartoonIntroduction, or setVariable with id 1, stores the object, raises bit
 * 0x1 and requests a rebind; invalidateAll raises bit 0x2. The rebind pass takes and clears the
 * bits under the lock. It then refreshes the five bound views whenever either bit was set.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class CellCartoonInfo2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Holds view-id to slot mappings for views that have an id but no binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the tv_desc id to slot 6, so mapBindings can find that view by its id and place it
        // in bindings[6].
        sViewsWithIds.put(R.id.tv_desc, 6);
    }
    // views
    public final RoundRectImageView coverView;
    private final RelativeLayout root;
    public final TextView commentCountView;
    public final TextView descView;
    public final TextView viewCountView;
    public final TextView titleView;
    public final TextView nameView;
    // variables
    private CartoonIntroduction cartoonIntroduction;

    private long mDirtyFlags = -1;
    public CellCartoonInfo2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 cover, 2 name, 3 title, 4 view count, 5 comment count and 6
        // description.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coverView = (RoundRectImageView) bindings[1];
        this.coverView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.commentCountView = (TextView) bindings[5];
        this.commentCountView.setTag(null);
        // This view is reached by its id rather than a binding tag, so unlike the others its tag
        // is left unchanged.
        this.descView = (TextView) bindings[6];
        this.viewCountView = (TextView) bindings[4];
        this.viewCountView.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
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
            // Only id 1 carries data into this cell; other ids return false.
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
        java.lang.String cartoonIntroductionTitle = null;
        java.lang.String cartoonIntroductionCoverImage = null;
        java.lang.String cartoonIntroductionName = null;
        int cartoonIntroductionTotalView = 0;
        int cartoonIntroductionTotalComment = 0;
        java.lang.String javaLangStringCartoonIntroductionTotalComment = null;
        java.lang.String javaLangStringCartoonIntroductionTotalView = null;

        // Mask 0x3 is nonzero after either setCartoonIntroduction (0x1) or invalidateAll (0x2), so
        // both paths refresh every bound view.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null CartoonIntroduction leaves both counts at 0, so they display "0",
                    // while the title, name and cover stay null.
                    if (cartoonIntroduction != null) {
                        // read cartoonIntroduction.title
                        cartoonIntroductionTitle = cartoonIntroduction.getTitle();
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
        // The counts are plain decimal strings; for example, 42 comments shows "42", with no
        // resource formatting.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.loadImage(this.coverView, cartoonIntroductionCoverImage);
                this.commentCountView.setText(javaLangStringCartoonIntroductionTotalComment);
                this.viewCountView.setText(javaLangStringCartoonIntroductionTotalView);
            this.titleView.setText(cartoonIntroductionTitle);
            this.nameView.setText(cartoonIntroductionName);
        }
    }
    /**
     * A root without the "layout/cell_cartoon_info_2_0" tag, including one whose tag the
     * constructor has already cleared, makes this throw.
     */
    public static CellCartoonInfo2Binding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/cell_cartoon_info_2_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellCartoonInfo2Binding(bindingComponent, root);
    }
}
