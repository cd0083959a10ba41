// Replacement for Twitter's tweet composer (not served): builds the web intent that composes a
// tweet with the given text and link, and starts it. See README, "Stand-ins".
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {

    public static class Builder {

        private final Context mContext;
        private String mText;
        private URL mUrl;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder text(String text) {
            mText = text;
            return this;
        }

        public Builder url(URL url) {
            mUrl = url;
            return this;
        }

        /**
         * Always the web intent; the real builder first targets an installed Twitter app.
         */
        public Intent createIntent() {
            Uri.Builder uri = Uri.parse("https://twitter.com/intent/tweet").buildUpon();
            if (mText != null) uri.appendQueryParameter("text", mText);
            if (mUrl != null) uri.appendQueryParameter("url", mUrl.toString());
            return new Intent(Intent.ACTION_VIEW, uri.build());
        }

        public void show() {
            Intent intent = createIntent();
            if (!(mContext instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    }
}
