/*
 * Binds one watch-history row from a WatchRecord and an int position. It shows the record's cover
 * and name from its info object, a page-progress line, the formatted last-watch time and a
 * selection checkbox. Setters raise dirty bits (0x1 position, 0x2 record, 0x4 full invalidation)
 * and request a rebind. executeBindings uses mask 0x5 for checkbox visibility and mask 0x6 for the
 * record-driven views, and bind checks the root's layout tag before constructing the binding.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prinezo.www.R;
import com.prinezo.www.model.WatchRecord;
import com.prinezo.www.widget.customimageview.RoundRectImageView;

public class HistoryRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final CheckBox checkBox;
    public final com.prinezo.www.widget.customimageview.RoundRectImageView coverImage;
    public final TextView timeText;
    public final TextView pageText;
    public final TextView nameText;
    private final CardView cardView;
    // variables
    private WatchRecord watchRecord;
    private int position;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public HistoryRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six tagged views fill slots 0 to 5, and each tag is cleared once its view is held.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[2];
        this.checkBox.setTag(null);
        this.coverImage = (RoundRectImageView) bindings[1];
        this.coverImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.pageText = (TextView) bindings[3];
        this.pageText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 23:
                setPosition((int) variable);
                variableSet = true;
                break;
            case 1:
                setWatchRecord((WatchRecord) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    public void setWatchRecord(WatchRecord watchRecord) {
        this.watchRecord = watchRecord;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewVisibleStatus = 0;
        int watchRecordWatchPage = 0;
        int watchRecordInfoTotalPage = 0;
        int position = this.position;
        com.prinezo.www.model.CartoonInfo watchRecordInfo = null;
        java.lang.String watchRecordInfoName = null;
        java.lang.String pageTextAndroidStringValueWatchRecordWatchPageWatchRecordInfoTotalPage = null;
        com.prinezo.www.model.WatchRecord watchRecord = this.watchRecord;
        java.lang.String watchRecordInfoCoverImage = null;
        int watchRecordLastWatchTime = 0;
        java.lang.String timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime = null;
        java.lang.String timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime1 = null;
        int watchRecordIsChecked = 0;
        boolean watchRecordIsCheckedIsCheckedStatus = false;

        // Only position 1 makes the checkbox visible; other positions set it to View.GONE.
        if ((dirtyFlags & 0x5L) != 0) {


            // the checkbox is visible only when position is 1
            boolean positionMode = (position == 1);
            if((dirtyFlags & 0x5L) != 0) {
                if(positionMode) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            viewVisibleStatus = (positionMode) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every record value is read through a getter, but the info object it returns may be
            // null and is checked before its fields are used.
            if (watchRecord != null) {
                // read watchRecord.watchPage
                watchRecordWatchPage = watchRecord.getWatchPage();
                // read watchRecord.info
                watchRecordInfo = watchRecord.getInfo();
                // read watchRecord.totalPage
                watchRecordInfoTotalPage = watchRecord.getTotalPage();
                // read watchRecord.isChecked
                watchRecordIsChecked = watchRecord.getIsChecked();
                // read watchRecord.lastWatchTime
                watchRecordLastWatchTime = watchRecord.getLastWatchTime();
            }


            // read watchRecord.isChecked == 1
            watchRecordIsCheckedIsCheckedStatus = (watchRecordIsChecked == 1);
            if((dirtyFlags & 0x6L) != 0) {
                if(watchRecordIsCheckedIsCheckedStatus) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // A null info blanks the cover and name, while the page and time values still come
            // from the record itself.
            if (watchRecordInfo != null) {
                // read watchRecord.info.coverImage
                watchRecordInfoCoverImage = watchRecordInfo.getCoverImage();
                // read watchRecord.info.name
                watchRecordInfoName = watchRecordInfo.getName();
            }


            // read @string/current_watch_page(watchRecord.watchPage, watchRecord.totalPage)
            pageTextAndroidStringValueWatchRecordWatchPageWatchRecordInfoTotalPage = getRoot().getResources().getString(R.string.current_watch_page, watchRecordWatchPage, watchRecordInfoTotalPage);
            // read String.valueOf(watchRecord.lastWatchTime)
            timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime = String.valueOf(watchRecordLastWatchTime);
        }
        // The int last-watch time becomes decimal text, so 1500000000 becomes "1500000000", and
        // that string goes to AppUtils.formatUnixSecondsString; its result is what timeText shows.
        if ((dirtyFlags & 0x6L) != 0) {


            // read AppUtils.formatUnixSeconds(String.valueOf(watchRecord.lastWatchTime))
            timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime1 = AppUtils.formatUnixSecondsString(timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkBox.setVisibility(viewVisibleStatus);
        }
        // The checkbox is checked only when isChecked equals 1. The page text is
        // current_watch_page formatted with watchPage and totalPage, so page 3 of 20 passes 3 and
        // 20.
        if ((dirtyFlags & 0x6L) != 0) {

            this.checkBox.setChecked(watchRecordIsCheckedIsCheckedStatus);
            ViewBindings.loadImage(this.coverImage, watchRecordInfoCoverImage);
            this.timeText.setText(timeTextAndroidStringValueAppUtilsFormatUnixSecondsStringWatchRecordLastWatchTime1);
            this.pageText.setText(pageTextAndroidStringValueWatchRecordWatchPageWatchRecordInfoTotalPage);
            this.nameText.setText(watchRecordInfoName);
        }
    }
    /**
     * Throws RuntimeException echoing the found tag unless the view carries the expected layout
     * tag, a null tag included.
     */
    public static HistoryRecordItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_history_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HistoryRecordItemBinding(bindingComponent, view);
    }

}
