/*
 * Lets the fragment's State object travel in an Android Parcel. writeToParcel writes the layer
 * state, the section-expanded flags and two trigger flags. The Parcel constructor, reached through
 * CREATOR, reads them back in the same order into a new State, which getParcel then returns.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StepsNavFragment$State$$Parcelable
    implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State>
{

  private com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State state;

  public StepsNavFragment$State$$Parcelable(com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State wrappedState) {
    state = wrappedState;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // state must be non-null here. The field order is the wire format: the reading constructor
    // must read the same four values in the same order, or later values come from the wrong bytes.
    parcel.writeSerializable(state.mLayerState);
    // A null array is written as length -1, and createBooleanArray turns it back into null.
    parcel.writeBooleanArray(state.mFlgSectionExpanded);
    parcel.writeInt(state.mHeaderExpandTriggered ? 1 : 0);
    parcel.writeInt(state.mHeaderCollapseTriggered ? 1 : 0);
  }

  public static final Parcelable.Creator<com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable> CREATOR
      = new Parcelable.Creator<com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable>() {
    public com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable createFromParcel(Parcel parcel) {
      return new com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable(parcel);
    }

    public com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable[] newArray(int size) {
      return new com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment$State$$Parcelable[size];
    }
  };

  public StepsNavFragment$State$$Parcelable(Parcel parcel) {
    com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State restored = new com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State();
    restored.mLayerState = (com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.LayerState) parcel.readSerializable();
    restored.mFlgSectionExpanded = parcel.createBooleanArray();
    restored.mHeaderExpandTriggered = parcel.readInt() == 1;
    restored.mHeaderCollapseTriggered = parcel.readInt() == 1;
    state = restored;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.garlaro.oriflame.getting_started.ui.main.StepsNavFragment.State getParcel() {
    return state;
  }

}
