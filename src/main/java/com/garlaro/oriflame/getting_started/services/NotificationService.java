/*
 * Posts the app's local notifications. Each public entry point chooses string and image resources
 * and hands them to one of two private builders. notifyShare builds a prompt that, when tapped,
 * opens the intent returned by DialogService.getShareIntent. notifyInfo builds a reminder that
 * reopens IntroActivity and also plays the default notification sound. The fields are filled by
 * injection and stay null until that has run.
 */
package com.garlaro.oriflame.getting_started.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.garlaro.commons.dagger.ForApplication;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.ui.intro.IntroActivity;
import com.garlaro.oriflame.getting_started.ui.social.FbShareActivity;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.URL;

import javax.inject.Inject;

public class NotificationService {
    /**
     * These are notification ids. Posting again with the same id replaces the notification already
     * shown, so at most one share prompt and one reminder are visible at a time.
     */
    private static final int CODE_SHARE = 101;
    private static final int CODE_INACTIVE = 111;

    @ForApplication
    @Inject
    Context mContext;
    @Inject
    NotificationManager mNotificationManager;
    @Inject
    AppPrefs mAppPrefs;
    @AppLink
    @Inject
    URL mAppLink;

    /**
     * Selects which inactivity text notificationInactivity shows.
     */
    public enum Inactive {
        DAYS_3, DAYS_7
    }

    public void notificationIntro() {
        // The flag in AppPrefs limits the intro prompt to one showing. It is stored before
        // posting, so any later call returns here.
        if (mAppPrefs.isIntroNotificationShown()) return;

        mAppPrefs.setIntroNotificationShown();

        notifyShare(R.string.notificaiton_intro_done_title, R.string.notificaiton_intro_done_content,
                R.string.notification_intro_fb_title, R.string.notificaiton_intro_fb_content,
                R.drawable.img_splash);
    }

    /**
     * No flag guards this prompt, so every call posts it again.
     */
    public void notificationRecomendation() {
        notifyShare(R.string.notificaiton_recomendation_done_title, R.string.notificaiton_recomendation_done_content,
                R.string.notification_recomendation_fb_title, R.string.notification_recomendation_fb_content,
                R.drawable.img_splash);
    }

    public void notificationDone() {
        Intent shareIntent = FbShareActivity.createIntent(mContext, R.string.notification_done_fb_title,
                R.string.notification_done_fb_content, R.string.fb_img_generic);
        Intent twitterIntent = new TweetComposer.Builder(mContext)
                .text(mContext.getString(R.string.notification_done_twitter))
                .url(mAppLink)
                .createIntent();
        // The notification that is actually posted goes through the same share path as the other
        // entry points, using the done texts.
        notifyShare(R.string.notification_done_title, R.string.notification_done_content,
                R.string.notification_done_fb_title, R.string.notification_done_fb_content,
                R.drawable.img_splash);
    }

    public void notificationInactivity(Inactive inactive) {
        // Switching on a null enum throws NullPointerException.
        switch (inactive) {
            case DAYS_3:
                notifyInfo(R.string.notification_inactive_title, R.string.notification_inactive_3days);
                break;
            case DAYS_7:
                notifyInfo(R.string.notification_inactive_title, R.string.notification_inactive_7days);
                break;
        }
    }

    private void notifyInfo(int title, int content) {
        Intent appIntent = new Intent(mContext, IntroActivity.class);
        // The flag asks for the existing task to be cleared when IntroActivity is launched from
        // the notification.
        appIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Auto-cancel removes the reminder once it is tapped. BigTextStyle lets long content
        // expand beyond a single line.
        Notification n = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(mContext.getString(title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mContext.getString(content)))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(mContext, 0, appIntent, 0))
                .build();
        mNotificationManager.notify(CODE_INACTIVE, n);

        // The sound is played directly through MediaPlayer rather than being attached to the
        // notification.
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        MediaPlayer mp = MediaPlayer.create(mContext, notification);

        // MediaPlayer.create returns null when the sound cannot be prepared, and the notification
        // is then silent. The player is released once the sound has played.
        if (mp != null) {
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer player) {
                    player.release();
                }
            });
            // start returns at once and playback runs in the background; the completion listener
            // frees the player afterwards.
            mp.start();
        }
    }

    private void notifyShare(int title, int content, int intentTitle, int intentContent, int img) {
        // SharedContent carries the share title, text and image that DialogService turns into the
        // intent opened by a tap.
        SharedContent sc = new SharedContent();
        sc.setFbTitle(mContext.getString(intentTitle));
        sc.setFbContent(mContext.getString(intentContent));
        sc.setImage(img);
        Intent shareIntent = DialogService.getShareIntent(mContext, sc);
        Notification n = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(mContext.getString(title))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(mContext.getString(content)))
                .setContentIntent(PendingIntent.getActivity(mContext, 1, shareIntent, 0))
                .setAutoCancel(true)
                .setLights(mContext.getResources().getColor(R.color.blue), 1000, 1000)
                .build();

        mNotificationManager.notify(CODE_SHARE, n);
    }
}
