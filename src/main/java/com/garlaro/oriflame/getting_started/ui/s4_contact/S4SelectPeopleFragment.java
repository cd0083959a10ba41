/*
 * Lists the name-bank contacts relevant to one mode: those interested in products (SHOW_CATALOGUE)
 * or those interested in the business opportunity (INVITE_PEOPLE). Tapping a row opens that
 * contact's details. The mode lives in State; create sets it, and the saved-instance Bundle keeps
 * it across recreation. Each onStart registers on the event bus, shows the loading spinner and
 * runs a database query on the background executor. The result comes back as an event to
 * onDataLoaded, which fills the RecyclerView adapter, and rows are shaded for contacts already
 * reached in the current mode.
 */
package com.garlaro.oriflame.getting_started.ui.s4_contact;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.commons.otto.EventBus;
import com.garlaro.commons.util.LayoutUtils;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.typefacehelper.TypefaceHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class S4SelectPeopleFragment extends BaseAppFragment {

    private static final String TAG = S4SelectPeopleFragment.class.getSimpleName();
    /**
     * Bundle key for the saved State, built from the simple class name.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Everything the fragment must keep across recreation, which is only the mode; it is
     * serialized through S4SelectPeopleFragment$State$$Parcelable.
     */
    @Parcel
    public static class State {
        S4IntroFragment.What mWhat;
    }

    // ========================================================================================
    // DI
    // ========================================================================================

    @Inject
    NavService mNavService;

    @Inject
    ExecutorService mBackgroundExecutor;

    @Inject
    StepProgressService mStepProgressService;

    // ========================================================================================
    // Fields
    // ========================================================================================

    private State mState = new State();
    /**
     * Null until the first load finishes; the adapter reports zero rows until then.
     */
    private List<ContactRecord> mContactRecords;

    /**
     * Runs on mBackgroundExecutor, so it only queries and posts and touches no views. mState.mWhat
     * must be set before it runs, or the switch throws. Both queries include BOTH, so a contact
     * marked BOTH appears in each list.
     */
    private Runnable mLoadData = new Runnable() {
        @Override
        public void run() {
            List<ContactRecord> contactRecords = null;

            switch (mState.mWhat) {
                case SHOW_CATALOGUE:
                    contactRecords = ContactRecord.find(ContactRecord.class, "interested_in in (?, ?)",
                            ContactRecord.InterestedIn.PRODUCTS.name(),
                            ContactRecord.InterestedIn.BOTH.name());
                    break;

                case INVITE_PEOPLE:
                    contactRecords = ContactRecord.find(ContactRecord.class, "interested_in in (?, ?)",
                            ContactRecord.InterestedIn.BUSINESS_OPPORTUNITY.name(),
                            ContactRecord.InterestedIn.BOTH.name());
                    break;
            }

            // Posted as ArrayList because Otto dispatches on the event's runtime class, and
            // onDataLoaded takes ArrayList<ContactRecord>.
            EventBus.ui().post(new ArrayList<>(contactRecords));
        }
    };

    // ========================================================================================
    // UI
    // ========================================================================================

    @InjectView(R.id.navigation_bar_title) TextView mNavigationBarTitle;
    @InjectView(R.id.namebank_category) TextView mNamebankCategory;
    @InjectView(R.id.recycler_view) RecyclerView mRecyclerView;
    @InjectView(R.id.loading_layout) LoadingLayout mLoadingLayout;
    @InjectView(R.id.empty_list_message) View mEmptyListMessage;

    /**
     * Reads mContactRecords directly; onDataLoaded replaces that list and then notifies this
     * adapter.
     */
    RecyclerView.Adapter<ItemHolder> mListAdapter = new RecyclerView.Adapter<ItemHolder>() {

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(getActivity()), parent);
        }

        @Override
        public void onBindViewHolder(ItemHolder holder, int position) {
            holder.bindContact(mContactRecords.get(position));
        }

        @Override
        public int getItemCount() {
            return mContactRecords == null ? 0 : mContactRecords.size();
        }
    };

    /**
     * Inner rather than static, so rows can read the fragment's mState, resources and mNavService.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.text_name) TextView mTextName;
        @InjectView(R.id.btn_edit) ImageView mBtnEdit;
        @InjectView(R.id.item_root) View mItemRoot;
        private ContactRecord mContactRecord;

        public ItemHolder(LayoutInflater inflater, ViewGroup parent) {
            // Inflated without attaching, because the RecyclerView adds the row itself.
            super(inflater.inflate(R.layout.namebank_item, parent, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);

            // The edit slot shows a forward arrow, since tapping the row opens the contact's
            // details.
            mBtnEdit.setImageResource(R.drawable.ui_nav_next_dark);
        }

        public void bindContact(ContactRecord contactRecord) {
            mContactRecord = contactRecord;

            mTextName.setText(contactRecord.getName());

            // Which contacted flag applies depends on the mode, so a contact already reached about
            // products still shows as new on the invite list.
            boolean flgAlreadyContacted = false;

            switch (mState.mWhat) {
                case SHOW_CATALOGUE:
                    flgAlreadyContacted = mContactRecord.isProductContacted();
                    break;

                case INVITE_PEOPLE:
                    flgAlreadyContacted = mContactRecord.isBusinessContacted();
                    break;
            }

            // Example: a contacted row gets gray_separator text, a check icon with 5 dp padding
            // and a flat gray background. An uncontacted row gets text_gray, no icon (0 means
            // none), 0 padding and the press highlight. Every attribute is set in both branches
            // because a recycled holder keeps whatever the previous contact left.
            mTextName.setTextColor(getResources().getColor(flgAlreadyContacted
                    ? R.color.gray_separator
                    : R.color.text_gray));

            mTextName.setCompoundDrawablesWithIntrinsicBounds(flgAlreadyContacted
                    ? R.drawable.ic_check
                    : 0, 0, 0, 0);

            mTextName.setCompoundDrawablePadding(LayoutUtils.DPtoPX(flgAlreadyContacted ? 5 : 0, getResources()));

            mItemRoot.setBackgroundResource(flgAlreadyContacted
                    ? R.color.gray_section_background
                    : R.drawable.background_press_highlight);

        }

        @OnClick(R.id.item_root) void itemClick() {
            // Passes the current mode together with the record converted by toContactParceler.
            mNavService.toContactDetails(mState.mWhat, mContactRecord.toContactParceler());
        }
    }

    // ========================================================================================
    // Constructor & Lifecycle
    // ========================================================================================

    public static S4SelectPeopleFragment create(S4IntroFragment.What what) {
        // The mode is set on the State rather than in fragment arguments, so it survives
        // recreation only through onSaveInstanceState and onCreate.
        S4SelectPeopleFragment instance = new S4SelectPeopleFragment();
        instance.mState.mWhat = what;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // After recreation the fragment is rebuilt without create, so this restore is what
            // gives mWhat a value again; a missing entry keeps the current State.
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if (state != null) {
                mState = state;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.s4_select_people_fragment, container, false);
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        // The adapter is attached before any data arrives; getItemCount returns zero until
        // onDataLoaded.
        mRecyclerView.setAdapter(mListAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The category text is the shared prefix plus the mode's interest, joined by a space.
        switch (mState.mWhat) {
            case SHOW_CATALOGUE:
                mNavigationBarTitle.setText(R.string.show_catalogue_screen_title);
                mNamebankCategory.setText(getString(R.string.name_bank_interested_in) + " " + getString(R.string.namebank_interested_in_products));
                break;

            case INVITE_PEOPLE:
                mNavigationBarTitle.setText(R.string.invite_screen_title);
                mNamebankCategory.setText(getString(R.string.name_bank_interested_in) + " " + getString(R.string.namebank_interested_in_business));
                break;
        }


        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Records progress for the section page that matches the mode.
        switch (mState.mWhat) {
            case SHOW_CATALOGUE:
                mStepProgressService.updateSectionPageProgress(SectionPage.S4_SHOW_CONTACT);
                break;

            case INVITE_PEOPLE:
                mStepProgressService.updateSectionPageProgress(SectionPage.S4_INVITE_CONTACT);
                break;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Parcels.wrap produces the State parcelable that onCreate unwraps under the same key.
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered before the load starts, so the posted result has a subscriber.
        EventBus.register(this);

        // The spinner stays up until onDataLoaded hides it.
        mLoadingLayout.setLoadingVisible(true);
        // Data is reloaded on every start, so changes made while the fragment was stopped show on
        // return.
        mBackgroundExecutor.execute(mLoadData);
    }

    @Override
    public void onStop() {
        super.onStop();
        // After this point, a result posted by a load that is still running is not delivered here.
        EventBus.unregister(this);
    }

    // ========================================================================================
    // Events
    // ========================================================================================

    @Subscribe public void onDataLoaded(ArrayList<ContactRecord> contactRecords) {
        // Example: an empty result hides the spinner, leaves zero rows and shows the message that
        // links to the name bank.
        try {
            mLoadingLayout.setLoadingVisible(false);
            mContactRecords = contactRecords;
            mListAdapter.notifyDataSetChanged();
            mEmptyListMessage.setVisibility(mContactRecords.size() == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
        }
    }

    // ========================================================================================
    // UI Actions
    // ========================================================================================

    @OnClick(R.id.btn_nav_back) void navBackClick() {
        mNavService.navigateBack();
    }

    /**
     * The empty-list message doubles as a link to the name bank.
     */
    @OnClick(R.id.empty_list_message) void toNameBankClick() {
        mNavService.toNameBank();
    }
}
