/*
 * Keeps the four int IDs behind a shared item (fbTitle, fbContent, twitter and image) instead of
 * the resolved strings. toSharedContent later turns the three text IDs into strings through a
 * Context. The fields are package-private for the helper and wrapper in this package.
 */
package com.garlaro.oriflame.getting_started.model.social;

import android.content.Context;

import org.parceler.Parcel;

/**
 * Shared content resources.
 */
@Parcel
public class SharedContentRes {
    int mFbTitle;
    int mFbContent;
    int mTwitter;
    int mImage;

    /**
     * Used by the parcel wrapper, which fills a blank instance through the setters.
     */
    public SharedContentRes() {
    }

    public SharedContentRes(int fbTitle, int fbContent, int twitter, int image) {
        this.mFbTitle = fbTitle;
        this.mFbContent = fbContent;
        this.mTwitter = twitter;
        this.mImage = image;
    }

    /**
     * Each call builds a new SharedContent and looks the strings up again. The image int passes
     * through unchanged.
     */
    public SharedContent toSharedContent(Context context) {
        return new SharedContent(context, mFbTitle, mFbContent, mTwitter, mImage);
    }

    public int getFbTitle() {
        return mFbTitle;
    }

    public void setFbTitle(int mFbTitle) {
        this.mFbTitle = mFbTitle;
    }

    public int getFbContent() {
        return mFbContent;
    }

    public void setFbContent(int mFbContent) {
        this.mFbContent = mFbContent;
    }

    public int getTwitter() {
        return mTwitter;
    }

    public void setTwitter(int mTwitter) {
        this.mTwitter = mTwitter;
    }

    public int getImage() {
        return mImage;
    }

    public void setImage(int mImage) {
        this.mImage = mImage;
    }
}
