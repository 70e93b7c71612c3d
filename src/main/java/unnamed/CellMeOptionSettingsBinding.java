/*
 * Holds the views of a settings list with three rows (coin mall, message center and settings),
 * each with a tip text and a go icon, plus a message count text. mapBindings fills eleven slots:
 * slot 0 is the root LinearLayout, and slots 1 to 10 come from the id table in the static block.
 * The constructor casts these slots into public fields. No data reaches the views: setVariable
 * accepts id 34 without storing it, setUserInfo is empty, and executeBindings only clears the
 * dirty flags.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.UserInfo;

public class CellMeOptionSettingsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created here and filled by the static block below, which runs right after this initializer
     * in textual order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rel_coin_mall, 1);
        sViewsWithIds.put(R.id.tv_coin_tip, 2);
        sViewsWithIds.put(R.id.iv_coin_go, 3);
        sViewsWithIds.put(R.id.rel_msg_center, 4);
        sViewsWithIds.put(R.id.tv_msg_tip, 5);
        sViewsWithIds.put(R.id.iv_msg_go, 6);
        sViewsWithIds.put(R.id.tv_msg_num, 7);
        sViewsWithIds.put(R.id.rel_setting, 8);
        sViewsWithIds.put(R.id.tv_setting_tip, 9);
        sViewsWithIds.put(R.id.iv_setting_go, 10);
    }

    public final ImageView coinGoIcon;
    public final ImageView msgGoIcon;
    public final ImageView settingGoIcon;
    private final LinearLayout mboundView0;
    public final RelativeLayout coinMallLayout;
    public final RelativeLayout msgCenterLayout;
    public final RelativeLayout settingLayout;
    public final TextView coinTipText;
    public final TextView msgNumText;
    public final TextView msgTipText;
    public final TextView settingTipText;
    /**
     * All bits stay set until the constructor's invalidateAll resets them to bit 2.
     */
    private long mDirtyFlags = -1L;

    public CellMeOptionSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.coinGoIcon = (ImageView) bindings[3];
        this.msgGoIcon = (ImageView) bindings[6];
        this.settingGoIcon = (ImageView) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the other views are located by id through the table.
        this.mboundView0.setTag(null);
        this.coinMallLayout = (RelativeLayout) bindings[1];
        this.msgCenterLayout = (RelativeLayout) bindings[4];
        this.settingLayout = (RelativeLayout) bindings[8];
        this.coinTipText = (TextView) bindings[2];
        this.msgNumText = (TextView) bindings[7];
        this.msgTipText = (TextView) bindings[5];
        this.settingTipText = (TextView) bindings[9];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this class sets.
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
            // Returning true tells the caller the id is known, even though the value is discarded.
            case 34:
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setUserInfo(UserInfo UserInfo) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reads and zeroes the flags under the lock; hasPendingBindings then reports false
            // until the next invalidateAll.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static CellMeOptionSettingsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; otherwise a RuntimeException naming the tag
        // found is thrown.
        if (!"layout/cell_me_option_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CellMeOptionSettingsBinding(bindingComponent, view);
        }
    }
}
