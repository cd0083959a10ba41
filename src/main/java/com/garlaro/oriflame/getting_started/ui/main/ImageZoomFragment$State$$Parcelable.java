/*
 * Lets ImageZoomFragment.State travel through an Android Parcel by writing and reading its single
 * int field, mResId, while getParcel hands back the wrapped State. Reading must follow the order
 * writeToParcel used, which here is one int.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class ImageZoomFragment$State$$Parcelable implements Parcelable, ParcelWrapper<ImageZoomFragment.State> {

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
     */
    public static final Creator CREATOR = new Creator();
    private ImageZoomFragment.State state;

    /**
     * Builds a fresh State and reads back the int that writeToParcel wrote.
     */
    public ImageZoomFragment$State$$Parcelable(android.os.Parcel parcel) {
        state = new ImageZoomFragment.State();
        state.mResId = parcel.readInt();
    }

    public ImageZoomFragment$State$$Parcelable(ImageZoomFragment.State state) {
        this.state = state;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        parcel.writeInt(state.mResId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ImageZoomFragment.State getParcel() {
        return state;
    }

    private static final class Creator implements Parcelable.Creator<ImageZoomFragment$State$$Parcelable> {
        @Override
        public ImageZoomFragment$State$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ImageZoomFragment$State$$Parcelable(parcel);
        }

        @Override
        public ImageZoomFragment$State$$Parcelable[] newArray(int i) {
            return new ImageZoomFragment$State$$Parcelable[i];
        }
    }
}
