/*
 * Binds a UserGoldLog to a row of content, time and gold text views. setUserGoldLog sets dirty bit
 * 1 and invalidateAll sets bit 2. When either bit is set, executeBindings copies the log's content
 * and gold strings and passes its add time string through AppUtils.formatUnixSecondsString, then
 * writes all three views.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prinezo.www.model.UserGoldLog;

public class ItemCoinRecordBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new log and bit 2 a full refresh; both are read and written under synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final TextView content;
    public final TextView time;
    public final TextView gold;
    private UserGoldLog userGoldLog;


    public ItemCoinRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, 1 the content, 2 the time and 3 the gold.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.root.setTag((Object) null);
        this.content = (TextView) bindings[1];
        this.content.setTag((Object) null);
        this.time = (TextView) bindings[2];
        this.time.setTag((Object) null);
        this.gold = (TextView) bindings[3];
        this.gold.setTag((Object) null);
        // Stores this binding on the root view so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        // Fills every view on the first pass, even before a log is set.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 22 is the only id accepted, and a value of another type fails the cast.
            case 22:
                setUserGoldLog((UserGoldLog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserGoldLog(UserGoldLog userGoldLog) {
        this.userGoldLog = userGoldLog;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String content = null;
        String addTime = null;
        String gold = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes the snapshot and clears it under the lock, so a setter that runs during this
            // pass sets bits for the next pass.
            this.mDirtyFlags = 0;
        }
        UserGoldLog userGoldLog = this.userGoldLog;
        if ((dirtyFlags & 3) != 0) {
            // A null log leaves all three strings null, and the null add time is still passed to
            // the formatter.
            if (userGoldLog != null) {
                addTime = userGoldLog.getAddTime();
                content = userGoldLog.getContent();
                gold = userGoldLog.getGold();
            }
            // The add time is already a string here, so it goes to the formatter without
            // conversion.
            addTime = AppUtils.formatUnixSecondsString(addTime);
        }
        // Either bit causes all three views to be rewritten, and a null string clears a view's
        // text.
        if ((dirtyFlags & 3) != 0) {
            this.content.setText(content);
            this.time.setText(addTime);
            this.gold.setText(gold);
        }
    }

    public static ItemCoinRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Checks for the tag marker; a mismatch throws and reports the tag that was found.
        if ("layout/item_coin_record_0".equals(view.getTag())) {
            return new ItemCoinRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
