/*
 * Shows the name-bank section as a three-page ViewPager: two parallax information pages and a list
 * page where contacts are shown, added and exported. Contacts load on the background executor in
 * onStart and after each ContactRecord.DataUpdated event. The loaded list returns over the UI
 * event bus to dataUpdated, which swaps mContactRecordList and refreshes the shared mNameAdapter.
 * The send button writes the records to an HTML file in the app's external Downloads directory,
 * opens a share chooser and posts a final Saving state. Step progress is recorded as pages are
 * viewed and once the list is non-empty; parallax scrolling fades the navigation bar background.
 */
package com.garlaro.oriflame.getting_started.ui.s3_namebank;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.belmerex.loadinglayout.LoadingLayout;
import com.garlaro.commons.otto.EventBus;
import com.garlaro.commons.util.StrUtil;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.SectionPage;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.getting_started.services.DialogService;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.getting_started.ui.generic.ContentHolder;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.oriflame.viewpager.PagerViewAdapter;
import com.garlaro.oriflame.views.ParallaxContentViewHolder;
import com.garlaro.oriflame.views.ProgressLinePageIndicator;
import com.garlaro.typefacehelper.TypefaceHelper;
import com.squareup.otto.Produce;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

public class NameBankFragment extends BaseAppFragment {
    private static final String TAG = NameBankFragment.class.getSimpleName();

    /**
     * States of a name-bank export: SENDING is produced while the export is registered, and READY
     * or FAILED is posted when it ends.
     */
    public static enum Saving {
        SENDING, READY, FAILED;
    }

    @Inject NavService mNavService;
    @Inject DialogService mDialogService;
    @Inject ExecutorService mBackgroundExecutor;
    @Inject StepProgressService mStepProgressService;
    @InjectView(R.id.navigation_bar) View mNavigationBar;
    @InjectView(R.id.viewpager) ViewPager mViewPager;
    @InjectView(R.id.viewpager_indicator) ProgressLinePageIndicator mPageIndicator;
    @InjectView(R.id.loading_layout) LoadingLayout mLoadingLayout;
    @InjectView(R.id.navigation_bar_background) View mNavigationBarBackground;

    /**
     * Page order of the pager, where index equals pager position. getCount, isChecked and
     * onPageSelected read this array, so adding a page also needs a matching case in
     * instantiateView.
     */
    private SectionPage[] mSectionPages = new SectionPage[] {
            SectionPage.S3_NAMEBANK_WHY, SectionPage.S3_NAMEBANK_HOW, SectionPage.S3_NAMEBANK_BUILD
    };

    /**
     * dataUpdated replaces this list rather than mutating it, so a reader that keeps a reference
     * sees a stable list. It starts empty so the adapter reports zero items before the first load.
     */
    private List<ContactRecord> mContactRecordList = new ArrayList<ContactRecord>();
    /**
     * Reads every stored ContactRecord off the UI thread and posts a copy to the UI bus. The copy
     * is an ArrayList because Otto matches subscribers by the event's runtime class, which here is
     * dataUpdated(ArrayList).
     */
    private Runnable mLoadContactData = new Runnable() {
        public void run() {
            ArrayList<ContactRecord> contactList = new ArrayList<ContactRecord>(ContactRecord.listAll(ContactRecord.class));
            EventBus.ui().post(contactList);
        };
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View v = inflater.inflate(R.layout.namebank_fragment, container, false);
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        // Pages are built on demand by mPagerAdapter. The page-change listener is set on the
        // indicator, which takes over the pager's listener, so onPageSelected arrives through
        // mPageListener.
        mViewPager.setAdapter(mPagerAdapter);
        mPageIndicator.setViewPager(mViewPager);
        mPageIndicator.setOnPageChangeListener(mPageListener);
        // The loading overlay stays visible until the first list arrives in dataUpdated.
        mLoadingLayout.setLoadingVisible(true);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Opening the section counts the first page as seen; onPageSelected does the same for
        // later pages.
        mStepProgressService.updateSectionPageProgress(mSectionPages[0]);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration comes before the load so the list posted by mLoadContactData has a
        // subscriber. onStop unregisters, and the next onStart reloads.
        EventBus.register(this);

        mBackgroundExecutor.execute(mLoadContactData);
    }

    @Override
    public void onStop() {
        EventBus.unregister(this);
        super.onStop();
    }

    @OnClick(R.id.btn_nav_back)
    void navBackClick() {
        mNavService.navigateBack();
    }

    @OnClick(R.id.btn_share)
    void shareClick() {
        try {
            // The shared content comes from the page currently shown. Any failure, such as no
            // active item at that position, is logged to Crashlytics instead of escaping the click
            // handler.
            SharedContent content = mPagerAdapter.getActiveItem(mViewPager.getCurrentItem()).getSharedContent();
            mDialogService.share(getActivity(), content);
        } catch (Exception ex) {
            Crashlytics.logException(ex);
        }
    }

    private PagerViewAdapter mPagerAdapter = new PagerViewAdapter() {

        // Builds the page for a position and adds its root to container itself. Positions 0 and 1
        // are parallax pages with different shared content, 2 is the contact list, and any other
        // position throws.
        @Override
        protected PagerView instantiateView(ViewGroup container, int position) {
            PagerView pagerView;
            switch (position) {
                case 0:
                    ContentHolder holder = new ContentHolder(LayoutInflater.from(getActivity()), container);
                    holder.addText(R.string.namebank_why_content);
                    // mNavigationBar is passed so the content is offset below the header, and
                    // mParallaxListener lets scrolling on this page drive the navigation bar
                    // background.
                    pagerView = new ParallaxContentViewHolder(getActivity(), container)
                    .setOffsetForHeader(mNavigationBar)
                    .setParallaxImage(R.drawable.img_namebank_why)
                    .setParallaxListener(mParallaxListener)
                    .setContentView(holder.mRootView)
                    .setSharedContent(new SharedContent(getActivity(),
                            R.string.namebank_nav_1,
                            R.string.namebank_why_content,
                            R.string.namebank_nav_1,
                            R.drawable.img_namebank_why))
                    .build();
                    TypefaceHelper.typeface(pagerView.getRoot());
                    container.addView(pagerView.getRoot());
                    break;

                case 1:
                    holder = new ContentHolder(LayoutInflater.from(getActivity()), container);
                    holder.addText(R.string.namebank_how_content);
                    holder.addOl(R.string.namebank_how_list_1,
                            R.string.namebank_how_list_2,
                            R.string.namebank_how_list_3);
                    // Page 1's shared content is built field by field so that the Facebook text
                    // can hold the numbered list; for list items a, b and c it reads " 1. a 2. b
                    // 3. c".
                    SharedContent sharedContent = new SharedContent();
                    sharedContent.setFbTitle(getString(R.string.namebank_how_content));
                    sharedContent.setTwitter(getString(R.string.namebank_how_content));
                    sharedContent.setImage(R.drawable.img_namebank_how);
                    sharedContent.setFbContent(" 1. " + getString(R.string.namebank_how_list_1)
                            + " 2. " + getString(R.string.namebank_how_list_2) + " 3. " + getString(R.string.namebank_how_list_3));

                    pagerView = new ParallaxContentViewHolder(getActivity(), container)
                    .setOffsetForHeader(mNavigationBar)
                    .setParallaxImage(R.drawable.img_namebank_how)
                    .setParallaxListener(mParallaxListener)
                    .setContentView(holder.mRootView)
                    .setSharedContent(sharedContent)
                    .build();
                    TypefaceHelper.typeface(pagerView.getRoot());
                    container.addView(pagerView.getRoot());
                    break;

                case 2:
                    // The list page uses the fragment-wide mNameAdapter, so it shows data loaded
                    // either before or after the page was created.
                    pagerView = new NameBankListHolder(getActivity(), container);
                    TypefaceHelper.typeface(pagerView.getRoot());
                    container.addView(pagerView.getRoot());
                    break;

                default:
                    throw new RuntimeException("Index out of bounds (" + position + ")");
            }

            return pagerView;
        }

        @Override
        public int getCount() {
            return mSectionPages.length;
        }

        @Override
        public boolean isChecked(int page) {
            // The null check covers calls made before injection; the tick shows the progress
            // stored by mStepProgressService for that page.
            return mStepProgressService != null && mStepProgressService.isSectionPageFinished(mSectionPages[page]);
        }
    };

    private ParallaxContentViewHolder.OnParallaxScrollListener mParallaxListener = new ParallaxContentViewHolder.OnParallaxScrollListener() {
        @Override
        public void onParallaxScroll(PagerView pagerView, float progress) {
            try {
                int currentItem = mViewPager.getCurrentItem();
                // Only the page currently shown may change the alpha: at progress 0 the background
                // is opaque, and at 1 it is half transparent (1 − 1 × 0.5 = 0.5). Any running fade
                // from onPageSelected is cancelled first so it does not overwrite this value, and
                // exceptions are ignored.
                if (mPagerAdapter.getActiveItem(currentItem) == pagerView) {
                    mNavigationBarBackground.animate().cancel();
                    mNavigationBarBackground.setAlpha(1f - progress * 0.5f);
                }
            } catch (Exception e) {
            }
        }
    };

    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The build page is not marked when viewed; it counts as done only once dataUpdated
            // sees at least one contact.
            if (mSectionPages[position] != SectionPage.S3_NAMEBANK_BUILD) {
                mStepProgressService.updateSectionPageProgress(mSectionPages[position]);
            }

            // A non-parallax page such as the list keeps progress 0, so the background fades to
            // full opacity. A parallax page scrolled halfway (0.5) fades it to 0.75 over 300 ms.
            float parallaxProgress = 0f;
            try {
                PagerView pagerView = mPagerAdapter.getActiveItem(position);
                if (pagerView instanceof ParallaxContentViewHolder) {
                    parallaxProgress = ((ParallaxContentViewHolder) pagerView).getParallaxProgress();
                }
            } catch (Exception ex) {
            }
            mNavigationBarBackground.animate().alpha(1f - 0.5f * parallaxProgress).setDuration(300).start();
        }
    };

    /**
     * View for page 2, hosting the contact list and its add and send buttons. Because mNameAdapter
     * outlives this holder, the holder must drop its observer in destroyView.
     */
    class NameBankListHolder implements PagerView {

        View mRootView;
        @InjectView(R.id.recycler_view) RecyclerView mRecyclerView;
        @InjectView(R.id.empty_list_message) View mEmptyListMsg;
        /**
         * Toggles the empty message on every full data change; dataUpdated calls
         * notifyDataSetChanged, which reaches this onChanged.
         */
        RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mEmptyListMsg.setVisibility(mNameAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        };

        NameBankListHolder(Context context, ViewGroup container) {
            mRootView = LayoutInflater.from(context).inflate(R.layout.namebank_build, container, false);
            ButterKnife.inject(this, mRootView);
            TypefaceHelper.typeface(mRootView);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            mRecyclerView.setAdapter(mNameAdapter);

            // The visibility is set once here because the observer only fires on later changes.
            // Registering the observer ties it to the fragment-wide adapter until destroyView.
            mEmptyListMsg.setVisibility(mNameAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            mNameAdapter.registerAdapterDataObserver(mAdapterDataObserver);
        }

        @OnClick(R.id.btn_from_contacts)
        void fromContactsClick() {
            mNavService.toContactsPicker();
        }

        @OnClick(R.id.btn_manually)
        void manualClick() {
            mDialogService.editPerson(null);
        }

        @OnClick(R.id.btn_send_namebank)
        void sendNamebankClick() {
            // This runnable is both the export task and, through @Produce, the source of SENDING
            // for Saving subscribers while it is registered. In finally it unregisters itself and
            // posts the final state, so each run ends with one posted state.
            Runnable saveToDisk = new Runnable() {
                @Produce public Saving sendingState() {
                    return Saving.SENDING;
                }

                @Override
                public void run() {
                    FileOutputStream fos = null;
                    OutputStreamWriter osw = null;
                    // Starts as FAILED and becomes READY only after the file is written and the
                    // chooser has started, so any exception leaves FAILED.
                    Saving resultState = Saving.FAILED;
                    try {
                        File file = new File(getActivity().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                                "My Name Bank.html");
                        // An existing file is reused, and FileOutputStream truncates it, so each
                        // export replaces the previous one.
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        fos = new FileOutputStream(file);
                        osw = new OutputStreamWriter(fos);
                        StringBuilder rows = new StringBuilder();

                        boolean business, products;
                        // A reload on the UI thread replaces the list; the export keeps the one
                        // it began with.
                        List<ContactRecord> contacts = mContactRecordList;
                        for (int i = 0; i < contacts.size(); i++) {
                            ContactRecord item = contacts.get(i);
                            // A contact marked BOTH gets both boxes checked, BUSINESS_OPPORTUNITY
                            // checks only business, PRODUCTS checks only products, and any other
                            // value checks neither.
                            business = item.getInterestedIn() == ContactRecord.InterestedIn.BUSINESS_OPPORTUNITY
                                    || item.getInterestedIn() == ContactRecord.InterestedIn.BOTH;
                            products = item.getInterestedIn() == ContactRecord.InterestedIn.PRODUCTS
                                    || item.getInterestedIn() == ContactRecord.InterestedIn.BOTH;

                            // Contact values are escaped, as they end up in an HTML document
                            rows.append(getString(R.string.print_my_namebank_line,
                                    StrUtil.isEmpty(item.getName()) ? "&nbsp;" : TextUtils.htmlEncode(item.getName()),
                                            StrUtil.isEmpty(item.getPhone()) ? "&nbsp;" : TextUtils.htmlEncode(item.getPhone()),
                                            StrUtil.isEmpty(item.getEmail()) ? "&nbsp;" : TextUtils.htmlEncode(item.getEmail()), products ? "checked" : "",
                                            business ? "checked" : "", StrUtil.isEmpty(item.getComment()) ? "&nbsp;"
                                            : TextUtils.htmlEncode(item.getComment())));
                        }
                        // The rows are inserted into the page template string; an empty list still
                        // produces a page, just with no rows.
                        String page = getString(R.string.print_my_namebank, rows.toString());
                        osw.write(page);
                        osw.close();
                        fos.close();

                        // Start sharing file
                        Intent i = new Intent(android.content.Intent.ACTION_SEND);
                        i.setType("text/plain");
                        // The file is shared by file Uri with type text/plain, and the chooser
                        // lets the user pick the receiving app.
                        i.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                        i.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.send_namebank_title));
                        startActivity(Intent.createChooser(i, getString(R.string.namebank_send_choose_app)));

                        resultState = Saving.READY;

                    } catch (Exception e) {
                        Log.e(TAG, "Exception creating name bank!", e);
                        Crashlytics.logException(e);

                    } finally {
                        if (osw != null) {
                            try {
                                osw.close();
                            } catch (IOException e) {
                                // Ignore if can't close
                            }
                        }

                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                // Ignore if can't close
                            }
                        }

                        // Unregistering stops the SENDING producer before the final state is
                        // posted, so subscribers that register later do not receive SENDING from
                        // it.
                        EventBus.ui().unregister(this);
                        EventBus.ui().post(resultState);
                    }
                }
            };

            EventBus.register(saveToDisk);
            // The progress dialog is shown before the task is queued, so it is already up when the
            // task's final state is posted.
            mDialogService.sendNamebankProgress();
            mBackgroundExecutor.execute(saveToDisk);
        }

        @Override
        public View getRoot() {
            return mRootView;
        }

        @Override
        public Parcelable saveState() {
            // No state is kept; a recreated list page reads its rows from the shared adapter
            // again.
            return null;
        }

        @Override
        public void restoreState(Parcelable savedState) {
        }

        @Override
        public void destroyView() {
            // Drops the observer so the adapter no longer touches this page's views after the
            // pager discards the page.
            mNameAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }

        @Override public SharedContent getSharedContent() {
            return new SharedContent(getActivity(), R.string.name_bank_03_tab_title, R.string.namebank_why_content,
                    R.string.name_bank_03_tab_title, R.drawable.img_namebank_why);
        }

    }

    /**
     * A single adapter serves the whole fragment and reads mContactRecordList on every call, so
     * replacing that list and calling notifyDataSetChanged is enough to refresh the list.
     */
    RecyclerView.Adapter mNameAdapter = new RecyclerView.Adapter() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new NameHolder(parent.getContext(), parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, which only ever creates NameHolder, so
            // this cast holds.
            NameHolder nameHolder = (NameHolder) holder;
            ContactRecord contactRecord = mContactRecordList.get(position);
            nameHolder.bindContact(contactRecord);
        }

        @Override
        public int getItemCount() {
            return mContactRecordList.size();
        }
    };

    class NameHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.text_name) TextView mName;
        @InjectView(R.id.btn_edit) ImageView mBtnEdit;
        private ContactRecord mRecord;

        public NameHolder(Context context, ViewGroup viewGroup) {
            super(LayoutInflater.from(context).inflate(R.layout.namebank_item, viewGroup, false));
            ButterKnife.inject(this, itemView);
            TypefaceHelper.typeface(itemView);
            mBtnEdit.setImageResource(R.drawable.ic_list_edit);
        }

        @OnClick(R.id.item_root)
        void itemClick() {
            mDialogService.editPerson(mRecord);
        }

        /**
         * The record is kept so that a row click edits the contact this holder shows now; the
         * RecyclerView can rebind the holder to another contact.
         */
        public void bindContact(ContactRecord record) {
            mRecord = record;
            mName.setText(mRecord.getName());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume is counted as a visit to the name bank section.
        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.NAME_BANK_SECTION);
    }

    /**
     * Receives the list posted by mLoadContactData. The first arrival hides the loading overlay,
     * and any non-empty list marks the build page done and redraws the indicator so its tick
     * appears. Exceptions thrown here are caught and ignored.
     */
    @Subscribe public void dataUpdated(ArrayList<ContactRecord> contactList) {
        try {
            mContactRecordList = contactList;
            mNameAdapter.notifyDataSetChanged();
            mLoadingLayout.setLoadingVisible(false);
            if (mContactRecordList.size() > 0) {
                mStepProgressService.updateSectionPageProgress(SectionPage.S3_NAMEBANK_BUILD);
                mPageIndicator.invalidate();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Any change to stored contacts triggers a full reload on the background executor, which ends
     * in the ArrayList overload of dataUpdated.
     */
    @Subscribe public void dataUpdated(ContactRecord.DataUpdated msg) {
        mBackgroundExecutor.execute(mLoadContactData);
    }
}
