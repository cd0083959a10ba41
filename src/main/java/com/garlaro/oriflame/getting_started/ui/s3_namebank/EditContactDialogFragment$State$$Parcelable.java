/*
 * Lets EditContactDialogFragment.State travel through a Bundle as a Parcelable, which is how the
 * fragment keeps the edited contact's id across recreation. writeToParcel stores an int marker,
 * followed by the long id only when personId is set. The parcel constructor reads the values back
 * in the same order, and Creator is what Android calls to rebuild the wrapper from a parcel.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class EditContactDialogFragment$State$$Parcelable implements Parcelable, ParcelWrapper<com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State> {

  private com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State state;
  /**
   * Android looks up a public static CREATOR field on every Parcelable class to recreate
   * instances.
   */
  public static final Creator CREATOR = new Creator();

  public EditContactDialogFragment$State$$Parcelable(android.os.Parcel parcel) {
    com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State newState = new com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State();
    state = newState;
    // a negative marker means the id was null
    int marker = parcel.readInt();
            java.lang.Long personId = null;
    if (marker >= 0) {
      personId = parcel.readLong();
    } 
    newState.personId = personId;
  }

  public EditContactDialogFragment$State$$Parcelable(com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel, int flags) {
    // The marker has to come before the long so the reader knows whether one follows: id 42 is
    // written as 1 then 42, while a null id is written as -1 alone.
    if (state.personId == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      parcel.writeLong(state.personId);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment.State getParcel() {
    return state;
  }

  private static final class Creator implements android.os.Parcelable.Creator<EditContactDialogFragment$State$$Parcelable> {
    @Override
    public EditContactDialogFragment$State$$Parcelable createFromParcel(android.os.Parcel parcel) {
      return new EditContactDialogFragment$State$$Parcelable(parcel);
    }

    @Override
    public EditContactDialogFragment$State$$Parcelable[] newArray(int size) {
      return new EditContactDialogFragment$State$$Parcelable[size];
    }
  }
}
