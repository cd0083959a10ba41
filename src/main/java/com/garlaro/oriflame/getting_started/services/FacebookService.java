/*
 * Shares the injected app link to Facebook through the SDK's ShareDialog. The caption, the
 * description and an optional picture come from the caller. When no dialog can be shown, an
 * FbShareActivity caller is told at once that the share has finished.
 */
package com.garlaro.oriflame.getting_started.services;

import android.app.Activity;
import android.net.Uri;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.ui.social.FbShareActivity;

import java.net.URL;

import javax.inject.Inject;

/**
 * Posts the app link to Facebook with a caption, a description and a picture, through the
 * Facebook SDK's share dialog. FbShareActivity finishes when the dialog's result comes back, or at
 * once when no share dialog can be shown.
 */
public class FacebookService {

    private final URL mAppLink;

    @Inject
    public FacebookService(@AppLink URL appLink) {
        mAppLink = appLink;
    }

    public void postOnFacebook(Activity activity, String caption, String description, String picture) {
        // The SDK is initialized on every call, before any share class is used, so callers need no
        // setup of their own.
        FacebookSdk.sdkInitialize(activity.getApplicationContext());
        // The java.net.URL is turned into an android Uri through its string form, because the
        // builder takes a Uri.
        ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
                .setContentTitle(caption)
                .setContentDescription(description)
                .setContentUrl(Uri.parse(mAppLink.toString()));
        // A null picture leaves the image URL unset, so Facebook chooses the preview itself.
        if (picture != null) {
            builder.setImageUrl(Uri.parse(picture));
        }
        ShareLinkContent content = builder.build();
        ShareDialog dialog = new ShareDialog(activity);
        // If canShow is false, an FbShareActivity is told the share is over so that it does not
        // wait for a result. Any other activity gets no callback.
        if (dialog.canShow(content)) {
            dialog.show(content);
        } else if (activity instanceof FbShareActivity) {
            ((FbShareActivity) activity).onShareFinished();
        }
    }
}
