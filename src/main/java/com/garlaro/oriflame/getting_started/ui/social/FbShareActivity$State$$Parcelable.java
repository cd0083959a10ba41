/*
 * Wraps FbShareActivity.State so it can be stored in a Bundle. The state is written as a single
 * int and rebuilt from that int, and CREATOR lets the platform recreate the wrapper from a Parcel.
 */
package com.garlaro.oriflame.getting_started.ui.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class FbShareActivity$State$$Parcelable implements Parcelable, ParcelWrapper<FbShareActivity.State> {

  private FbShareActivity.State state;

  public FbShareActivity$State$$Parcelable(Parcel parcel) {
    state = new FbShareActivity.State();
    // Only the value 1 reads as true, and any other int gives false. This read must stay in step
    // with the single writeInt in writeToParcel, or the state will be restored wrongly.
    state.mPosted = parcel.readInt() == 1;
  }

  public FbShareActivity$State$$Parcelable(FbShareActivity.State state) {
    this.state = state;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(state.mPosted ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public FbShareActivity.State getParcel() {
    return state;
  }

  public static final Parcelable.Creator<FbShareActivity$State$$Parcelable> CREATOR = new ParcelCreator();
  private static final class ParcelCreator implements Parcelable.Creator<FbShareActivity$State$$Parcelable> {
    @Override
    public FbShareActivity$State$$Parcelable createFromParcel(Parcel parcel) {
      return new FbShareActivity$State$$Parcelable(parcel);
    }

    @Override
    public FbShareActivity$State$$Parcelable[] newArray(int size) {
      return new FbShareActivity$State$$Parcelable[size];
    }
  }
}
