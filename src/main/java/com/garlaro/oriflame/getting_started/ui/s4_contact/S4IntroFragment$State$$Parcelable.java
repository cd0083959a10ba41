/*
 * Wraps S4IntroFragment.State so it can be stored in an Android Parcel through Parceler. Only
 * mWhat is carried, written and read as a Serializable, so it comes back as the matching enum
 * constant. CREATOR lets Android rebuild the wrapper, and getParcel hands back the State inside
 * it.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class S4IntroFragment$State$$Parcelable implements Parcelable, ParcelWrapper<S4IntroFragment.State> {

	private S4IntroFragment.State state;
	public static final Parcelable.Creator<S4IntroFragment$State$$Parcelable> CREATOR = new Creator();

	public S4IntroFragment$State$$Parcelable(Parcel parcel) {
		state = new S4IntroFragment.State();
		state.mWhat = (S4IntroFragment.What)parcel.readSerializable();
	}

	public S4IntroFragment$State$$Parcelable(S4IntroFragment.State newState) {
		state = newState;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// This write must stay in step with readSerializable in the parcel constructor, because
		// the parcel stores values by position and has no field names.
		parcel.writeSerializable(state.mWhat);
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public S4IntroFragment.State getParcel() {
		return state;
	}

	private static final class Creator implements Parcelable.Creator<S4IntroFragment$State$$Parcelable> {

		@Override
		public S4IntroFragment$State$$Parcelable createFromParcel(Parcel parcel) {
			return new S4IntroFragment$State$$Parcelable(parcel);
		}

		@Override
		public S4IntroFragment$State$$Parcelable[] newArray(int size) {
			return new S4IntroFragment$State$$Parcelable[size];
		}

	}

}
