/*
 * Lets the user tick several device contacts and save them as ContactRecords. When State holds no
 * contacts, onStart runs a provider query on the background executor. The sorted list comes back
 * over the event bus to onDataLoaded, which puts it into State and refreshes the list. Row taps
 * flip each ContactItem's selected flag and the count in State; State is the single object both
 * adapters read, and it survives recreation through the saved-instance Bundle. The select button
 * navigates back, then looks up an email and a phone for each selected contact on the executor,
 * saves one record per contact and posts an update message.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.commons.otto.EventBus;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.typefacehelper.TypefaceHelper;
import com.squareup.otto.Subscribe;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class ContactMultiPickerFragment extends BaseAppFragment {
    private static final String TAG = ContactMultiPickerFragment.class.getSimpleName();
    /**
     * This is the Bundle key under which onSaveInstanceState stores State and onCreate reads it
     * back.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    @InjectView(R.id.recycler_view) RecyclerView mRecyclerView;
    @InjectView(R.id.btn_select) TextView mBtnSelect;
    @InjectView(R.id.loading_layout) LoadingLayout mLoadingLayout;
    @InjectView(R.id.empty_list_message) View mEmptyListMsg;

    @Inject NavService mNavService;
    @Inject ExecutorService mBackgroundExecutor;

    private ContentResolver mContentResolver;

    /**
     * A new State starts with an empty list, which is what makes onStart start the contact query.
     */
    private State mState = new State();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // State is restored only when the bundle yields a non-null State; otherwise the fresh
        // State from the field initializer stays.
        if(savedInstanceState != null ) {
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if(state != null) {
                mState = state;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.contacts_picker_fragment, container, false);
        // The views must be injected before mRecyclerView and mBtnSelect are used below.
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mContactsAdapter);
        // Both adapters read mState.mContacts, so the header for a position always comes from the
        // same item the row shows.
        mRecyclerView.addItemDecoration(new StickyRecyclerHeadersDecoration(mContactsHeaderAdapter));

        // The label reflects the restored count; for example, three ticked contacts before a
        // rotation still show 3 after it.
        mBtnSelect.setText(getString(R.string.contacts_picker_select, mState.mSelectionCount));

        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the whole State keeps both the loaded list and each item's selected flag, so no
        // new query runs after recreation.
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fragment registers before the load starts so that the list it posts can reach
        // onDataLoaded. onStop unregisters it again.
        EventBus.register(this);
        // The load and the save may run after this screen has closed, when it has no activity
        // any more.
        mContentResolver = getActivity().getContentResolver();
        // The query runs only while the list is empty, so a restored list skips it. When the
        // device yields no matching contacts, the list stays empty and the query runs again on
        // every start.
        if(mState.mContacts.size() == 0) {
            mBackgroundExecutor.execute(mLoadSystemContacts);
            // The loading indicator stays visible until onDataLoaded hides it.
            mLoadingLayout.setLoadingVisible(true);
        }
    }

    @Override
    public void onStop() {
        // The fragment unregisters before super.onStop, so it does not receive bus posts made
        // after it has stopped.
        EventBus.unregister(this);
        super.onStop();
    }

    @OnClick(R.id.btn_nav_back) void backClick() {
        mNavService.navigateBack();
    }

    @OnClick(R.id.btn_select) void selectClick() {
        // Navigation happens before the save starts. The save runs on the executor and reads
        // mState.mContacts and the resolver taken in onStart.
        mNavService.navigateBack();
        mBackgroundExecutor.execute(mSaveSelectedContacts);
    }

    private Runnable mLoadSystemContacts = new Runnable() {
        @Override
        public void run() {
        ContentResolver cr = mContentResolver;
        // A null projection returns every column. The cursor itself may be null, which is checked
        // before it is used.
        Cursor contactCurr = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);
        ArrayList<ContactItem> contactList = new ArrayList<>();
        if (contactCurr != null) {
            contactCurr.moveToFirst();
            while (!contactCurr.isAfterLast()) {
                String id = contactCurr.getString(contactCurr.getColumnIndex(ContactsContract.Contacts._ID));
                String name = contactCurr.getString(contactCurr.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));

                // A contact is kept only when it has at least one phone number and a non-null
                // display name; a contact with a name but no number is skipped.
                if (contactCurr.getInt(contactCurr.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    if(name != null) {
                        contactList.add(new ContactItem(id, name));
                    }
                }
                contactCurr.moveToNext();
            }
            // The cursor is closed only after the loop has read every row.
            contactCurr.close();
        }
        Collections.sort(contactList, new Comparator<ContactItem>(){
            @Override
            public int compare(ContactItem lhs, ContactItem rhs) {
                // Null items sort last and names compare ignoring case, so "anna" comes before
                // "Bob". This also keeps names with the same first letter next to each other,
                // which the header ids rely on.
                return lhs == null && rhs == null ? 0 : lhs == null ? 1 : rhs == null ? -1 :
                        lhs.getDisplayName().compareToIgnoreCase(rhs.getDisplayName());
            }
        });
        // The list reaches onDataLoaded through the bus returned by EventBus.ui(), instead of the
        // executor thread touching views or the adapter directly.
        EventBus.ui().post(contactList);
        }
    };

    @Subscribe public void onDataLoaded(ArrayList<ContactItem> contacts) {
        try {
            // The count resets to 0 because every item built by the loader starts with selected
            // false.
            mState.mSelectionCount = 0;
            mState.mContacts = contacts;
            // Only the row adapter is notified. The header decoration reads the same list when it
            // next draws.
            mContactsAdapter.notifyDataSetChanged();
            mLoadingLayout.setLoadingVisible(false);
            // The empty message shows only when the new list holds no contacts.
            mEmptyListMsg.setVisibility(mState.mContacts.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {}
    }

    private Runnable mSaveSelectedContacts = new Runnable() {
        @Override
        public void run() {
            ContentResolver cr = mContentResolver;
            Cursor emailCurr;
            Cursor phoneCurr;
            for(ContactItem contactItem : mState.mContacts) {
                // Unselected contacts are skipped; if none is selected, the only effect of the
                // save is the update message after the loop.
                if(!contactItem.isSelected()) {
                    // Avoid unselected contacts
                    continue;
                }

                ContactRecord contactRecord = new ContactRecord();
                contactRecord.setName(contactItem.getDisplayName());
                // Every saved record is marked InterestedIn.BOTH.
                contactRecord.setInterestedIn(ContactRecord.InterestedIn.BOTH);

                emailCurr = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?",
                        new String[]{contactItem.getId()},
                        null);
                emailCurr.moveToFirst();
                // Only the first email row is used; a contact with no email row is saved without
                // an email.
                if(!emailCurr.isAfterLast()) {
                    String email = emailCurr.getString(emailCurr.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                    contactRecord.setEmail(email);
                }
                emailCurr.close();

                phoneCurr = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "= ?",
                        new String[]{contactItem.getId()}, null);
                phoneCurr.moveToFirst();
                // Only the first phone row is used, in the same way as for email.
                if (!phoneCurr.isAfterLast()) {
                    String number = phoneCurr.getString(phoneCurr.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    contactRecord.setPhone(number);
                }
                phoneCurr.close();

                // One record is saved for each selected contact.
                contactRecord.save();
            }
            // The update message is posted once, after every selected contact has been saved.
            EventBus.ui().post(ContactRecord.DataUpdated.MSG);
        }
    };

    private void uiUpdateNumSelection() {
        // This runs after every toggle, so the button always shows the current count, for example
        // "3" after the third tick.
        mBtnSelect.setText(getString(R.string.contacts_picker_select, mState.mSelectionCount));
    }

    StickyRecyclerHeadersAdapter<ContactHeaderViewHolder> mContactsHeaderAdapter =
            new StickyRecyclerHeadersAdapter<ContactHeaderViewHolder>() {
                @Override
                public long getHeaderId(int position) {
                    // The header id is the character code of the uppercased first letter, so
                    // adjacent names that share an initial share one header. For example, "alex"
                    // and "Anna" both give 'A' (65).
                    return mState.mContacts.get(position).getDisplayName().toUpperCase().charAt(0);
                }

                @Override
                public ContactHeaderViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
                    return new ContactHeaderViewHolder(LayoutInflater.from(getActivity()), viewGroup);
                }

                @Override
                public void onBindHeaderViewHolder(ContactHeaderViewHolder viewHolder, int position) {
                    // The header shows the same uppercased first letter that getHeaderId uses to
                    // group rows.
                    viewHolder.bindLetter(mState.mContacts.get(position).getDisplayName().toUpperCase().substring(0, 1));
                }

                @Override
                public int getItemCount() {
                    return mState.mContacts.size();
                }
            };

    RecyclerView.Adapter<ContactViewHolder> mContactsAdapter = new RecyclerView.Adapter<ContactViewHolder>() {
        @Override
        public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ContactViewHolder(LayoutInflater.from(getActivity()), parent);
        }

        @Override
        public void onBindViewHolder(ContactViewHolder holder, int position) {
            holder.bindContactItem(mState.mContacts.get(position));
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the default type, so every row uses the same ContactViewHolder layout.
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return mState.mContacts.size();
        }
    };

    class ContactViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.text_name) TextView mName;
        @InjectView(R.id.checkbox) CheckBox mCheckbox;

        private ContactItem mContactItem;

        public ContactViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.contacts_picker_item, parent, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);
        }

        public void bindContactItem(ContactItem contactItem) {
            // Holders are reused while scrolling, so the item reference is replaced on each bind,
            // and a tap always toggles the item currently shown.
            mContactItem = contactItem;
            mName.setText(mContactItem.getDisplayName());
            mCheckbox.setChecked(mContactItem.isSelected());
        }

        /**
         * The item's flag, the checkbox and the shared count change together, so the count stays
         * equal to the number of selected items. For example, with 2 ticked, tapping an unticked
         * row makes the count 3.
         */
        @OnClick(R.id.item_root) void onItemClick() {
            if(mContactItem.isSelected()) {
                mState.mSelectionCount--;
                mContactItem.setSelected(false);
                mCheckbox.setChecked(false);
            } else {
                mState.mSelectionCount++;
                mContactItem.setSelected(true);
                mCheckbox.setChecked(true);
            }
            uiUpdateNumSelection();
        }
    }

    class ContactHeaderViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.text) TextView mText;

        public ContactHeaderViewHolder(LayoutInflater inflater, ViewGroup parent) {
            super(inflater.inflate(R.layout.contacts_picker_header_item, parent, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);
        }

        public void bindLetter(String letter) {
            mText.setText(letter);
        }
    }

    /**
     * Parceler carries this type through ContactItem$$Parcelable. Its fields are package-private
     * so that wrapper can read and set them directly.
     */
    @Parcel public static class ContactItem {
        String id;
        String displayName;
        boolean selected;

        /**
         * Both Parcel readers use this no-argument constructor before filling the fields in.
         */
        ContactItem() { }

        /**
         * A new item starts unselected, which is why onDataLoaded resets the count to 0.
         */
        ContactItem(String id, String displayName) {
            this.id = id;
            this.displayName = displayName;
        }

        public String getId() {
            return id;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * Holds everything the screen needs after recreation. onItemClick and onDataLoaded keep
     * mSelectionCount equal to the number of items whose selected flag is set.
     */
    @Parcel public static class State {
        public int mSelectionCount;
        /**
         * The list starts empty rather than null, so size() in onStart and in the adapters works
         * before any load.
         */
        public List<ContactItem> mContacts = new ArrayList<>();
    }
}
