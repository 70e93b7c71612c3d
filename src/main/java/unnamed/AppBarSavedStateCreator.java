/*
 * Builds AppBarLayout.Behavior.SavedState objects for the ParcelCreatorCallbacks contract.
 * createFromParcel passes the parcel and class loader to the SavedState constructor through
 * createSavedState, and newArray returns an empty array of the requested size through
 * newSavedStateArray.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.widget.AppBarLayout;

public final class AppBarSavedStateCreator implements ParcelCreatorCallbacks {
  public AppBarSavedStateCreator() {
  }

  @Override
  public Object createFromParcel(Parcel parcel, ClassLoader loader) {
    return createSavedState(parcel, loader);
  }

  @Override
  public Object[] newArray(int size) {
    return newSavedStateArray(size);
  }

  public AppBarLayout.Behavior.SavedState createSavedState(Parcel parcel, ClassLoader loader) {
    return new AppBarLayout.Behavior.SavedState(parcel, loader);
  }

  public AppBarLayout.Behavior.SavedState[] newSavedStateArray(int size) {
    return new AppBarLayout.Behavior.SavedState[size];
  }
}
