/*
 * Fills a smaller author info cell from a UserIntroduction: avatar image, nickname, a formatted
 * cartoon count and a formatted view count, with no fans line. setUserIntroduction, or setVariable
 * with id 34, stores the object, raises dirty bit 0x1 and requests a rebind; invalidateAll raises
 * bit 0x2. executeBindings takes and clears the bits under the lock. If either bit was set, it
 * reads every field once and writes all four child views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserIntroduction;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class CellAuthorInfo2Binding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final CircleImageView avatarView;
    private final RelativeLayout root;
    public final TextView nicknameView;
    public final TextView viewCountView;
    public final TextView cartoonCountView;
    // variables
    private UserIntroduction userIntroduction;

    /**
     * Bit 0x1 marks a new UserIntroduction, and 0x2 marks a full rebind. It starts at -1 until
     * invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1;
    public CellAuthorInfo2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 avatar, 2 nickname, 3 cartoon count and 4 view count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (CircleImageView) bindings[1];
        this.avatarView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.viewCountView = (TextView) bindings[4];
        this.viewCountView.setTag(null);
        this.cartoonCountView = (TextView) bindings[3];
        this.cartoonCountView.setTag(null);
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
            // Other ids are not handled and return false.
            if (34 == variableId) {
                setUserIntroduction((UserIntroduction) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserIntroduction(UserIntroduction UserIntroduction) {
        this.userIntroduction = UserIntroduction;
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
        java.lang.String totalCartoonText;
        int userIntroductionTotalCartoon = 0;
        java.lang.String totalViewText;
        int userIntroductionTotalView = 0;
        java.lang.String userIntroductionNickName = null;
        java.lang.String userIntroductionAvatar = null;

        // Either bit triggers a full refresh. For example, a setUserIntroduction call leaves 0x1,
        // and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                    // Without data the two counts stay 0 and are still formatted into the resource
                    // strings, while the nickname and avatar stay null.
                    if (userIntroduction != null) {
                        // read userIntroduction.nickName
                        userIntroductionNickName = userIntroduction.getNickName();
                        // read userIntroduction.totalCartoon
                        userIntroductionTotalCartoon = userIntroduction.getTotalCartoon();
                        // read userIntroduction.avatar
                        userIntroductionAvatar = userIntroduction.getAvatar();
                        // read userIntroduction.totalView
                        userIntroductionTotalView = userIntroduction.getTotalView();
                    }


                    // read @string/total_cartoon
                    totalCartoonText = getRoot().getResources().getString(R.string.total_cartoon, userIntroductionTotalCartoon);
                    // read @string/total_view
                    totalViewText = getRoot().getResources().getString(R.string.total_view, userIntroductionTotalView);
        } else {
            // Nothing was dirty, so the texts stay null and the write block below is skipped as
            // well.
            totalCartoonText = null;
            totalViewText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ViewBindings.loadImage receives the avatar URL even when it is null.
            ViewBindings.loadImage(this.avatarView, userIntroductionAvatar);
            this.nicknameView.setText(userIntroductionNickName);
                this.viewCountView.setText(totalViewText);
                this.cartoonCountView.setText(totalCartoonText);
        }
    }
    public static CellAuthorInfo2Binding bind(View root, DataBindingComponent bindingComponent) {
        if (!"layout/cell_author_info_2_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new CellAuthorInfo2Binding(bindingComponent, root);
    }
}
