/*
 * Lets the fragment's State travel through a Bundle as a Parcelable, wrapping either a State to
 * write or one rebuilt from a Parcel. Only mWhat is stored: it is written as a Serializable and
 * read back the same way, so writing and reading stay in step.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class S4SelectPeopleFragment$State$$Parcelable implements Parcelable, ParcelWrapper<S4SelectPeopleFragment.State> {

  private S4SelectPeopleFragment.State state;
  /**
   * Android looks up this static CREATOR to rebuild the wrapper from a Parcel.
   */
  public static final Parcelable.Creator<S4SelectPeopleFragment$State$$Parcelable> CREATOR = new Parcelable.Creator<S4SelectPeopleFragment$State$$Parcelable>() {
    @Override
    public S4SelectPeopleFragment$State$$Parcelable createFromParcel(Parcel parcel) {
      return new S4SelectPeopleFragment$State$$Parcelable(parcel);
    }

    @Override
    public S4SelectPeopleFragment$State$$Parcelable[] newArray(int size) {
      return new S4SelectPeopleFragment$State$$Parcelable[size];
    }
  };

  public S4SelectPeopleFragment$State$$Parcelable(Parcel parcel) {
    this.state = new S4SelectPeopleFragment.State();
    // Mirrors writeToParcel; a null mWhat round-trips as null.
    this.state.mWhat = ((S4IntroFragment.What)parcel.readSerializable());
  }

  public S4SelectPeopleFragment$State$$Parcelable(S4SelectPeopleFragment.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeSerializable(state.mWhat);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public S4SelectPeopleFragment.State getParcel() {
    return state;
  }

}
