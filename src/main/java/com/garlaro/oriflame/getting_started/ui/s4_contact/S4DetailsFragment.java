/*
 * Shows one contact's details for either the show-catalogue flow or the invite flow, lets the user
 * edit and save a comment, and starts a dial, SMS or email action for the contact. All screen data
 * lives in the Parcel-annotated State: create sets it, onSaveInstanceState saves it and onCreate
 * restores it, so onCreateView and the handlers can rely on its contact and mode. uiUpdateEditMode
 * derives every comment-related view from that state. Database writes for the comment and for the
 * contacted flag run on the injected background executor.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garlaro.commons.otto.EventBus;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.namebank.ContactParcelable;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class S4DetailsFragment extends BaseAppFragment {

    private static final String TAG = S4DetailsFragment.class.getSimpleName();
    /**
     * Bundle key for the wrapped State, for example S4DetailsFragment_INSTANCE_STATE.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Holds everything that must survive recreation: the flow mode, whether the comment editor is
     * open, and the contact shown.
     */
    @Parcel
    public static class State {
        S4IntroFragment.What mWhat;
        boolean mFlgEditMode = false;
        ContactParcelable mContact;
    }

    @Inject
    NavService mNavService;
    @Inject
    StepProgressService mStepProgressService;
    @Inject
    ExecutorService mBackgroundExecutor;

    @InjectView(R.id.footer_nav_layout)
    View mFooterNavLayout;
    @InjectView(R.id.navigation_bar_title)
    TextView mNavigationBarTitle;
    @InjectView(R.id.text_above_name)
    TextView mTextAboveName;
    @InjectView(R.id.text_name)
    TextView mTextName;
    @InjectView(R.id.text_below_name)
    TextView mTextBelowName;
    @InjectView(R.id.text_comments)
    TextView mTextComments;
    @InjectView(R.id.text_comments_edit)
    EditText mTextCommentsEdit;
    @InjectView(R.id.btn_edit_comments)
    View mBtnEditComments;
    @InjectView(R.id.btn_save)
    View mBtnSave;

    /**
     * onCreate replaces this object wholesale with the restored copy, so code must read mState
     * afresh rather than keep a reference to the old instance.
     */
    private State mState = new State();

    /**
     * Creates new instance of the fragment.
     */
    public static S4DetailsFragment create(S4IntroFragment.What what, ContactParcelable contact) {
        // The mode and contact are stored only in mState, not in the fragment arguments, so after
        // recreation they come back solely through the saved bundle.
        final S4DetailsFragment instance = new S4DetailsFragment();
        instance.mState.mWhat = what;
        instance.mState.mContact = contact;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restore state
        if (savedInstanceState != null) {
            final State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            // If the bundle has no state entry, the fresh State from construction stays in place.
            if (state != null) {
                mState = state;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.s4_details_fragment, container, false);
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);

        // mContact must have been set by create or by the restored state, otherwise this line
        // throws.
        mTextName.setText(mState.mContact.getName().toUpperCase());

        // Applies the current edit mode, so an editor that was open before recreation reappears
        // with the stored comment.
        uiUpdateEditMode();

        // mWhat must be non-null here. Any mode other than these two keeps the texts from the
        // layout.
        switch (mState.mWhat) {
            case SHOW_CATALOGUE:
                mTextAboveName.setText(R.string.show_catalogue_contact);
                mTextBelowName.setText(R.string.show_catalogue_to_show_catalogue);
                mNavigationBarTitle.setText(R.string.show_catalogue_screen_title);
                break;
            case INVITE_PEOPLE:
                mTextAboveName.setText(R.string.invite_invite);
                mTextBelowName.setText(R.string.invite_to_your_personal_group);
                mNavigationBarTitle.setText(R.string.invite_screen_title);
                break;
        }


        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Records that the details page of the current flow was reached.
        switch (mState.mWhat) {
            case SHOW_CATALOGUE:
                mStepProgressService.updateSectionPageProgress(SectionPage.S4_SHOW_CONTACT_DETAILS);
                break;
            case INVITE_PEOPLE:
                mStepProgressService.updateSectionPageProgress(SectionPage.S4_INVITE_CONTACT_DETAILS);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save state
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @OnClick(R.id.btn_nav_back)
    void navBackClick() {
        mNavService.navigateBack();
    }

    @Override
    public boolean onBackPressed() {
        // While the comment editor has focus, back saves and closes the editor instead of leaving
        // the screen. Any exception makes this return false, reporting the press as unhandled.
        boolean handled = true;
        try {
            if(mTextCommentsEdit.hasFocus())
                saveCommentsClick();
            else
                mNavService.navigateBack();
        } catch (Exception e) {
            handled=false;
        }
        return handled;
    }

    @OnClick(R.id.btn_edit_comments)
    void editCommentsClick() {
        // Edit mode is switched on and applied before focus is requested, because the editor is
        // GONE until then and a hidden view cannot take focus. The keyboard is requested only when
        // focus succeeds.
        mState.mFlgEditMode = true;
        uiUpdateEditMode();
        if(mTextCommentsEdit.requestFocus())
        {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mTextCommentsEdit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @OnClick(R.id.btn_save)
    void saveCommentsClick() {
        mState.mFlgEditMode = false;
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mTextCommentsEdit.getWindowToken(), 0);

        // The typed text is stored in the contact first, so uiUpdateEditMode below shows it in
        // both views. It is also copied to a local so the background task writes exactly this
        // value.
        mState.mContact.setComment(mTextCommentsEdit.getText().toString());
        final String comment = mState.mContact.getComment();
        // The database update runs on the background executor and looks the record up by the
        // contact's database id.
        mBackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final ContactRecord contact = ContactRecord.findById(ContactRecord.class, mState.mContact.getDbId());
                contact.setComment(comment);
                contact.save();
            }
        });

        uiUpdateEditMode();
    }

    @OnClick(R.id.btn_call)
    void callClick() {
        if(mState.mContact.getPhone() != null && !mState.mContact.getPhone().isEmpty())
        {
            // ACTION_DIAL only opens the dialer with the number filled in; the user still places
            // the call.
            final Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.fromParts("tel", mState.mContact.getPhone(), null));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Can't call", Toast.LENGTH_SHORT).show();
            }
            // The contacted flag is recorded after the attempt, whether or not a dialer was found.
            mBackgroundExecutor.execute(mSavePersonContacted);
        }
        else
        {
            Toast.makeText(getActivity(), R.string.contact_no_phone, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_send_sms)
    void smsClick() {
        if(mState.mContact.getPhone() != null && !mState.mContact.getPhone().isEmpty())
        {
            Intent smsIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.fromParts("sms", mState.mContact.getPhone(), null));

            try {
                startActivity(smsIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "No sms app found", Toast.LENGTH_SHORT).show();
            }
            mBackgroundExecutor.execute(mSavePersonContacted);
        }
        else
        {
            Toast.makeText(getActivity(), R.string.contact_no_phone, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.btn_send_email)
    void emailClick() {
        if(mState.mContact.getEmail() != null && !mState.mContact.getEmail().isEmpty())
        {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // Only a mailto address goes in the data, and the chooser lets the user pick among the
            // apps that handle it.
            intent.setData(Uri.parse("mailto:"+mState.mContact.getEmail())); // only email apps should handle this

            try {
                startActivity(Intent.createChooser(intent, getString(R.string.send_email)));
                // Here the contacted flag is recorded only once the chooser has started.
                mBackgroundExecutor.execute(mSavePersonContacted);

            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.contact_no_email_clients, Toast.LENGTH_SHORT).show();

            }
        }
        else
        {
            Toast.makeText(getActivity(), R.string.contact_no_email, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Fills both the read-only and the editable comment views from the contact, turning a null
     * comment into an empty string, and puts the cursor at the end. In edit mode the save button
     * and the editor show, while the edit button, the comment text and the footer are hidden;
     * outside edit mode it is the reverse.
     */
    private void uiUpdateEditMode() {
        final String s = mState.mContact.getComment() != null ? mState.mContact.getComment() : "";
        mTextComments.setText(s);
        mTextCommentsEdit.setText(s);
        mTextCommentsEdit.setSelection(s.length());
        mBtnSave.setVisibility(mState.mFlgEditMode ? View.VISIBLE : View.GONE);
        mBtnEditComments.setVisibility(mState.mFlgEditMode ? View.GONE : View.VISIBLE);
        mTextComments.setVisibility(mState.mFlgEditMode ? View.GONE : View.VISIBLE);
        mTextCommentsEdit.setVisibility(mState.mFlgEditMode ? View.VISIBLE : View.GONE);
        mFooterNavLayout.setVisibility(mState.mFlgEditMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Looks up the contact record, sets the flag for the current flow, saves the record and posts
     * DataUpdated on the bus from EventBus.ui() so listeners can reload. It reads mState when it
     * runs, on the executor thread.
     */
    private Runnable mSavePersonContacted = new Runnable() {
        @Override
        public void run() {
            final ContactRecord contact = ContactRecord.findById(ContactRecord.class, mState.mContact.getDbId());
            switch (mState.mWhat) {
                case SHOW_CATALOGUE:
                    contact.setProductContacted(true);
                    break;
                case INVITE_PEOPLE:
                    contact.setBusinessContacted(true);
                    break;
            }
            contact.save();
            EventBus.ui().post(ContactRecord.DataUpdated.MSG);
        }
    };

}
