/*
 * Each of the three show methods opens a dialog fragment under its own tag, and only when no
 * fragment with that tag is attached. Each first flushes pending fragment transactions and
 * swallows any exception, so a failed show leaves the screen as it was and reports nothing.
 * getShareIntent is static and needs no injection.
 */
package com.garlaro.oriflame.getting_started.services;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.EditContactDialogFragment;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.SendNamebankProgressDialogFragment;
import com.garlaro.oriflame.getting_started.ui.social.ShareDialogFragment;

import javax.inject.Inject;

/**
 * Shows dialogs through the injected FragmentManager, the share dialog among them, and builds
 * the native share intent.
 */
public class DialogService {

    /**
     * Set by the inject adapter after construction. Until then it is null, and the
     * NullPointerException each show method would raise lands in its catch.
     */
    @Inject
    FragmentManager mFragmentManager;


    private static final String TAG_EDIT_PERSON = "TAG_EDIT_PERSON";

    public void editPerson(ContactRecord person){
        try{
            // show() commits asynchronously, so without this flush a second quick call would not
            // find the first dialog by its tag and would open a duplicate.
            mFragmentManager.executePendingTransactions();
            Fragment f = mFragmentManager.findFragmentByTag(TAG_EDIT_PERSON);
            if(f == null){
                EditContactDialogFragment.create(person).show(mFragmentManager, TAG_EDIT_PERSON);
            }
        } catch(Exception e){
            //catch DialogFragment transaction errors
        }
    }


    private static final String TAG_SEND_NAMEBANK_PROGRESS = "TAG_SEND_NAMEBANK_PROGRESS";

    public void sendNamebankProgress(){
        try{
            mFragmentManager.executePendingTransactions();
            Fragment f = mFragmentManager.findFragmentByTag(TAG_SEND_NAMEBANK_PROGRESS);
            if(f == null){
                new SendNamebankProgressDialogFragment().show(mFragmentManager, TAG_SEND_NAMEBANK_PROGRESS);
            }
        } catch(Exception e){
            //catch DialogFragment transaction errors
        }
    }

    private static final String TAG_SHARE_CONTENT = "TAG_SHARE_CONTENT";

    public void share(Context context, SharedContent content) {
        try {
            mFragmentManager.executePendingTransactions();
            // Same single-instance rule as the other dialogs: a call while one is showing does
            // nothing.
            Fragment f = mFragmentManager.findFragmentByTag(TAG_SHARE_CONTENT);
            if (f == null) {
                ShareDialogFragment.create(content).show(mFragmentManager, TAG_SHARE_CONTENT);
            }
        } catch (Exception e) {
            //catch DialogFragment transaction errors
        }
    }

    public static Intent getShareIntent(Context context, SharedContent content) {
        // The tracking call runs each time an intent is built, whether or not the caller starts
        // it.
        BaseAppApplication.trackGoogleAnalyticShare();

        String uri = "android.resource://" + context.getPackageName() + "/drawable/"
                + context.getResources().getResourceEntryName(content.getImage());
        Uri imageUri = Uri.parse(uri);

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);

        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        shareIntent.setType("image/jpeg");
        // Lets the receiving app read the image stream. The intent is returned without a chooser,
        // for the caller to start.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return shareIntent;
    }

}
