/*
 * Binds a comment screen. A toolbar, a recycler view and a cartoon info block come in as included
 * bindings, and a bottom row holds the comment field and the send button. One CommentViewModel,
 * set through id 38 or setCartoonInfo, is observed as local field 0, and its changes set dirty
 * bits. executeBindings passes the model to the recycler binding and its introduction to the info
 * block. Each of the three child bindings is invalidated, checked and executed along with this
 * one, so all refresh in the same pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.CartoonIntroduction;

public class ActivityCommentListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Nine slots. The bottom row in slot 2 hosts the info include at 4, and the content layout
        // in slot 1 hosts the toolbar at 3 and the recycler at 5. Slots 6 to 8 are found by id.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(2, new String[]{"cell_cartoon_info_2"}, new int[]{4}, new int[]{R.layout.cell_cartoon_info_2});
        includes.setIncludes(1, new String[]{"cell_general_toolbar", "cell_recycler_view"}, new int[]{3, 5}, new int[]{R.layout.cell_general_toolbar, R.layout.cell_recycler_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_comment, 6);
        viewsWithIds.put(R.id.edit_comment, 7);
        viewsWithIds.put(R.id.btn_send, 8);
    }

    // views
    public final TextView btnSend;
    public final EditText editComment;
    public final LinearLayout llComment;
    private final CoordinatorLayout root;
    private final CellGeneralToolbarBinding toolbar;
    private final LinearLayout llContent;
    private final LinearLayout llBottom;
    private final CellCartoonInfo2Binding includedList;
    private final CellRecyclerViewBinding recyclerView;
    // variables
    private CommentViewModel cartoonInfo;
    /**
     * Bits: 0x1 means the model was replaced or changed as a whole, 0x2 means its field 19
     * changed, and 0x4 is a full refresh.
     */
    private long dirtyFlags = -1;

    public ActivityCommentListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.btnSend = (TextView) bindings[8];
        this.editComment = (EditText) bindings[7];
        this.llComment = (LinearLayout) bindings[6];
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.toolbar = (CellGeneralToolbarBinding) bindings[3];
        this.recyclerView = (CellRecyclerViewBinding) bindings[5];
        this.llBottom = (LinearLayout) bindings[2];
        this.llBottom.setTag(null);
        this.includedList = (CellCartoonInfo2Binding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x4 here and invalidates each child, so the next pass redraws all four bindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        includedList.invalidateAll();
        recyclerView.invalidateAll();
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
        if (includedList.hasPendingBindings()) {
            return true;
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 38:
                setCartoonInfo(((CommentViewModel) variable));
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(0, …) makes the model local field 0, so its change notices arrive in
     * onFieldChange. Bit 0x1 then makes the next pass push it to the recycler and the info block.
     */
    public void setCartoonInfo(CommentViewModel CartoonInfo) {
        updateRegistration(0, CartoonInfo);
        this.cartoonInfo = CartoonInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCartoonInfo((CommentViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 sets 0x1. Field 19 sets 0x2, which only the 0x7 mask covers, so for that change the
     * introduction is re-read but the recycler is not handed the model again.
     */
    private boolean onChangeCartoonInfo(CommentViewModel CartoonInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 19: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentViewModel cartoonInfo = this.cartoonInfo;
        CartoonIntroduction cartoonInfoIntroduction = null;

        // Registers the current model again before reading it. When the model is null, the
        // introduction stays null and null is passed to the info block.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, cartoonInfo);

            if (cartoonInfo != null) {
                // read CartoonInfo.introduction
                cartoonInfoIntroduction = cartoonInfo.getIntroduction();
            }
        }
        // Mask 0x5 means the model was replaced or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setViewModel(cartoonInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.includedList.setCartoonIntroduction(cartoonInfoIntroduction);
        }
        // The children run after their variables are set, so they apply the new values in this
        // same pass.
        this.toolbar.executePendingBindings();
        this.includedList.executePendingBindings();
        this.recyclerView.executePendingBindings();
    }

    /**
     * A view whose tag is not this layout's marker throws RuntimeException.
     */
    public static ActivityCommentListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentListBinding(bindingComponent, view);
    }
}
