/*
 * Holds the strings fbTitle, fbContent and twitter plus an int image for one item of shared
 * content. It can be built empty, from ready strings, or from resource IDs resolved through a
 * Context. Its fields are package-private so the helper and parcel wrapper in this package can
 * reach them. @Parcel marks the class for the Parceler library.
 */
package com.garlaro.oriflame.getting_started.model.social;

import android.content.Context;

import org.parceler.Parcel;

@Parcel
public class SharedContent {
    String mFbTitle;
    String mFbContent;
    String mTwitter;
    int mImage;

    /**
     * Needed by the parcel wrapper, which creates a blank instance and fills it through the
     * setters.
     */
    public SharedContent() {
    }

    public SharedContent(String mFbTitle, String mFbContent, String mTwitter, int mImage) {
        this.mFbTitle = mFbTitle;
        this.mFbContent = mFbContent;
        this.mTwitter = mTwitter;
        this.mImage = mImage;
    }

    /**
     * Resolves the three text IDs at once with context.getString; an unknown ID makes getString
     * throw Resources.NotFoundException. The image int is stored unchanged.
     */
    public SharedContent(Context context, int fbTitle, int fbContent, int twitter, int image) {
        this.mFbTitle = context.getString(fbTitle);
        this.mFbContent = context.getString(fbContent);
        this.mTwitter = context.getString(twitter);
        this.mImage = image;
    }

    public String getFbTitle() {
        return mFbTitle;
    }

    public void setFbTitle(String mFbTitle) {
        this.mFbTitle = mFbTitle;
    }

    public String getFbContent() {
        return mFbContent;
    }

    public void setFbContent(String mFbContent) {
        this.mFbContent = mFbContent;
    }

    public String getTwitter() {
        return mTwitter;
    }

    public void setTwitter(String mTwitter) {
        this.mTwitter = mTwitter;
    }

    public int getImage() {
        return mImage;
    }

    public void setImage(int mImage) {
        this.mImage = mImage;
    }
}
