/*
 * Lets RoutinesItemHolder.State travel in an Android Parcel through Parceler's wrapper interface.
 * One constructor wraps an existing State for writing, the other builds a fresh State from a
 * parcel, and getParcel returns the State. The read and write sides must stay in step, because the
 * parcel holds only a marker and then an optional section int.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RoutinesItemHolder$State$$Parcelable implements Parcelable, ParcelWrapper<RoutinesItemHolder.State> {

  public static final Parcelable.Creator<RoutinesItemHolder$State$$Parcelable> CREATOR
      = new Parcelable.Creator<RoutinesItemHolder$State$$Parcelable>() {
    @Override
    public RoutinesItemHolder$State$$Parcelable createFromParcel(Parcel parcel) {
      return new RoutinesItemHolder$State$$Parcelable(parcel);
    }

    @Override
    public RoutinesItemHolder$State$$Parcelable[] newArray(int size) {
      return new RoutinesItemHolder$State$$Parcelable[size];
    }
  };

  private RoutinesItemHolder.State state;

  public RoutinesItemHolder$State$$Parcelable(Parcel parcel) {
    state = new RoutinesItemHolder.State();
    // A negative marker means mSection was null
    int marker = parcel.readInt();
    Integer section;
    if (marker < 0) {
      section = null;
    } else {
      section = parcel.readInt();
    }
    state.mSection = section;
  }

  public RoutinesItemHolder$State$$Parcelable(RoutinesItemHolder.State state) {
    this.state = state;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // A null section writes only the marker and no value. For example, section 3 writes 1 and then
    // 3, and the reading constructor turns that back into 3.
    if (state.mSection == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeInt(state.mSection);
    }
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public RoutinesItemHolder.State getParcel() {
    return state;
  }
}
