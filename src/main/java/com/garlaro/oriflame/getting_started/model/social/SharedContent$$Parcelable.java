/*
 * Wraps a SharedContent so that it can be written to and read from an Android Parcel.
 * writeToParcel writes the four fields in a fixed order. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order into a new SharedContent. getParcel hands the
 * wrapped object back.
 */
package com.garlaro.oriflame.getting_started.model.social;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Parcelable wrapper for storing shared content.
 */
public class SharedContent$$Parcelable implements Parcelable, ParcelWrapper<SharedContent> {

    private SharedContent mSharedContent;

    public SharedContent$$Parcelable(SharedContent content) {
        mSharedContent = content;
    }

    /**
     * The reads must follow the write order in writeToParcel: twitter, fbContent, fbTitle, image.
     * Swapping two string reads would silently exchange those fields rather than fail.
     */
    public SharedContent$$Parcelable(Parcel parcel) {
        mSharedContent = new SharedContent();
        mSharedContent.setTwitter(parcel.readString());
        mSharedContent.setFbContent(parcel.readString());
        mSharedContent.setFbTitle(parcel.readString());
        mSharedContent.setImage(parcel.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings may be null, so unset text fields come back as null after the round trip.
        dest.writeString(mSharedContent.getTwitter());
        dest.writeString(mSharedContent.getFbContent());
        dest.writeString(mSharedContent.getFbTitle());
        dest.writeInt(mSharedContent.getImage());
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the wrapper from a
     * Parcel.
     */
    @SuppressWarnings("unused")
    public static final Creator CREATOR = new Creator();
    private static final class Creator implements Parcelable.Creator<SharedContent$$Parcelable> {
        @Override
        public SharedContent$$Parcelable createFromParcel(Parcel parcel) {
            return new SharedContent$$Parcelable(parcel);
        }

        @Override
        public SharedContent$$Parcelable[] newArray(int i) {
            // Returns an array of i null slots.
            return new SharedContent$$Parcelable[i];
        }
    }

    @Override
    public SharedContent getParcel() {
        // Returns the same SharedContent that was passed in or rebuilt, not a copy.
        return mSharedContent;
    }
}
