/*
 * Seeds two Sugar contact records before launch, one interested in products and one in the
 * business opportunity, so the catalogue list and the invite list each hold exactly one of them.
 * Each test walks from a home button through the mode's intro and list into the contact's details.
 * Along the way it checks the section percent, the intents started for calling, texting and
 * e-mailing, and the flags and comment written back to the record. Writes are polled with waitFor
 * through fresh queries, and the controller is kept so that @After can close the app.
 */
package com.garlaro.oriflame.getting_started;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.model.namebank.ContactRecord;
import com.garlaro.oriflame.getting_started.ui.s3_namebank.NameBankFragment;
import com.garlaro.oriflame.getting_started.ui.s4_contact.S4DetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static com.garlaro.oriflame.getting_started.AppLauncher.click;
import static com.garlaro.oriflame.getting_started.AppLauncher.current;
import static com.garlaro.oriflame.getting_started.AppLauncher.percent;
import static com.garlaro.oriflame.getting_started.AppLauncher.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Step 4 from the home screen: showing the catalogue and inviting people from the name bank.
 */
@RunWith(RobolectricTestRunner.class)
public class Step4Test {

    private ActivityController<? extends Activity> mController;
    private FragmentActivity mActivity;

    @Before
    public void start() {
        // Pam has no e-mail address, which the catalogue test relies on for the no-e-mail toast;
        // both records are saved before launch so the lists find them.
        new ContactRecord("Pam", "555 0101", "", "", ContactRecord.InterestedIn.PRODUCTS).save();
        new ContactRecord("Bob", "555 0102", "bob@example.com", "", ContactRecord.InterestedIn.BUSINESS_OPPORTUNITY).save();
        mController = AppLauncher.startWithController();
        mActivity = (FragmentActivity) mController.get();
    }

    @After
    public void close() throws Exception {
        AppLauncher.close(mController);
    }

    /**
     * Looks only in the view of the fragment that AppLauncher.current reports, so ids are taken
     * from the screen on top.
     */
    private View view(int id) {
        return current(mActivity).getView().findViewById(id);
    }

    /**
     * Opens the mode's intro, then its list, and returns the name of the list's only contact.
     */
    private TextView onlyContact(int homeButton) throws Exception {
        click(mActivity.findViewById(homeButton));
        click(view(R.id.btn_navigate_to_select));
        RecyclerView list = (RecyclerView) view(R.id.recycler_view);
        // The list fills in after it opens, so wait until it holds the one expected contact.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates view holders only during layout, so without measure and layout
        // the holder lookup below gives null.
        list.measure(0, 0);
        list.layout(0, 0, 720, 2000);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_name);
    }

    private ContactRecord saved(String name) {
        // Queries the database afresh on each call, so polled checks see later writes; get(0)
        // throws if no record has the name.
        return ContactRecord.find(ContactRecord.class, "name = ?", name).get(0);
    }

    @Test
    public void showingTheCatalogueCallsAProductContactAndMarksItContacted() throws Exception {
        TextView pam = onlyContact(R.id.btn_step4_show_catalogue);
        assertEquals("Pam", pam.getText().toString());
        // No left drawable means the contact is not yet marked as contacted; after the call the
        // row gets one.
        assertNull(pam.getCompoundDrawables()[0]);
        // With the intro and the list opened the section reads 66; opening the details takes it to
        // 100.
        assertEquals(66, percent(StepSection.S4_SHOW));
        click(view(R.id.item_root));
        assertTrue(current(mActivity) instanceof S4DetailsFragment);
        assertEquals(100, percent(StepSection.S4_SHOW));
        click(view(R.id.btn_send_email));
        assertEquals(mActivity.getString(R.string.contact_no_email), ShadowToast.getTextOfLatestToast());
        click(view(R.id.btn_call));
        Intent call = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Uri.fromParts("tel", "555 0101", null), call.getData());
        // The call only starts an intent, so the contacted flag is polled until the record shows
        // it.
        waitFor(() -> saved("Pam").isProductContacted());
        mActivity.onBackPressed();
        TextView contacted = ((RecyclerView) view(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_name);
        assertNotNull(contacted.getCompoundDrawables()[0]);
    }

    @Test
    public void invitingTextsAndEmailsABusinessContactAndSavesTheComment() throws Exception {
        TextView bob = onlyContact(R.id.btn_step4_invite);
        assertEquals("Bob", bob.getText().toString());
        click(view(R.id.item_root));
        assertEquals(100, percent(StepSection.S4_INVITE));
        click(view(R.id.btn_edit_comments));
        ((EditText) view(R.id.text_comments_edit)).setText("after six");
        click(view(R.id.btn_save));
        waitFor(() -> saved("Bob").getComment().equals("after six"));
        click(view(R.id.btn_send_sms));
        assertEquals(Uri.fromParts("sms", "555 0102", null), shadowOf(mActivity).getNextStartedActivity().getData());
        click(view(R.id.btn_send_email));
        // The e-mail intent is wrapped in a chooser, and the mailto intent itself sits in
        // EXTRA_INTENT.
        Intent email = shadowOf(mActivity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.parse("mailto:bob@example.com"), email.getData());
        // Inviting marks only the business flag; the product flag stays false.
        waitFor(() -> saved("Bob").isBusinessContacted() && !saved("Bob").isProductContacted());
    }

    @Test
    public void anEmptyListsMessageOpensTheNameBank() throws Exception {
        // Deleted after launch but before the list is opened, so the list loads empty.
        ContactRecord.deleteAll(ContactRecord.class);
        click(mActivity.findViewById(R.id.btn_step4_invite));
        click(view(R.id.btn_navigate_to_select));
        waitFor(() -> view(R.id.empty_list_message).getVisibility() == View.VISIBLE);
        click(view(R.id.empty_list_message));
        assertTrue(current(mActivity) instanceof NameBankFragment);
    }
}
