/*
 * Shows a form dialog for adding or editing one name bank contact, and saves or deletes it off the
 * main thread. create passes an existing ContactRecord or null for a new one. onCreateDialog
 * inflates the form, fills it from that record and copies the record's id into State.
 * onSaveInstanceState parcels that State and onCreate restores it, so the id survives recreation
 * while the record field does not. OK validates the annotated fields, builds a fresh record from
 * the form and saves it on the injected executor; delete removes the record by id. After either
 * change, an update message goes to the UI event bus.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garlaro.commons.dagger.DaggerDialogFragment;
import com.garlaro.commons.otto.EventBus;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.modules.FragmentModule;
import com.garlaro.oriflame.util.OptionalEmailValidator;
import com.garlaro.typefacehelper.TypefaceHelper;

import eu.inmite.android.lib.validations.form.FormValidator;
import eu.inmite.android.lib.validations.form.annotations.Custom;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class EditContactDialogFragment extends DaggerDialogFragment {

    private static final String TAG = EditContactDialogFragment.class.getSimpleName();

    // STATE
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Holds only the id of the contact being edited, with null meaning a new contact; the
     * companion Parcelable wrapper writes and reads it.
     */
    @Parcel
    public static class State {
        public Long personId = null;
    }

    /**
     * FormValidator rejects an empty name here during okClick and shows the input_not_empty
     * message.
     */
    @NotEmpty(messageId = R.string.input_not_empty)
    @InjectView(R.id.text_name)
    EditText mName;

    @InjectView(R.id.phone)
    EditText mPhone;

    /**
     * During okClick, FormValidator runs OptionalEmailValidator on this field and shows
     * input_invalid_email when that check fails.
     */
    @Custom(messageId = R.string.input_invalid_email, value = OptionalEmailValidator.class)
    @InjectView(R.id.email)
    EditText mEmail;

    @InjectView(R.id.interested_in)
    Spinner mInterestedIn;

    @InjectView(R.id.comments)
    EditText mComments;

    @InjectView(R.id.text_title)
    TextView mTextTitle;

    @InjectView(R.id.btn_delete)
    View       mBtnDelete;
    /**
     * Injected by Dagger; save and delete work runs on it instead of the UI thread.
     */
    @Inject
    ExecutorService mBackgroundExecutor;

    /**
     * Contact saved in DB, if null new one will be created on OK
     */
    private ContactRecord mContactRecord;

    /**
     * Information about saved item
     */
    private State mState = new State();

    /**
     * The record is kept only in a field and not in the fragment arguments, so after the fragment
     * is recreated it is null and mState.personId alone identifies the contact.
     */
    public static EditContactDialogFragment create(ContactRecord contactRecord) {
        EditContactDialogFragment instance = new EditContactDialogFragment();
        instance.mContactRecord = contactRecord;
        return instance;
    }

    @Override
    protected List<Object> getModules() {
        return Arrays.<Object>asList(new FragmentModule(this));
    }

    // =========================
    // Dialog Fragment lifecycle
    // =========================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restores the id written by onSaveInstanceState; a missing entry leaves the fresh State
        // in place.
        if (savedInstanceState != null) {
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if (state != null) {
                mState = state;
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View v = LayoutInflater.from(getActivity()).inflate(R.layout.namebank_edit_person, null);
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        mInterestedIn.setAdapter(getInterestedInAdapter(getActivity()));
        // Positions match enum ordinals because the adapter's getItem uses values()[i], so BOTH's
        // ordinal selects the BOTH row.
        mInterestedIn.setSelection(ContactRecord.InterestedIn.BOTH.ordinal());

        // Copies the record's id into State first, so the id can still be saved if the fragment is
        // later recreated without the record.
        if (mContactRecord != null) {
            mState.personId = mContactRecord.getId();
            mBtnDelete.setVisibility(View.VISIBLE);

            mName.setText(mContactRecord.getName());
            mPhone.setText(mContactRecord.getPhone());
            mEmail.setText(mContactRecord.getEmail());
            mComments.setText(mContactRecord.getComment());
            if (mContactRecord.getInterestedIn() != null) {
                mInterestedIn.setSelection(mContactRecord.getInterestedIn().ordinal());
            }
        }

        // Title and delete button depend on personId rather than mContactRecord, so a recreated
        // dialog that has only the restored id still shows edit mode.
        mTextTitle.setText(mState.personId == null ? R.string.name_bank_person_add_person : R.string.name_bank_person_edit);
        mBtnDelete.setVisibility(mState.personId == null ? View.GONE : View.VISIBLE);

        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(v);

        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window only exists once super.onStart has shown the dialog; it is widened to full
        // width while the height follows the content.
        if (getDialog() != null)
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.btn_cancel)
    void cancelClick() {
        getDialog().dismiss();
    }

    @OnClick(R.id.btn_ok)
    void okClick() {
        // Checks the annotated name and email fields; the callback shows error popups, and on
        // failure nothing is saved and the dialog stays open.
        boolean flgValid = FormValidator.validate(this, new SimpleErrorPopupCallback(getActivity(),true));
        if (flgValid) {
            final ContactRecord record = new ContactRecord();
            record.setName(mName.getText().toString());
            record.setPhone(mPhone.getText().toString());
            record.setEmail(mEmail.getText().toString());
            record.setComment(mComments.getText().toString());
            record.setInterestedIn((ContactRecord.InterestedIn) mInterestedIn.getSelectedItem());

            // Carrying the id over is what ties the newly built record object to the stored
            // contact rather than to a new row.
            if (mState.personId != null) {
                record.setId(mState.personId);
            }
            
            // The dialog closes at once; the database work continues on the executor even after
            // the fragment is gone.
            getDialog().dismiss();
            mBackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The record replaces every column, so an edited contact keeps its contacted
                    // flags from the stored one.
                    ContactRecord stored = record.getId() == null ? null : ContactRecord.findById(ContactRecord.class, record.getId());
                    if (stored != null) {
                        record.setProductContacted(stored.isProductContacted());
                        record.setBusinessContacted(stored.isBusinessContacted());
                    }
                    record.save();
                    // Posted only after save returns, so listeners reload contacts that already
                    // include the change.
                    EventBus.ui().post(ContactRecord.DataUpdated.MSG);
                }
            });
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClick() {
        if (mState.personId != null) {
            // we are deleting existing person

            final long personId = mState.personId;

            getDialog().dismiss();

            mBackgroundExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    ContactRecord record = ContactRecord.findById(ContactRecord.class, personId);
                    record.delete();
                    EventBus.ui().post(ContactRecord.DataUpdated.MSG);
                    EventBus.ui().post(ContactRecord.DataUpdated.MSG);
                }
            });

        }

    }

    SpinnerAdapter getInterestedInAdapter(final Context context) {
        return new BaseAdapter() {

            // getCount is the number of mapped values, and positions index InterestedIn.values()
            // directly, so position i shows the label mapped for the constant with ordinal i.
            final Map<ContactRecord.InterestedIn, Integer> mSections = new HashMap<ContactRecord.InterestedIn, Integer>() {{
                put(ContactRecord.InterestedIn.PRODUCTS,             R.string.namebank_interested_in_products);
                put(ContactRecord.InterestedIn.BUSINESS_OPPORTUNITY, R.string.namebank_interested_in_business);
                put(ContactRecord.InterestedIn.BOTH,                 R.string.name_bank_interested_in_products_business);
            }};

            @Override
            public int getCount() {
                return mSections.size();
            }

            @Override
            public Object getItem(int i) {
                return ContactRecord.InterestedIn.values()[i];
            }

            @Override
            public long getItemId(int i) {
                return ContactRecord.InterestedIn.values()[i].ordinal();
            }

            @Override
            public View getView(int i, View view, ViewGroup viewGroup) {
                // A recycled view is reused as is; only newly inflated views get the typeface,
                // while gravity, colour and size are set on every call.
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(android.R.layout.simple_spinner_dropdown_item, viewGroup, false);
                    TypefaceHelper.typeface(view);
                }

                TextView textView = (TextView) view;
                textView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                textView.setTextColor(context.getResources().getColor(R.color.blue));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                ContactRecord.InterestedIn section = (ContactRecord.InterestedIn) getItem(i);

                textView.setText(mSections.get(section).intValue());

                return view;
            }
        };
    }

}
