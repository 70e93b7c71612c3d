/*
 * Parcelable creator for BottomSheetBehavior.SavedState: rebuilds one from a Parcel through its
 * Parcel constructor and supplies typed arrays of the requested size, whose slots start as null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.BottomSheetBehavior;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return createSavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }

    public BottomSheetBehavior.SavedState createSavedState(Parcel in) {
        return new BottomSheetBehavior.SavedState(in);
    }

    public BottomSheetBehavior.SavedState[] newSavedStateArray(int size) {
        return new BottomSheetBehavior.SavedState[size];
    }
}
