/*
 * Fills a reward dialog's header (avatar plus fan, cartoon and view counts) from a
 * UserIntroduction. The radio buttons, reward layout and close button stay plain view fields.
 * setUserIntroduction stores the value, sets dirty bit 1 and requests a rebind; invalidateAll sets
 * bit 2. executeBindings reads the four values and formats each count into a string resource from
 * the root view's resources. It then writes the image and the three texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserIntroduction;
import com.prinezo.www.widget.customimageview.CircleImageView;

public class DialogRewardBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton closeButton;
    public final RadioButton checkbox100;
    public final RadioButton checkbox200;
    public final RadioButton checkbox50;
    public final CircleImageView avatarImage;
    public final LinearLayout rewardLayout;
    private final FrameLayout rootLayout;
    /**
     * These three texts are private, so callers cannot reach them; only executeBindings sets them.
     */
    private final TextView fansText;
    private final TextView cartoonText;
    private final TextView viewText;
    public final RadioGroup radioGroup;
    private UserIntroduction mUserIntroduction;
    private long mDirtyFlags = -1L;

    public DialogRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root and slots 1 to 4 are found by binding tags, and slots 5 to 10 by
        // the id table in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.closeButton = (ImageButton) bindings[10];
        this.checkbox100 = (RadioButton) bindings[7];
        this.checkbox200 = (RadioButton) bindings[8];
        this.checkbox50 = (RadioButton) bindings[6];
        this.avatarImage = (CircleImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.rewardLayout = (LinearLayout) bindings[9];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fansText = (TextView) bindings[1];
        this.fansText.setTag(null);
        this.cartoonText = (TextView) bindings[2];
        this.cartoonText.setTag(null);
        this.viewText = (TextView) bindings[3];
        this.viewText.setTag(null);
        this.radioGroup = (RadioGroup) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 34 is applied; any other id returns false, so the caller knows it was not used.
            case 34:
                this.setUserIntroduction((UserIntroduction) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setUserIntroduction(UserIntroduction UserIntroduction) {
        this.mUserIntroduction = UserIntroduction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed, so a changed UserIntroduction shows only after
        // setUserIntroduction is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        UserIntroduction userIntroduction = this.mUserIntroduction;
        int totalnum = 0;
        String viewstring = null;
        String cartstring = null;
        String imagestring = null;
        int cartoonnum = 0;
        int num = 0;
        String fans = null;
        // Mask 3 means a new value or a full invalidate.
        if ((3L & dirtyFlags) != 0L) {
            if (userIntroduction != null) {
                // totalnum holds the fan count and num holds the view count.
                totalnum = userIntroduction.getFans();
                cartoonnum = userIntroduction.getTotalCartoon();
                imagestring = userIntroduction.getAvatar();
                num = userIntroduction.getTotalView();
            }

            // Each count is the single format argument of its string resource; a null model
            // formats zeros, for example total_fans with 0.
            fans = this.getRoot().getResources().getString(R.string.total_fans, Integer.valueOf(totalnum));
            cartstring = this.getRoot().getResources().getString(R.string.total_cartoon, Integer.valueOf(cartoonnum));
            viewstring = this.getRoot().getResources().getString(R.string.total_view, Integer.valueOf(num));
        }

        if ((3L & dirtyFlags) != 0L) {
            // A null model passes a null image string to loadImage.
            ViewBindings.loadImage(this.avatarImage, imagestring);
            this.fansText.setText(fans);
            this.cartoonText.setText(cartstring);
            this.viewText.setText(viewstring);
        }

    }

    public static DialogRewardBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/dialog_reward_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogRewardBinding(bindingComponent, view);
        }
    }

    static {
        // Runs during class initialization, before any constructor, so mapBindings sees the filled
        // table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.checkbox_50, 6);
        sViewsWithIds.put(R.id.checkbox_100, 7);
        sViewsWithIds.put(R.id.checkbox_200, 8);
        sViewsWithIds.put(R.id.ll_reward, 9);
        sViewsWithIds.put(R.id.btn_close, 10);
    }
}
