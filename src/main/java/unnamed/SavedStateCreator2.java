/*
 * ParcelCreator that rebuilds CoordinatorLayout.SavedState from a Parcel with the supplied
 * ClassLoader and allocates typed arrays of it. The Object-typed interface methods delegate to the
 * typed helpers.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.CoordinatorLayout;

public final class SavedStateCreator2
        implements ParcelCreator {
    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return createInstance(parcel, classLoader);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public CoordinatorLayout.SavedState createInstance(Parcel parcel, ClassLoader classLoader) {
        return new CoordinatorLayout.SavedState(parcel, classLoader);
    }

    public CoordinatorLayout.SavedState[] createArray(int i) {
        return new CoordinatorLayout.SavedState[i];
    }
}
