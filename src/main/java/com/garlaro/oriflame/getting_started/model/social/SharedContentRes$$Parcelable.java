/*
 * Lets a SharedContentRes be written to and read from an Android Parcel. writeToParcel writes the
 * four int fields. The Parcel constructor, reached through CREATOR, reads them back in the same
 * order into a new SharedContentRes, and getParcel returns the wrapped object.
 */
package com.garlaro.oriflame.getting_started.model.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for storing shared content resources.
 */
public class SharedContentRes$$Parcelable implements Parcelable, ParcelWrapper<SharedContentRes> {

    private SharedContentRes mSharedContentRes;

    public SharedContentRes$$Parcelable(SharedContentRes item) {
        mSharedContentRes = item;
    }

    /**
     * The read order is twitter, fbContent, fbTitle, image, which differs from SharedContentRes's
     * constructor arguments. Because all four are ints, a mismatch with writeToParcel would not
     * fail but would put, for example, the fbTitle ID into fbContent.
     */
    public SharedContentRes$$Parcelable(Parcel parcel) {
        mSharedContentRes = new SharedContentRes();
        mSharedContentRes.setTwitter(parcel.readInt());
        mSharedContentRes.setFbContent(parcel.readInt());
        mSharedContentRes.setFbTitle(parcel.readInt());
        mSharedContentRes.setImage(parcel.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the reads in the Parcel constructor.
        dest.writeInt(mSharedContentRes.getTwitter());
        dest.writeInt(mSharedContentRes.getFbContent());
        dest.writeInt(mSharedContentRes.getFbTitle());
        dest.writeInt(mSharedContentRes.getImage());
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel.
        return 0;
    }

    /**
     * Android finds this field by name when rebuilding the wrapper from a Parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator CREATOR = new Creator();
    private static final class Creator implements Parcelable.Creator<SharedContentRes$$Parcelable> {
        @Override
        public SharedContentRes$$Parcelable createFromParcel(Parcel parcel) {
            return new SharedContentRes$$Parcelable(parcel);
        }

        @Override
        public SharedContentRes$$Parcelable[] newArray(int i) {
            // Returns an array of i null slots.
            return new SharedContentRes$$Parcelable[i];
        }
    }

    @Override
    public SharedContentRes getParcel() {
        // Returns the wrapped instance itself.
        return mSharedContentRes;
    }
}
