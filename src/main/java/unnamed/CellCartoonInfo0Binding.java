/*
 * Fills a cartoon cell from a CartoonIntroduction: cover image, user name, title, name and view
 * count. The whole cell is hidden when there is no data. setCartoonIntroduction, or setVariable
 * with id 1, stores the object, raises bit 0x1 and requests a rebind; invalidateAll raises bit
 * 0x2. executeBindings takes and clears the bits, reads every field once and writes all views
 * together. A null CartoonIntroduction makes the root INVISIBLE, so the cell keeps its size but
 * shows nothing.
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

public class CellCartoonInfo0Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final RoundRectImageView coverView;
    private final LinearLayout root;
    public final TextView userNameView;
    public final TextView titleView;
    public final TextView viewCountView;
    public final TextView nameView;
    // variables
    private CartoonIntroduction cartoonIntroduction;

    /**
     * Bit 0x1 marks a new CartoonIntroduction, and 0x2 marks a full rebind. The initial -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;
    public CellCartoonInfo0Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 root, 1 cover, 2 user name, 3 view count, 4 name and 5 title.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.coverView = (RoundRectImageView) bindings[1];
        this.coverView.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.titleView = (TextView) bindings[5];
        this.titleView.setTag(null);
        this.viewCountView = (TextView) bindings[3];
        this.viewCountView.setTag(null);
        this.nameView = (TextView) bindings[4];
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
            // Only id 1 is accepted; anything else returns false.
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
        boolean cartoonIntroductionIsNull = false;
        java.lang.String cartoonIntroductionUserName = null;
        java.lang.String cartoonIntroductionTitle = null;
        java.lang.String cartoonIntroductionName = null;
        int cartoonIntroductionTotalView = 0;
        int cartoonIntroductionIsNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.String cartoonIntroductionCoverImage = null;
        java.lang.String javaLangStringCartoonIntroductionTotalView = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // This one null test drives both the root's visibility and the fallback values
                // below.
                if (cartoonIntroduction == null) {
                    cartoonIntroductionIsNull = true;
                }
                // The 0x4 and 0x8 bits record which branch of the null test was taken. They go
                // only into the local copy, because mDirtyFlags was already zeroed.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (cartoonIntroductionIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // With no data the strings stay null and totalView stays 0.
                    if (cartoonIntroduction != null) {
                        // read cartoonIntroduction.userName
                        cartoonIntroductionUserName = cartoonIntroduction.getUserName();
                        // read cartoonIntroduction.title
                        cartoonIntroductionTitle = cartoonIntroduction.getTitle();
                        // read cartoonIntroduction.coverImage
                        cartoonIntroductionCoverImage = cartoonIntroduction.getCoverImage();
                        // read cartoonIntroduction.totalView
                        cartoonIntroductionTotalView = cartoonIntroduction.getTotalView();
                        // read cartoonIntroduction.name
                        cartoonIntroductionName = cartoonIntroduction.getName();
                    }

                    // read cartoonIntroduction == null ? View.INVISIBLE : View.VISIBLE
                    cartoonIntroductionIsNullViewINVISIBLEViewVISIBLE = ((cartoonIntroductionIsNull) ? (View.INVISIBLE) : (View.VISIBLE));

                    // read String.valueOf(cartoonIntroduction.totalView)
                    javaLangStringCartoonIntroductionTotalView = String.valueOf(cartoonIntroductionTotalView);
        }
        // Without a 0x1 or 0x2 bit, none of the views, including the root's visibility, is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The cover URL goes to ViewBindings.loadImage and may be null.
            ViewBindings.loadImage(this.coverView, cartoonIntroductionCoverImage);
                // INVISIBLE rather than GONE keeps the cell's space in its parent. With data
                // present it is set back to VISIBLE on each pass, so a cell that was hidden
                // earlier shows again.
                this.root.setVisibility(cartoonIntroductionIsNullViewINVISIBLEViewVISIBLE);
            this.userNameView.setText(cartoonIntroductionUserName);
            this.titleView.setText(cartoonIntroductionTitle);
                // A totalView of 1523 shows as "1523"; with no data the text is "0", not empty.
                this.viewCountView.setText(javaLangStringCartoonIntroductionTotalView);
            this.nameView.setText(cartoonIntroductionName);
        }
    }
    public static CellCartoonInfo0Binding bind(View root, DataBindingComponent bindingComponent) {
        // The layout is cell_cartoon_info, so the tag ends in a single _0. A mismatch, or a second
        // bind on the same root, throws.
        if (!"layout/cell_cartoon_info_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellCartoonInfo0Binding(bindingComponent, root);
    }
}
