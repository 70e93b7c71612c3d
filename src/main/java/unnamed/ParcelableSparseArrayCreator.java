/*
 * Creator callbacks that rebuild ParcelableSparseArray instances from a Parcel with the supplied
 * class loader and allocate typed arrays for them.
 */
package unnamed;

import android.os.Parcel;
import android.support.design.internal.ParcelableSparseArray;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

/**
 * Create a new ParcelableSparseArray from a Parcel, delegating to the constructor.
 */
public final class ParcelableSparseArrayCreator implements ParcelableCompatCreatorCallbacks {
  @Override public Object createFromParcel(Parcel source, ClassLoader loader) {
    return create(source, loader);
  }

  @Override public Object[] newArray(int size) {
    // The returned array's elements all start as null.
    return createArray(size);
  }

  public ParcelableSparseArray create(Parcel source, ClassLoader loader) {
    return new ParcelableSparseArray(source, loader);
  }

  public ParcelableSparseArray[] createArray(int size) {
    return new ParcelableSparseArray[size];
  }
}
