package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.page;
import static com.garlaro.oriflame.getting_started.AppLauncher.percent;
import static com.garlaro.oriflame.getting_started.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NameBankTest {

    /**
     * Kept so close() can drive the activity's teardown; mActivity is the same activity cast for
     * support fragment access.
     */
    private ActivityController<? extends Activity> mController;
    private FragmentActivity mActivity;
    /**
     * Set by buildPage or directly by a test that navigates itself; row() needs it set first.
     */
    private RecyclerView mList;

    /**
     * The phone's contacts: Zoe, Adam (with email and phone), Anna, and one without a number.
     */
    public static class PhoneContacts extends ContentProvider {
        /**
         * Returning true marks the provider as loaded so Robolectric will route queries to it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers two kinds of query. The Contacts table gets four fixed rows. Any other URI is
         * treated as an email or phone data query and gets one DATA1 value only for contact id
         * "2"; every other id gets an empty cursor, which the app must turn into empty text.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor contacts = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
                // Rows are deliberately unsorted and "anna" is lowercase; the pick test expects
                // the list as Adam, anna, Zoe, so the picker's order must ignore case.
                contacts.addRow(new Object[]{"1", "Zoe", 1});
                contacts.addRow(new Object[]{"2", "Adam", 1});
                // HAS_PHONE_NUMBER is 0 here, and the pick test expects only three rows, so this
                // contact must be left out of the list.
                contacts.addRow(new Object[]{"3", "No Number", 0});
                contacts.addRow(new Object[]{"4", "anna", 1});
                return contacts;
            }
            MatrixCursor data = new MatrixCursor(new String[]{ContactsContract.Data.DATA1});
            // Reads the contact id from the first selection argument, so the app's data queries
            // are expected to pass it there.
            if ("2".equals(args[0])) {
                data.addRow(new Object[]{uri.equals(ContactsContract.CommonDataKinds.Email.CONTENT_URI) ? "adam@example.com" : "555 0102"});
            }
            return data;
        }

        /**
         * The remaining operations are not used by the picker; they report no type, no insert and
         * zero rows changed.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Tests rely on saved() starting empty and on the home screen being shown after launch.
     */
    @Before
    public void start() {
        mController = AppLauncher.startWithController();
        mActivity = (FragmentActivity) mController.get();
    }

    @After
    public void close() throws Exception {
        AppLauncher.close(mController);
    }

    /**
     * Opens step 3 from the home screen, moves to page index 2, which holds the contact list, and
     * keeps that list in mList for row().
     */
    private View buildPage() {
        click(mActivity.findViewById(R.id.btn_step3_name_bank));
        View build = page(mActivity, 2);
        mList = build.findViewById(R.id.recycler_view);
        return build;
    }

    /**
     * Returns null when no fragment holds the tag, so a waitFor can treat a dismissed dialog and
     * one never shown alike.
     */
    private Dialog dialog(String tag) {
        Fragment dialog = mActivity.getSupportFragmentManager().findFragmentByTag(tag);
        return dialog == null ? null : ((DialogFragment) dialog).getDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Reads the stored records directly, independent of what the list currently displays.
     */
    private static List<ContactRecord> saved() {
        return ContactRecord.listAll(ContactRecord.class);
    }

    /**
     * Waits until the adapter holds more than position items, because items arrive after a
     * background load. It then forces a measure and layout at 720 by 2000 px so view holders exist
     * for the visible rows; findViewHolderForAdapterPosition returns null for a row that has not
     * been laid out.
     */
    private View row(int position) throws Exception {
        waitFor(() -> mList.getAdapter().getItemCount() > position);
        mList.measure(0, 0);
        mList.layout(0, 0, 720, 2000);
        return mList.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Progress goes 33, 66, then 100, so each of the three pages counts for a third and the last
     * third is earned only once a contact is saved.
     */
    @Test
    public void theThreePagesRecordProgressAndAContactAddedByHandFinishesTheBuildPage() throws Exception {
        click(mActivity.findViewById(R.id.btn_step3_name_bank));
        assertEquals(33, percent(StepSection.S3_NAMEBANK));
        page(mActivity, 1);
        assertEquals(66, percent(StepSection.S3_NAMEBANK));
        click(page(mActivity, 2).findViewById(R.id.btn_manually));
        // Taken from the activity here because this test moves through the pages itself rather
        // than calling buildPage.
        mList = mActivity.findViewById(R.id.recycler_view);
        Dialog edit = dialog("TAG_EDIT_PERSON");
        type(edit, R.id.text_name, "Anna");
        type(edit, R.id.email, "anna@example.com");
        click(edit.findViewById(R.id.btn_ok));
        assertEquals("Anna", ((TextView) row(0).findViewById(R.id.text_name)).getText().toString());
        // No interest was chosen in the dialog, so the saved record is expected to default to
        // BOTH.
        assertEquals(ContactRecord.InterestedIn.BOTH, saved().get(0).getInterestedIn());
        assertEquals(100, percent(StepSection.S3_NAMEBANK));
    }

    @Test
    public void anEmptyNameOrABadEmailShowsTheFieldsErrorAndSavesNothing() throws Exception {
        click(buildPage().findViewById(R.id.btn_manually));
        Dialog edit = dialog("TAG_EDIT_PERSON");
        // Pressing OK with every field empty must flag the name first.
        click(edit.findViewById(R.id.btn_ok));
        assertNotNull(((EditText) edit.findViewById(R.id.text_name)).getError());
        type(edit, R.id.text_name, "Anna");
        // "anna@" has no domain, so the email field must be flagged while the dialog stays open
        // and nothing is stored.
        type(edit, R.id.email, "anna@");
        click(edit.findViewById(R.id.btn_ok));
        assertNotNull(((EditText) edit.findViewById(R.id.email)).getError());
        assertTrue(edit.isShowing());
        assertEquals(0, saved().size());
    }

    @Test
    public void editingKeepsTheContactedFlagsAndDeleteRemovesTheContact() throws Exception {
        // Stored before the page opens so it appears as row 0; the contacted flag is not editable
        // in the dialog.
        ContactRecord anna = new ContactRecord("Anna", "555 0101", "", "", ContactRecord.InterestedIn.PRODUCTS);
        anna.setProductContacted(true);
        anna.save();
        buildPage();
        // Tapping a row's root opens the same edit dialog, filled with that record.
        click(row(0).findViewById(R.id.item_root));
        Dialog edit = dialog("TAG_EDIT_PERSON");
        type(edit, R.id.phone, "555 0109");
        click(edit.findViewById(R.id.btn_ok));
        // The update is stored off the main thread, so the test polls until the new phone appears.
        waitFor(() -> saved().get(0).getPhone().equals("555 0109"));
        // Editing only the phone must carry over both the contacted flag and the PRODUCTS
        // interest.
        assertTrue(saved().get(0).isProductContacted());
        assertEquals(ContactRecord.InterestedIn.PRODUCTS, saved().get(0).getInterestedIn());
        click(row(0).findViewById(R.id.item_root));
        click(dialog("TAG_EDIT_PERSON").findViewById(R.id.btn_delete));
        // Delete must remove the record from storage and from the adapter.
        waitFor(() -> saved().isEmpty() && mList.getAdapter().getItemCount() == 0);
    }

    @Test
    public void pickingFromThePhonesContactsSavesOneRecordEachWithNoNullText() throws Exception {
        // Registers PhoneContacts under the contacts authority so the picker reads the four fixed
        // rows.
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        click(buildPage().findViewById(R.id.btn_from_contacts));
        mList = mActivity.findViewById(R.id.recycler_view);
        // Adam sorts first, and only three rows show because "No Number" is left out.
        assertEquals("Adam", ((TextView) row(0).findViewById(R.id.text_name)).getText().toString());
        assertEquals(3, mList.getAdapter().getItemCount());
        click(row(0).findViewById(R.id.item_root));
        // With the case-insensitive order Adam, anna, Zoe, row 2 is Zoe.
        click(row(2).findViewById(R.id.item_root));
        TextView select = mActivity.findViewById(R.id.btn_select);
        // The select button's label carries the number of picked contacts, here 2.
        assertEquals(mActivity.getString(R.string.contacts_picker_select, 2), select.getText().toString());
        click(select);
        waitFor(() -> saved().size() == 2);
        List<ContactRecord> saved = saved();
        // Storage order is not assumed, so Adam is found by name and Zoe is whichever record
        // remains.
        ContactRecord adam = saved.get(0).getName().equals("Adam") ? saved.get(0) : saved.get(1);
        ContactRecord zoe = saved.get(0) == adam ? saved.get(1) : saved.get(0);
        assertEquals("adam@example.com", adam.getEmail());
        assertEquals("555 0102", adam.getPhone());
        // Zoe had no data rows, so her email and comment must be stored as empty strings, not
        // null.
        assertEquals("", zoe.getEmail());
        assertEquals("", zoe.getComment());
        assertEquals(ContactRecord.InterestedIn.BOTH, zoe.getInterestedIn());
        // After saving, the picker must close and leave NameBankFragment in the container.
        assertTrue(mActivity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NameBankFragment);
    }

    @Test
    public void leavingThePickerBeforeItsLoadRunsLetsTheLoadEndWithoutFailing() throws Exception {
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        View build = buildPage();
        // The app's one worker is busy (as with a long save) while the picker opens and closes.
        Field field = NameBankFragment.class.getDeclaredField("mBackgroundExecutor");
        field.setAccessible(true);
        // Reads the executor of the fragment now shown, to keep its worker busy.
        ExecutorService worker = (ExecutorService) field.get(AppLauncher.current(mActivity));
        // Holding the latch keeps the worker occupied, so the picker's load queues behind this
        // task until countDown.
        CountDownLatch busy = new CountDownLatch(1);
        worker.execute(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // An exception on a background thread does not fail the test on its own, so a default
        // handler records it for the final assertion.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> failure.set(e));
        try {
            click(build.findViewById(R.id.btn_from_contacts));
            // Going back closes the picker while its load is still queued.
            click(mActivity.findViewById(R.id.btn_nav_back));
            busy.countDown();
            // An empty task submitted after the release finishes only after the tasks queued
            // before it on this worker, so get() returns once the load has run.
            worker.submit(() -> null).get();
            // Gives any follow-up work the load posts elsewhere a moment to run.
            Thread.sleep(100);
        } finally {
            // Restored in finally so a failure here leaves later tests with the normal handler.
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull(failure.get());
    }

    @Test
    public void sendingWritesTheEscapedTableAndOffersItToSend() throws Exception {
        // The name holds "&" and the comment "<b>", so the written file must escape both.
        new ContactRecord("Tom & Jerry", "", "", "<b>", ContactRecord.InterestedIn.BUSINESS_OPPORTUNITY).save();
        click(buildPage().findViewById(R.id.btn_send_namebank));
        waitFor(() -> shadowOf(mActivity).peekNextStartedActivity() != null);
        // The started activity is a chooser wrapping the real ACTION_SEND intent in EXTRA_INTENT.
        Intent chooser = shadowOf(mActivity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The export is expected under the app's external Downloads folder as "My Name Bank.html".
        File file = new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "My Name Bank.html");
        assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
        String html = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(html.contains("Tom &amp; Jerry") && html.contains("&lt;b&gt;"));
        // Whatever the outcome, the progress dialog must end dismissed or hidden.
        waitFor(() -> dialog("TAG_SEND_NAMEBANK_PROGRESS") == null || !dialog("TAG_SEND_NAMEBANK_PROGRESS").isShowing());
    }

    @Test
    public void aNameBankThatCannotBeWrittenSaysSoAndClosesTheProgress() throws Exception {
        // A directory at the export's path makes writing the file fail.
        new File(mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "My Name Bank.html").mkdirs();
        click(buildPage().findViewById(R.id.btn_send_namebank));
        // A failed write must show the failure toast and start no activity.
        waitFor(() -> mActivity.getString(R.string.send_namebank_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(mActivity).getNextStartedActivity());
        waitFor(() -> dialog("TAG_SEND_NAMEBANK_PROGRESS") == null || !dialog("TAG_SEND_NAMEBANK_PROGRESS").isShowing());
    }
}
