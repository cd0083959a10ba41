/*
 * Carries a SkinCareRecomendationInfoFragment.State through a Parcel for Parceler. writeToParcel
 * stores only mSection, as a Serializable. The Parcel constructor builds a new State and reads the
 * section back. getParcel hands out the wrapped State. Android uses CREATOR to rebuild the wrapper
 * from a parcel.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcel;
import android.os.Parcelable;

import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;

import org.parceler.ParcelWrapper;

public class SkinCareRecomendationInfoFragment$State$$Parcelable implements Parcelable, ParcelWrapper<SkinCareRecomendationInfoFragment.State> {

  private SkinCareRecomendationInfoFragment.State state;

  public static final Parcelable.Creator<SkinCareRecomendationInfoFragment$State$$Parcelable> CREATOR = new Parcelable.Creator<SkinCareRecomendationInfoFragment$State$$Parcelable>() {
    @Override
    public SkinCareRecomendationInfoFragment$State$$Parcelable createFromParcel(Parcel parcel) {
      return new SkinCareRecomendationInfoFragment$State$$Parcelable(parcel);
    }
  
    @Override
    public SkinCareRecomendationInfoFragment$State$$Parcelable[] newArray(int size) {
      return new SkinCareRecomendationInfoFragment$State$$Parcelable[size];
    }
  };

  public SkinCareRecomendationInfoFragment$State$$Parcelable(Parcel parcel) {
    state = new SkinCareRecomendationInfoFragment.State();
    // This read mirrors the single write in writeToParcel, and a null section written there comes
    // back as null.
    state.mSection = (RecomendationMatrix.Section) parcel.readSerializable();
  }

  public SkinCareRecomendationInfoFragment$State$$Parcelable(SkinCareRecomendationInfoFragment.State object) {
    this.state = object;
  }

  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeSerializable(state.mSection);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public SkinCareRecomendationInfoFragment.State getParcel() {
    return state;
  }
}
