/*
 * A fragment that shows four getting-started steps on three stacked layers: an intro layer pushed
 * off the top, a scrolling content layer under a collapsing parallax header, and an extra panel
 * that slides up from the bottom. Inner holder classes each own one layer's views, gestures and
 * animations. They all read and write one shared State object, whose mLayerState decides which
 * holder reacts to touches and what the back button does. State is restored in onCreate, applied
 * to views on first layout, updated by the holders and onPause, and saved through Parceler in
 * onSaveInstanceState.
 */
package com.garlaro.oriflame.getting_started.ui.main;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.garlaro.commons.util.LayoutUtils;
import com.garlaro.commons.views.ImageViewCheckable;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppApplication;
import com.garlaro.oriflame.getting_started.base.BaseFacebookFragment;
import com.garlaro.oriflame.getting_started.model.Step;
import com.garlaro.oriflame.getting_started.model.StepSection;
import com.garlaro.oriflame.getting_started.modules.AppLink;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.oriflame.getting_started.services.NotificationService;
import com.garlaro.oriflame.getting_started.services.StepProgressService;
import com.garlaro.oriflame.util.Direction;
import com.garlaro.oriflame.util.ObservableScrollView;
import com.garlaro.oriflame.views.ArrowView;
import com.garlaro.oriflame.views.CircleImageView;
import com.garlaro.oriflame.views.CircleProgressView;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class StepsNavFragment extends BaseFacebookFragment
{
    private static final String TAG = StepsNavFragment.class.getSimpleName();
    /**
     * Size of the saved expanded-flag array. onCreateView builds exactly four sections and four
     * expanders and reads flags 0 to 3, so this number must match those arrays.
     */
    private static final int NUM_SECTIONS = 4;

    /**
     * Bundle key under which the wrapped State is written in onSaveInstanceState and read back in
     * onCreate; both sides must use this same key.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Shared by all holders. ACC_DEC_INTERP is the default curve. DEC_INTERP is swapped in for a
     * single fling- or drag-triggered show/hide and also slows the height growth of an expander.
     * ACC_INTERP drives the short scroll that runs before an expansion.
     */
    private static final Interpolator ACC_DEC_INTERP = new AccelerateDecelerateInterpolator();
    private static final DecelerateInterpolator DEC_INTERP = new DecelerateInterpolator(1.1f);
    private static final AccelerateInterpolator ACC_INTERP = new AccelerateInterpolator();

    /**
     * Link appended after the mail body text in shareClick; it is turned into a string with
     * toString when the share intent is built.
     */
    @AppLink @Inject URL mAppLink;

    @Inject NavService mNavService;

    @Inject StepProgressService mStepProgressService;

    @Inject NotificationService mNotificationService;

    @InjectView(R.id.header_view) View mParallaxHeaderView;

    @InjectView(R.id.intro_layer) View mIntroLayer;

    @InjectView(R.id.step1_tools_percent) TextView mS1ToolsPercent;

    @InjectView(R.id.step1_catalogue_percent) TextView mS1CataloguePercent;

    @InjectView(R.id.btn_step1_skin_care_intro) CheckedTextView mS1SkinCareBtn;

    @InjectView(R.id.btn_step1_colour_brands) CheckedTextView mS1ColorBtn;

    @InjectView(R.id.btn_step1_catalogue) CheckedTextView mS1CatalogueBtn;

    @InjectView(R.id.step2_order_percent) TextView mS2OrderPercent;

    @InjectView(R.id.btn_step2_first_order) CheckedTextView mS2OrderBtn;

    @InjectView(R.id.step3_namebank_percent) TextView mS3NameBankPercent;

    @InjectView(R.id.btn_step3_name_bank) CheckedTextView mS3NameBankBtn;

    @InjectView(R.id.step4_invite_percent) TextView mS4InvitePercent;

    @InjectView(R.id.btn_step4_invite) CheckedTextView mS4InviteBtn;

    @InjectView(R.id.step4_show_percent) TextView mS4ShowPercent;

    @InjectView(R.id.btn_step4_show_catalogue) CheckedTextView mS4ShowBtn;

    @InjectView(R.id.ext_knowledge_layer) View mExtKnowledgeLayer;

    @InjectView(R.id.content_layer) View mContentLayer;

    @InjectView(R.id.content_layer_mask) View mContentLayerMask;

    @InjectView(R.id.content_scroll_view) ObservableScrollView mScrollView;

    @InjectView(R.id.step1_vert_line) View mS1VertLine;

    @InjectView(R.id.step2_vert_line) View mS2VertLine;

    @InjectView(R.id.step3_vert_line) View mS3VertLine;

    @InjectView(R.id.step4_vert_line) View mS4VertLine;

    /**
     * The holders are created in onCreateView from the inflated layout, so they are null until
     * then; onResume, onPause and onBackPressed dereference them and need a view to exist.
     */
    IntroDragHolder mIntroHolder;

    ReturnToVideoDragHolder mReturnToVideoDragHolder;

    ParallaxHolder mParallaxHolder;

    /**
     * mSections and mExpanders are parallel: index i in both belongs to the same step, and
     * sectionClick, onBackPressed, onPause and updateStepProgress all rely on that pairing.
     */
    SectionHolder[] mSections;

    SectionExpander[] mExpanders;

    ExtKnowledgeHolder mExtKnowledgeHolder;

    /**
     * Created with the fragment on the thread that constructs it; the only use is delaying the
     * intro notification in IntroDragHolder.animateVisible.
     */
    private final Handler mHandler = new Handler();
    /**
     * Starts at defaults (intro layer shown, nothing expanded, no header trigger) and is replaced
     * in onCreate when a saved copy is found; the holders mutate this one instance directly.
     */
    private State mState = new State();

    /**
     * Which top-level layer is in front. The intro hides into NAVIGATION, the extra panel opens
     * into EXTEND_KNOWLEDGE and closes back to NAVIGATION, and the intro can be pulled back to
     * INTRO from NAVIGATION.
     */
    public static enum LayerState
    {
        INTRO, NAVIGATION, EXTEND_KNOWLEDGE
    }

    /**
     * Everything restored after recreation. Parceler wraps it into a Parcelable in
     * onSaveInstanceState and unwraps it in onCreate, so every field must be a type it can
     * serialize.
     */
    @Parcel
    public static class State
    {
        LayerState mLayerState = LayerState.INTRO;

        /**
         * One flag per section. onPause copies the live expander flags in, and onCreateView passes
         * them to new SectionExpanders so an open section reopens at full height.
         */
        boolean[] mFlgSectionExpanded = new boolean[NUM_SECTIONS];

        /**
         * Header animation guards set by ParallaxHolder.onScrollChanged. Crossing a threshold sets
         * one flag true and the other false, so each animation fires once per crossing. Both start
         * false, and a collapse flag restored as true makes the header jump straight to its
         * collapsed frame.
         */
        boolean mHeaderCollapseTriggered = false;
        boolean mHeaderExpandTriggered = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null)
        {
            // getParcelable yields nothing when the bundle has no entry under the key; the null
            // check then keeps the default State built in the field initializer.
            State state = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if (state != null)
            {
                mState = state;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        setHasOptionsMenu(true);

        View v = inflater.inflate(R.layout.steps_nav_fragment, container, false);
        // Binds the @InjectView fields and @OnClick handlers of this fragment. It has to run
        // before the holders below are built, because they read fields such as
        // mParallaxHeaderView, mExtKnowledgeLayer and mIntroLayer.
        ButterKnife.inject(this, v);
        // Applies the helper's typefaces to every text view in the inflated tree before anything
        // else touches the text.
        TypefaceHelper.typeface(v);

        mIntroHolder = new IntroDragHolder(v);
        // Both header holders bind to the same header view and inject the same up-button and arrow
        // ids. ReturnToVideoDragHolder takes their touches, and ParallaxHolder only moves and
        // fades them.
        mReturnToVideoDragHolder = new ReturnToVideoDragHolder(mParallaxHeaderView);
        mParallaxHolder = new ParallaxHolder(mParallaxHeaderView);
        mExtKnowledgeHolder = new ExtKnowledgeHolder(mExtKnowledgeLayer);
        // Every scroll position change of the content goes to ParallaxHolder.onScrollChanged,
        // which moves the header and runs its collapse/expand animation.
        mScrollView.setOnScrollListener(mParallaxHolder);

        // initStep returns the holder so creation and setup chain in one expression. The order
        // here fixes the index-to-step mapping that sectionClick and updateStepProgress use.
        mSections = new SectionHolder[]{new SectionHolder(v.findViewById(R.id.section1)).initStep(Step.STEP_1),
                new SectionHolder(v.findViewById(R.id.section2)).initStep(Step.STEP_2),
                new SectionHolder(v.findViewById(R.id.section3)).initStep(Step.STEP_3),
                new SectionHolder(v.findViewById(R.id.section4)).initStep(Step.STEP_4)};

        // Each expander is seeded with its saved flag. That flag decides whether its first layout
        // leaves it at full height or shrinks it to one pixel.
        mExpanders = new SectionExpander[]{new SectionExpander(v.findViewById(R.id.section1_expanded), mState.mFlgSectionExpanded[0], mSections[0]),
                new SectionExpander(v.findViewById(R.id.section2_expanded), mState.mFlgSectionExpanded[1], mSections[1]),
                new SectionExpander(v.findViewById(R.id.section3_expanded), mState.mFlgSectionExpanded[2], mSections[2]),
                new SectionExpander(v.findViewById(R.id.section4_expanded), mState.mFlgSectionExpanded[3], mSections[3])};

        // Set initial state
        mExtKnowledgeLayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            // Layer positions depend on measured sizes: the extra panel's closed offset is its
            // height minus the button height. So the saved layer state is applied once on first
            // layout, and the listener removes itself afterwards.
            @Override
            public void onGlobalLayout()
            {
                switch (mState.mLayerState)
                {
                    case INTRO:

                        mIntroHolder.setVisible(true);
                        mExtKnowledgeHolder.setVisible(false);

                        break;

                    case NAVIGATION:

                        mIntroHolder.setVisible(false);
                        mExtKnowledgeHolder.setVisible(false);

                        break;

                    case EXTEND_KNOWLEDGE:

                        mIntroHolder.setVisible(false);
                        mExtKnowledgeHolder.setVisible(true);

                        break;
                }

                // removeOnGlobalLayoutListener only exists from API 16; older devices use the
                // deprecated removeGlobalOnLayoutListener, which does the same thing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                {
                    //noinspection deprecation
                    mExtKnowledgeLayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else
                {
                    //noinspection deprecation
                    mExtKnowledgeLayer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        return v;
    }

    @Override
    public void onResume()
    {
        // Only the intro layer has a running arrow pulse, so it is restarted just in INTRO. The
        // other layers leave the animators stopped from onPause.
        switch (mState.mLayerState)
        {
            case INTRO:
                mIntroHolder.startAnim();
                break;
        }

        // Runs on every resume so percentages, check marks and line colors reflect progress made
        // on pages opened from here.
        updateStepProgress();

        super.onResume();

        BaseAppApplication.trackGoogleAnalytic(BaseAppApplication.HOME_SECTION);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Arrow animators repeat forever, so they are stopped while the fragment is not visible.
        mIntroHolder.stopAnim();

        // Save step expanders state
        for (int i = 0; i < mExpanders.length; i++)
        {
            mState.mFlgSectionExpanded[i] = mExpanders[i].isExpanded();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Parcels.wrap turns the State into a Parcelable; onCreate unwraps it with the same key.
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @OnClick(R.id.btn_play_video) void videoImageClick()
    {
        mNavService.toOOMVideo();
    }

    @OnClick({R.id.section1, R.id.section2, R.id.section3, R.id.section4}) void sectionClick(View v)
    {
        // Maps the tapped row to its index. Only these four ids are bound to this handler, so the
        // initial 0 is never left in place by an unknown id.
        int selected = 0;

        switch (v.getId())
        {
            case R.id.section1:
                selected = 0;
                break;
            case R.id.section2:
                selected = 1;
                break;
            case R.id.section3:
                selected = 2;
                break;
            case R.id.section4:
                selected = 3;
                break;
        }
        // False because the tapped section never shifts the scroll when it closes. Toggle runs
        // first, so the isExpanded calls below already see the new state.
        mExpanders[selected].toggleExpandAnimation(false);
        // An expanded section fades its image tint to 0; a collapsed one returns to 0.4.
        mSections[selected].tintWhiteAnim(mExpanders[selected].isExpanded());

        // Animate bottom line when the last section is selected
        if (selected == mExpanders.length - 1)
        {
            mSections[selected].animateBottomVertLine(mExpanders[selected].isExpanded());
        }

        // Close other open sections
        for (int i = 0; i < mExpanders.length; i++)
        {
            if (mExpanders[i].isExpanded() && i != selected)
            {
                // Only sections above the tapped one pass true. Their shrinking would push the
                // tapped row upward, so the scroll follows the shrink instead.
                mExpanders[i].toggleExpandAnimation(i < selected);
                mSections[i].tintWhiteAnim(false);

                // Hide bottom line of last section
                if (i == mExpanders.length - 1)
                {
                    mSections[i].animateBottomVertLine(false);
                }
            }
        }
    }

    /**
     * These click handlers each forward one button to a NavService destination; the navigation
     * itself is done by the service.
     */
    @OnClick(R.id.btn_step1_skin_care_intro) void navSkinCareClick()
    {
        mNavService.toSkinCare();
    }

    @OnClick(R.id.btn_step1_colour_brands) void navColourClick()
    {
        mNavService.toColour();
    }

    @OnClick(R.id.btn_step1_catalogue) void navCatalogueClick()
    {
        mNavService.toCatalogue();
    }

    @OnClick(R.id.btn_step2_first_order) void navFirstOrderClick()
    {
        mNavService.toFirstOrder();
    }

    @OnClick(R.id.btn_step3_name_bank) void navNameBankClick()
    {
        mNavService.toNameBank();
    }

    @OnClick(R.id.btn_step4_invite) void navInviteClick()
    {
        mNavService.toInvitePeople();
    }

    @OnClick(R.id.btn_step4_show_catalogue) void navShowCatalogueClick()
    {
        mNavService.toShowCatalogue();
    }

    @OnClick(R.id.ext_section1) void extSection1Click()
    {
        mNavService.toExtWelcomeProgram();
    }

    @OnClick(R.id.ext_section2) void extSection2Click()
    {
        mNavService.toExtOpportunityBrochure();
    }

    @OnClick(R.id.ext_section3) void extSection3Click()
    {
        mNavService.toMakeMoneyVideo();
    }

    @OnClick(R.id.ext_section4) void extSection4Click()
    {
        mNavService.toExtInspiration();
    }

    @OnClick(R.id.ext_section5) void extSection5Click()
    {
        mNavService.toExtOpportunityFlipchart();
    }

    @OnClick(R.id.ivShare) void shareClick()
    {
        // Records the share in the app's tracking before the intent is sent.
        BaseAppApplication.trackGoogleAnalyticShare();

        // A plain-text ACTION_SEND with the mail body, a space and the app link. startActivity
        // throws ActivityNotFoundException when no app can take it; that is caught, so the tap
        // then has no effect.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.mail_body) + " " + mAppLink.toString());

        try
        {
            startActivity(intent);
        } catch (ActivityNotFoundException ex)
        {
        }
    }

    @Override
    public boolean onBackPressed()
    {
        // Returning true tells the caller that back was consumed here. In INTRO the default branch
        // returns false and leaves back handling to the caller.
        boolean handled = true;

        switch (mState.mLayerState)
        {
            case NAVIGATION:

                // Collapse expanded section first
                for (int i = 0; i < mExpanders.length; i++)
                {
                    SectionExpander expander = mExpanders[i];

                    if (expander.isExpanded())
                    {
                        // True lets the scroll follow the shrink when the closing section is above
                        // the visible area.
                        expander.toggleExpandAnimation(true);
                        mSections[i].tintWhiteAnim(false);
                        if (i == mExpanders.length - 1)
                        {
                            mSections[i].animateBottomVertLine(false);
                        }

                        return handled;
                    }
                }

                // animateVisible(true) also switches mLayerState to INTRO and restarts the arrow
                // pulse.
                mIntroHolder.animateVisible(true);

                break;

            case EXTEND_KNOWLEDGE:

                // Slides the panel down and sets mLayerState back to NAVIGATION.
                mExtKnowledgeHolder.animateVisible(false);

                break;

            default:

                handled = false;

                break;
        }

        return handled;
    }

    private void updateStepProgress()
    {
        // Reads the seven page percentages that make up the four steps; each is looked up once and
        // reused below for labels, checks and section circles.
        int s1SkinCareProgress = mStepProgressService.getProgressSectionPage(StepSection.S1_SKIN_CARE).getProgressPercent();
        int s1ColorChartProgress = mStepProgressService.getProgressSectionPage(StepSection.S1_COLOR).getProgressPercent();
        int s1CatalogueProgress = mStepProgressService.getProgressSectionPage(StepSection.S1_CATALOGUE).getProgressPercent();
        int s2OrderProgress = mStepProgressService.getProgressSectionPage(StepSection.S2_ORDER).getProgressPercent();
        int s3NamebankProgress = mStepProgressService.getProgressSectionPage(StepSection.S3_NAMEBANK).getProgressPercent();
        int s4ShowProgress = mStepProgressService.getProgressSectionPage(StepSection.S4_SHOW).getProgressPercent();
        int s4InviteProgress = mStepProgressService.getProgressSectionPage(StepSection.S4_INVITE).getProgressPercent();

        // Step 1 tools label is the average of skin care and colour, with integer division: 100
        // and 45 give 72.
        mS1ToolsPercent.setText(getString(R.string.percent_complete, (s1SkinCareProgress + s1ColorChartProgress) / 2));
        mS1CataloguePercent.setText(getString(R.string.percent_complete, s1CatalogueProgress));
        mS2OrderPercent.setText(getString(R.string.percent_complete, s2OrderProgress));
        mS3NameBankPercent.setText(getString(R.string.percent_complete, s3NamebankProgress));
        mS4ShowPercent.setText(getString(R.string.percent_complete, s4ShowProgress));
        mS4InvitePercent.setText(getString(R.string.percent_complete, s4InviteProgress));

        // A page's button is checked only at exactly 100 percent; 99 stays unchecked.
        mS1SkinCareBtn.setChecked(s1SkinCareProgress == 100);
        mS1ColorBtn.setChecked(s1ColorChartProgress == 100);
        mS1CatalogueBtn.setChecked(s1CatalogueProgress == 100);
        mS2OrderBtn.setChecked(s2OrderProgress == 100);
        mS3NameBankBtn.setChecked(s3NamebankProgress == 100);
        mS4ShowBtn.setChecked(s4ShowProgress == 100);
        mS4InviteBtn.setChecked(s4InviteProgress == 100);

        // Section circles average their pages with integer division: step 1 with 100, 50 and 0
        // shows 50, and step 4 with 100 and 25 shows 62.
        mSections[0].mProgress.setValue((s1SkinCareProgress + s1ColorChartProgress + s1CatalogueProgress) / 3);
        mSections[1].mProgress.setValue(s2OrderProgress);
        mSections[2].mProgress.setValue(s3NamebankProgress);
        mSections[3].mProgress.setValue((s4ShowProgress + s4InviteProgress) / 2);

        // Lines inside the expanded parts, in the same order as mSections so index i colours step
        // i.
        View[] stepExpSectionLines = new View[]{mS1VertLine, mS2VertLine, mS3VertLine, mS4VertLine};

        // Previous color starts transparent, so step 1's top line is given a transparent
        // background; initStep also makes that line invisible.
        int prevColorRes = R.color.transparent;
        int currColorRes = R.color.transparent;

        for (int i = 0; i < mSections.length; i++)
        {
            StepState stepState;

            // A step is DONE when the service reports it finished and ENABLED otherwise; no other
            // state is ever chosen here.
            if (mStepProgressService.isStepFinished(mSections[i].mStep))
            {
                stepState = StepState.DONE;
            }
            else
            {
                stepState = StepState.ENABLED;
            }

            mSections[i].setStepState(stepState);

            switch (stepState)
            {
                case ENABLED:
                    currColorRes = R.color.gray;
                    break;
                case DONE:
                    currColorRes = R.color.blue;
                    break;
            }

            // The bottom line of the row and the line in its expanded part take the current step's
            // color: blue when done, gray otherwise.
            mSections[i].mVertLineBottom.setBackgroundColor(getResources().getColor(currColorRes));
            stepExpSectionLines[i].setBackgroundColor(getResources().getColor(currColorRes));

            // Top line blends from previous step color to current one
            if (prevColorRes == R.color.blue && currColorRes == R.color.gray)
            {
                mSections[i].mVertLineTop.setBackgroundResource(R.drawable.gradient_blue_to_gray);
            }
            else if (prevColorRes == R.color.gray && currColorRes == R.color.blue)
            {
                mSections[i].mVertLineTop.setBackgroundResource(R.drawable.gradient_gray_to_blue);
            }
            else
            {
                mSections[i].mVertLineTop.setBackgroundColor(getResources().getColor(prevColorRes));
            }

            // Carried forward so the next step's top line starts from this step's color.
            prevColorRes = currColorRes;

            // setStepState just reset the tint to 0.4. Expanded sections need tint 0, and the open
            // last section needs its bottom line visible, matching what sectionClick set.
            if (mExpanders[i].isExpanded())
            {
                mSections[i].mImageTint.setAlpha(0f);

                if (i == mSections.length - 1)
                {
                    mSections[i].mVertLineBottom.setAlpha(1f);
                }
            }
        }
    }


    /**
     * Moves the header up with the scroll, clamped to mMaxScroll, while its children move back
     * down by half the scroll for a parallax effect. A separate 0-to-1 progress, animated when a
     * threshold is crossed, slides number and text to their translated twin views and fades the up
     * arrows.
     */
    class ParallaxHolder implements ObservableScrollView.OnScrollListener
    {
        /**
         * Pixel sizes converted from dp once, when the holder is built in onCreateView. The expand
         * threshold of 0 px means the expand animation starts only when the scroll is back at the
         * very top.
         */
        private final int mArrowSpreadDp = LayoutUtils.DPtoPX(4, getResources());

        private final int mAnimThresholdCollapse = LayoutUtils.DPtoPX(30, getResources());

        private final int mAnimThresholdExpand = LayoutUtils.DPtoPX(0, getResources());

        @InjectView(R.id.number) View mNumber;

        @InjectView(R.id.text) View mText;

        @InjectView(R.id.number_translated) View mNumberTranslated;

        @InjectView(R.id.text_translated) View mTextTranslated;

        @InjectView(R.id.btn_up_arrow) View mBtnUpArrow;

        @InjectView(R.id.btn_up_arrow2) View mBtnUpArrow2;

        @InjectView(R.id.btn_up) View mBtnUp;

        private View mRoot;

        /**
         * Offsets from each view to its translated twin, measured on first layout; updateFrame
         * scales them by the progress.
         */
        private Point mNumberTranslation = new Point();

        private Point mTextTranslation = new Point();

        /**
         * 0 is the expanded header look and 1 the collapsed one. The value is driven by animate or
         * forced to 1 on restore.
         */
        private float mAnimProgress = 0;

        /**
         * Scroll position clamped to the range 0 to mMaxScroll, so the header never moves further
         * than its collapsible part.
         */
        private int mScroll = 0;

        private int mOriginalHeight;

        private int mTargetHeight;

        /**
         * Original height minus target height. Example: a 300 px header with an 80 px target stops
         * moving after 220 px of scroll.
         */
        private int mMaxScroll;

        ParallaxHolder(View v)
        {
            mRoot = v;

            ButterKnife.inject(this, v);

            mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    // Measured on the first layout only; the listener removes itself below, so
                    // later size changes do not update these values.
                    mOriginalHeight = mRoot.getHeight();
                    mTargetHeight = getTargetHeight();
                    mMaxScroll = mOriginalHeight - mTargetHeight;

                    mNumberTranslation.x = mNumberTranslated.getLeft() - mNumber.getLeft();
                    mNumberTranslation.y = mNumberTranslated.getTop() - mNumber.getTop();

                    mTextTranslation.x = mTextTranslated.getLeft() - mText.getLeft();
                    mTextTranslation.y = mTextTranslated.getTop() - mText.getTop();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    {
                        //noinspection deprecation
                        mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else
                    {
                        //noinspection deprecation
                        mRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    // When the header was collapsed before recreation, it jumps straight to the
                    // collapsed frame at the current clamped scroll, without animating.
                    if (mState.mHeaderCollapseTriggered)
                    {
                        mScroll = Math.max(Math.min(mScrollView.getScrollY(), mMaxScroll), 0);
                        mAnimProgress = 1;

                        updateFrame();
                    }
                }
            });
        }

        /**
         * Height of the header still on screen. SectionExpander uses it to tell whether a
         * collapsing section's row is hidden behind the header.
         */
        public int getCurrentHeight()
        {
            return mRoot.getHeight() - mScroll;
        }

        /**
         * Collapsed header height, taken from the number view's height plus its top and bottom
         * padding.
         */
        public int getTargetHeight()
        {
            return mNumber.getHeight() + mNumber.getPaddingBottom() + mNumber.getPaddingTop();
        }

        @Override
        public void onScrollChanged(int scrollY)
        {
            // Example: with mMaxScroll 220, a scroll of 500 gives 220 and a negative overscroll
            // gives 0.
            mScroll = Math.max(Math.min(scrollY, mMaxScroll), 0);

            // Collapse fires once the clamped scroll reaches 30 dp. Flipping both flags blocks a
            // repeat until the expand branch has run.
            if ((mScroll >= mAnimThresholdCollapse) && !mState.mHeaderCollapseTriggered)
            {
                mState.mHeaderCollapseTriggered = true;
                mState.mHeaderExpandTriggered = false;

                animate(true, 300);
            }

            if ((mScroll <= mAnimThresholdExpand) && !mState.mHeaderExpandTriggered)
            {
                mState.mHeaderCollapseTriggered = false;
                mState.mHeaderExpandTriggered = true;

                animate(false, 300);
            }

            // Runs on every scroll event, even during an animation, because the header position
            // follows the scroll directly.
            updateFrame();
        }

        @Override
        public void onDownMotionEvent()
        {
        }

        @Override
        public void onUpOrCancelMotionEvent()
        {
        }

        /**
         * Starts from the current progress, not from a fixed end. Reversing at 0.6 animates only
         * 0.6 to 0, and in the forward case 0.6 to 1.
         */
        private void animate(boolean flgFwd, long duration)
        {
            ValueAnimator animator;

            if (flgFwd)
            {
                animator = ValueAnimator.ofFloat(mAnimProgress, 1);
            }
            else
            {
                animator = ValueAnimator.ofFloat(mAnimProgress, 0);
            }

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    mAnimProgress = (Float) animation.getAnimatedValue();

                    updateFrame();
                }
            });

            animator.setInterpolator(ACC_DEC_INTERP);
            animator.setDuration(duration);
            animator.start();
        }

        /**
         * Derives every header position from mAnimProgress and mScroll. Example at progress 0.2:
         * arrowProgress 0.5, so arrows are half faded, and spread is still 0. At progress 0.7
         * spread is 0.5, so the arrows are 2 dp apart each way.
         */
        private void updateFrame()
        {
            final float numberProgress = DEC_INTERP.getInterpolation(mAnimProgress);
            final float textProgress = mAnimProgress;
            final float arrowProgress = Math.min(mAnimProgress / .4f, 1);
            final float arrowSpreadProgress = Math.max(Math.min((mAnimProgress - 0.4f) / .6f, 1), 0);

            final int numberTranslateX = (int) (mNumberTranslation.x * numberProgress);
            final int numberTranslateY = (int) (mNumberTranslation.y * numberProgress);

            final int textTranslationX = (int) (mTextTranslation.x * textProgress);
            final int textTranslationY = (int) (mTextTranslation.y * textProgress);

            final int upArrowSpreadY = (int) (mArrowSpreadDp * arrowSpreadProgress);

            // Children move down by half the scroll while the root moves up by the full scroll, so
            // they rise at half speed against the content.
            final int scrollModifier = mScroll / 2;

            mNumber.setTranslationX(numberTranslateX);
            mNumber.setTranslationY(scrollModifier + numberTranslateY);

            mText.setTranslationX(textTranslationX);
            mText.setTranslationY(scrollModifier + textTranslationY);

            mBtnUpArrow.setAlpha(1f - arrowProgress);
            mBtnUpArrow.setTranslationY(scrollModifier + upArrowSpreadY);

            mBtnUpArrow2.setAlpha(1f - arrowProgress);
            mBtnUpArrow2.setTranslationY(scrollModifier - upArrowSpreadY);

            mBtnUp.setTranslationY(scrollModifier);
            mBtnUp.setAlpha(1f - arrowProgress);
            // The up button can be tapped only while arrowProgress is 0.2 or less, which means
            // progress up to 0.08, so it cannot be hit while fading out.
            mBtnUp.setEnabled(arrowProgress <= .2f);

            mRoot.setTranslationY(-mScroll);
        }
    }

    /**
     * Animates one section's detail view between collapsed and full height by rewriting
     * layoutParams.height on each frame. Its natural height is taken on first layout, before the
     * view is forced to its starting height.
     */
    class SectionExpander
    {
        private View mRoot;

        private boolean mFlgExpanded;

        /**
         * Natural height captured on first layout; it stays 0 until that layout has run.
         */
        private int mTargetHeight = 0;

        /**
         * Kept equal to the applied layout height during animation, so a toggle made mid-animation
         * starts from where the view currently is.
         */
        private int mCurrentHeight = 0;

        private SectionHolder mParentSection;

        SectionExpander(View section, boolean isExpanded, SectionHolder parentSection)
        {
            mRoot = section;
            mFlgExpanded = isExpanded;
            mParentSection = parentSection;

            // A restored expanded section is made visible before layout so its full height can be
            // measured.
            if (mFlgExpanded)
            {
                mRoot.setVisibility(View.VISIBLE);
            }

            mRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    mTargetHeight = mRoot.getHeight();
                    // A collapsed section is set to 1 px rather than 0, so the first expand
                    // animates from 1 to mTargetHeight.
                    mCurrentHeight = mFlgExpanded ? mTargetHeight : 1;

                    ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
                    layoutParams.height = mCurrentHeight;

                    mRoot.setLayoutParams(layoutParams);
                    mRoot.requestLayout();

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    {
                        mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else
                    {
                        mRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
        }

        boolean isExpanded()
        {
            return mFlgExpanded;
        }

        /**
         * The flag flips at the start, so isExpanded reports the new state right after this call
         * even while the animation is still running.
         */
        void toggleExpandAnimation(final boolean flgAdjustOnCollapse)
        {
            mRoot.setVisibility(View.VISIBLE);

            mFlgExpanded = !mFlgExpanded;

            final boolean isExpanding = mFlgExpanded;

            ValueAnimator animator;

            if (isExpanding)
            {
                animator = ValueAnimator.ofInt(mCurrentHeight, mTargetHeight);
            }
            else
            {
                animator = ValueAnimator.ofInt(mCurrentHeight, 0);
            }

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
            {
                @Override
                public void onAnimationUpdate(ValueAnimator animation)
                {
                    try
                    {
                        // This frame's height change, kept for the scroll adjustment. Example:
                        // going from 150 to 120 gives -30, which then scrolls the content up 30 px
                        // on collapse.
                        int diff = (Integer) animation.getAnimatedValue() - mCurrentHeight;
                        mCurrentHeight += diff;

                        ViewGroup.LayoutParams layoutParams = mRoot.getLayoutParams();
                        layoutParams.height = mCurrentHeight;
                        mRoot.setLayoutParams(layoutParams);

                        // While growing, whenever the detail's bottom passes the visible window
                        // bottom, the view scrolls so both bottoms line up.
                        if (isExpanding)
                        {
                            // Adjust scroll view if needed
                            final int scrollDiffBottom = mRoot.getBottom() - mScrollView.getViewWindowBottom();

                            if (scrollDiffBottom > 0)
                            {
                                mScrollView.scrollTo(0, mScrollView.getViewWindowTop() + scrollDiffBottom);
                            }
                        }
                        // Scroll adjustment only on section collapse
                        else if (flgAdjustOnCollapse)
                        {
                            // Minimize scrolling - checking if closed section is on screen
                            boolean flgSectionOnScreen = mParentSection.mRoot.getBottom() >= mScrollView.getViewWindowTop()
                                    + mParallaxHolder.getCurrentHeight();

                            if (!flgSectionOnScreen)
                            {
                                mScrollView.scrollBy(0, diff);
                            }
                        }
                    } catch (Exception e)
                    {}
                }
            });
            animator.setInterpolator(ACC_DEC_INTERP);
            animator.setDuration(300);

            // If the tapped row's bottom is already below the window, an 80 ms accelerating scroll
            // first brings it to the window bottom. The height growth then starts 80 ms later on
            // the decelerate curve.
            if (isExpanding)
            {
                // Adjust scroll view if needed
                final int arbitraryMargin = 0;
                final int scrollDiffBottom = mParentSection.mRoot.getBottom() - mScrollView.getViewWindowBottom();

                if ((scrollDiffBottom > 0))
                {
                    animator.setStartDelay(80);
                    animator.setInterpolator(DEC_INTERP);

                    final int diff = mParentSection.mRoot.getBottom() - mScrollView.getViewWindowBottom() + arbitraryMargin;

                    ValueAnimator scrollAnim = ValueAnimator.ofInt(mScrollView.getViewWindowTop(), mScrollView.getViewWindowTop() + diff);
                    scrollAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                    {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation)
                        {
                            try
                            {
                                mScrollView.scrollTo(0, (Integer) animation.getAnimatedValue());
                            } catch (Exception e)
                            {}
                        }
                    });

                    scrollAnim.setInterpolator(ACC_INTERP);
                    scrollAnim.setDuration(80);
                    scrollAnim.start();
                }
            }

            animator.start();
        }
    }

    /**
     * Active only in NAVIGATION. Dragging down on the header pulls the intro layer back down, a
     * tap on the arrows or enabled up button shows it again, and vertical flings show or hide it.
     */
    class ReturnToVideoDragHolder extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener
    {
        @InjectView(R.id.btn_up) View mBtnTextUp;

        @InjectView(R.id.btn_up_arrow) View mUpArrow;

        @InjectView(R.id.btn_up_arrow2) View mUpArrow2;

        private GestureDetector mGestureDetector;

        private float mStartY;

        private Rect mArrowsBtnRect;

        private int mClickPaddingDp;

        /**
         * Screen height in pixels, where the hidden intro layer rests at minus this value. Read
         * once in the constructor.
         */
        private float mScreenHeight;

        ReturnToVideoDragHolder(View v)
        {
            ButterKnife.inject(this, v);
            mUpArrow.setOnTouchListener(this);
            mUpArrow2.setOnTouchListener(this);
            mBtnTextUp.setOnTouchListener(this);
            mParallaxHeaderView.setOnTouchListener(this);

            mGestureDetector = new GestureDetector(getActivity(), this);
            mClickPaddingDp = LayoutUtils.DPtoPX(20, getResources());

            mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        }

        /**
         * Outside NAVIGATION it returns false so touches go to other listeners. Raw handling runs
         * only when the gesture detector did not consume the event.
         */
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            boolean handled = true;

            if (mState.mLayerState != LayerState.NAVIGATION)
            {
                handled = false;
            }
            else if (!mGestureDetector.onTouchEvent(event))
            {
                switch (event.getActionMasked())
                {
                    case MotionEvent.ACTION_DOWN:

                        mStartY = event.getRawY();

                        // Built on down from the enabled up button's bounds, or the arrows' span
                        // when it is disabled, padded by 20 dp on each side, in the parent's
                        // coordinates.
                        mArrowsBtnRect = new Rect((mBtnTextUp.isEnabled() ? mBtnTextUp.getLeft() : mUpArrow.getLeft()) - mClickPaddingDp,
                                mUpArrow.getTop() - mClickPaddingDp, (mBtnTextUp.isEnabled() ? mBtnTextUp.getRight() : mUpArrow.getRight()) + mClickPaddingDp,
                                (mBtnTextUp.isEnabled() ? mBtnTextUp.getBottom() : mUpArrow2.getBottom()) + mClickPaddingDp);

                        break;

                    case MotionEvent.ACTION_UP:

                        boolean flgBtnHit = (v == mUpArrow || v == mUpArrow2 || (v == mBtnTextUp && mBtnTextUp.isEnabled()));

                        // getDrawingRect replaces the rectangle from down with the touched view's
                        // own bounds in its local coordinates, the same space as event.getX and
                        // getY.
                        v.getDrawingRect(mArrowsBtnRect);
                        boolean flgRectHit = mArrowsBtnRect.contains((int) event.getX(), (int) event.getY());

                        // Lifting inside an arrow or the enabled up button shows the intro. Any
                        // other release, such as a short drag, calls animateVisible(false), which
                        // slides it back up.
                        mIntroHolder.animateVisible(flgBtnHit && flgRectHit);

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // The intro follows the finger at 1.4 times speed from minus the screen
                        // height. On a 1920 px screen a 700 px drag gives -940, and about 1371 px
                        // reaches 0, which commits to showing.
                        float translation = -mScreenHeight + (event.getRawY() - mStartY) * 1.4f;

                        // Apply slide
                        mIntroLayer.setTranslationY(Math.min(0, translation));

                        if (translation >= 0)
                        {
                            mIntroHolder.mInterpolator = DEC_INTERP;
                            mIntroHolder.animateVisible(true);
                        }
                        break;
                }
            }

            return handled;
        }

        /**
         * Up hides the intro and down shows it, both on the decelerate curve; other directions
         * return false.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            boolean handled = true;

            switch (Direction.from(e1, e2))
            {
                case UP:

                    mIntroHolder.mInterpolator = DEC_INTERP;
                    mIntroHolder.animateVisible(false);

                    break;

                case DOWN:

                    mIntroHolder.mInterpolator = DEC_INTERP;
                    mIntroHolder.animateVisible(true);

                    break;

                default:

                    handled = false;

                    break;
            }

            return handled;
        }
    }

    /**
     * Active only in INTRO. Dragging up moves the intro layer with the finger, and going into the
     * top 5% of the screen or flinging up hides it. A release elsewhere snaps it back, and a tap
     * on the arrows hides it.
     */
    class IntroDragHolder extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener
    {
        /**
         * Every listed view gets this touch listener, so a drag can start on any of them.
         */
        @InjectViews({R.id.video_image, R.id.drag_text_1, R.id.drag_text_2, R.id.drag_area_1, R.id.drag_area_2, R.id.drag_area_3, R.id.drag_arrows})
        List<View> mDragViews;

        @InjectView(R.id.drag_arrows) View mDragArrows;

        @InjectView(R.id.arrow_1) ArrowView mArrow1;

        @InjectView(R.id.arrow_2) ArrowView mArrow2;

        @InjectView(R.id.arrow_3) ArrowView mArrow3;

        private float mStartY;

        private int mTopLimit;

        private Rect mArrowsBtnRect;

        /**
         * Three colour pulses with start delays of 200, 100 and 0 ms, so the third arrow starts
         * first and the pulse ripples across.
         */
        ArrayList<ObjectAnimator> mArrowAnims = new ArrayList<ObjectAnimator>(3);

        /**
         * Curve for the next show or hide only; animateVisible resets it to the default
         * afterwards.
         */
        private Interpolator mInterpolator = ACC_DEC_INTERP;

        private GestureDetector mGestureDetector;

        private int mClickPaddingDp;

        IntroDragHolder(View v)
        {
            ButterKnife.inject(this, v);

            for (View dragView : mDragViews)
            {
                dragView.setOnTouchListener(this);
            }

            mArrowAnims.add(arrowAnim(mArrow1, 200));
            mArrowAnims.add(arrowAnim(mArrow2, 100));
            mArrowAnims.add(arrowAnim(mArrow3, 0));

            mGestureDetector = new GestureDetector(getActivity(), this);
            mClickPaddingDp = LayoutUtils.DPtoPX(5, getResources());
        }

        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            boolean handled = true;

            if (mState.mLayerState != LayerState.INTRO)
            {
                handled = false;
            }
            else if (!mGestureDetector.onTouchEvent(event))
            {
                switch (event.getActionMasked())
                {
                    case MotionEvent.ACTION_DOWN:

                        mStartY = event.getRawY();

                        int screenHeight = getResources().getDisplayMetrics().heightPixels;
                        // Top limit is 5% of screen height, 96 px on a 1920 px screen.
                        mTopLimit = (int) (screenHeight * 0.05f);

                        // Covers the first arrow's top to the third arrow's bottom, padded by 5
                        // dp.
                        mArrowsBtnRect = new Rect(mArrow1.getLeft() - mClickPaddingDp, mArrow1.getTop() - mClickPaddingDp, mArrow1.getRight() + mClickPaddingDp,
                                mArrow3.getBottom() + mClickPaddingDp);

                        break;

                    case MotionEvent.ACTION_UP:

                        boolean flgBtnHit = v == mDragArrows;
                        flgBtnHit = flgBtnHit && mArrowsBtnRect.contains((int) event.getX(), (int) event.getY());

                        // A tap inside the arrows hides the intro. Any other release shows it, so
                        // a partial drag snaps back to fully visible.
                        animateVisible(!flgBtnHit);

                        break;

                    case MotionEvent.ACTION_MOVE:

                        float translation = event.getRawY() - mStartY;
                        // Only upward drags move the layer; min with 0 keeps it from going below
                        // its resting place.
                        mIntroLayer.setTranslationY(Math.min(0, translation));

                        if (event.getRawY() < mTopLimit)
                        {
                            mInterpolator = DEC_INTERP;
                            animateVisible(false);
                        }

                        break;
                }
            }

            return handled;
        }

        /**
         * Only an upward fling is handled; every other direction returns false and is left to
         * onTouch.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            boolean handled = false;

            switch (Direction.from(e1, e2))
            {
                case UP:

                    mInterpolator = DEC_INTERP;
                    animateVisible(false);
                    handled = true;
                    break;
            }

            return handled;
        }

        /**
         * Places the layer without animation. It is used on first layout to apply the restored
         * layer state.
         */
        public void setVisible(boolean flgVisible)
        {
            if (flgVisible)
            {
                mIntroLayer.setTranslationY(0);
                startAnim();
            }
            else
            {
                mIntroLayer.setTranslationY(-getResources().getDisplayMetrics().heightPixels);
                stopAnim();
            }
        }

        /**
         * Sets mLayerState first, so the touch handlers switch at once and the back button sees
         * the new layer.
         */
        public void animateVisible(boolean flgVisible)
        {
            if (flgVisible)
            {
                mState.mLayerState = LayerState.INTRO;

                mIntroLayer.animate().translationY(0).setDuration(400).setInterpolator(mInterpolator).start();
                startAnim();
            }
            else
            {
                // show notification
                mHandler.postDelayed(new Runnable()
                {
                    public void run()
                    {
                        try
                        {
                            mNotificationService.notificationIntro();
                        } catch (Exception e)
                        {}
                    }
                }, 700);

                mState.mLayerState = LayerState.NAVIGATION;

                mIntroLayer.animate().translationY(-getResources().getDisplayMetrics().heightPixels).setDuration(400).setInterpolator(mInterpolator).start();
                stopAnim();
            }

            // Restores the default curve, so a DEC_INTERP set by a fling or drag applies to one
            // animation only.
            mInterpolator = ACC_DEC_INTERP;
        }

        void startAnim()
        {
            for (ObjectAnimator animator : mArrowAnims)
            {
                // stopAnim sets the repeat count to 0, so it must be set back to infinite before
                // restarting.
                animator.setRepeatCount(-1);
                animator.start();
            }
        }

        void stopAnim()
        {
            for (ObjectAnimator animator : mArrowAnims)
            {
                animator.setRepeatCount(0);
                animator.cancel();
            }
        }

        /**
         * ObjectAnimator drives the "arrowColor" property through the view's setArrowColor setter.
         * White to black over 500 ms in reverse mode, forever, gives one white-black-white cycle
         * per second.
         */
        private ObjectAnimator arrowAnim(View v, long delay)
        {
            Integer colorFrom = Color.WHITE;
            Integer colorTo = Color.BLACK;

            ObjectAnimator animator = ObjectAnimator.ofObject(v, "arrowColor", new ArgbEvaluator(), colorFrom, colorTo);
            animator.setDuration(500);
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setStartDelay(delay);

            return animator;
        }
    }

    /**
     * Drives the extra panel. Closed, it sits translated by mTargetTranslationY so only its button
     * shows. Open, it is at 0, with the content moved up a quarter of that and the mask at 0.7
     * alpha. Drags on the button move it, while releases and flings decide the end state.
     */
    class ExtKnowledgeHolder extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener
    {
        private final float CONTENT_MASK_TARGET_ALPHA = 0.7f;

        private final long SHOW_ANIM_DURATION = 250;

        @InjectView(R.id.arrows) View mArrows;

        @InjectView(R.id.btn_extend_knowledge) View mBtnExtendKnowledge;

        private float mStartY;

        /**
         * Panel height minus button height, recomputed in setVisible and animateVisible. The drag
         * code divides by it to get the mask fraction.
         */
        private int mTargetTranslationY;

        private GestureDetector mGestureDetector;

        private Rect mBtnExtendKnowledgeRect;

        private float mDragStartContentTranslationY;

        private float mDragStartExtTranslationY;

        private Interpolator mInterpolator = ACC_DEC_INTERP;

        ExtKnowledgeHolder(View root)
        {
            ButterKnife.inject(this, root);

            mBtnExtendKnowledge.setOnTouchListener(this);

            mGestureDetector = new GestureDetector(getActivity(), this);

            // --- Init views

            ExtKnowledgeSectionHolder section = new ExtKnowledgeSectionHolder(root.findViewById(R.id.ext_section1));
            section.mImage.setImageResource(R.drawable.img_ext_welcome_program);
            section.mTextTitle.setText(getString(R.string.nav_ext1_title));
            section.mTextContent.setText(getString(R.string.nav_ext1_subtitle));

            section = new ExtKnowledgeSectionHolder(root.findViewById(R.id.ext_section2));
            section.mImage.setImageResource(R.drawable.brochure_small);
            section.mProgress.setVisibility(View.GONE);
            section.mTextTitle.setText(getString(R.string.nav_ext2_title));
            section.mTextContent.setText(getString(R.string.nav_ext2_subtitle));

            section = new ExtKnowledgeSectionHolder(root.findViewById(R.id.ext_section3));
            section.mImage.setImageResource(R.drawable.img_ext_make_money);
            section.mTextTitle.setText(getString(R.string.nav_ext3_title));
            section.mTextContent.setText(getString(R.string.nav_ext3_subtitle));

            section = new ExtKnowledgeSectionHolder(root.findViewById(R.id.ext_section4));
            section.mImage.setImageResource(R.drawable.img_ext_inspiration);
            section.mTextTitle.setText(getString(R.string.nav_ext4_title));
            section.mTextContent.setText(getString(R.string.nav_ext4_subtitle));

            section = new ExtKnowledgeSectionHolder(root.findViewById(R.id.ext_section5));
            section.mImage.setImageResource(R.drawable.img_ext_opportunity);
            section.mTextTitle.setText(getString(R.string.nav_ext5_title));
            section.mTextContent.setText(getString(R.string.nav_ext5_subtitle));
        }

        /**
         * Always returns true, so the button keeps every event of its gesture.
         */
        public boolean onTouch(View v, MotionEvent event)
        {
            if (!mGestureDetector.onTouchEvent(event))
            {
                switch (event.getActionMasked())
                {
                    case MotionEvent.ACTION_DOWN:

                        mStartY = event.getRawY();

                        mDragStartExtTranslationY = mExtKnowledgeLayer.getTranslationY();
                        mDragStartContentTranslationY = mContentLayer.getTranslationY();

                        mBtnExtendKnowledgeRect = new Rect(mBtnExtendKnowledge.getLeft(), mBtnExtendKnowledge.getTop(), mBtnExtendKnowledge.getRight(),
                                mBtnExtendKnowledge.getBottom());

                        break;

                    case MotionEvent.ACTION_MOVE:

                        // Example with mTargetTranslationY 600: starting closed at 600 and
                        // dragging up 150 px gives 450. alphaPercent is then 0.25, so the mask is
                        // 0.175, the arrows turn 45 degrees and the content moves up 37.5 px.
                        float translation = mDragStartExtTranslationY + event.getRawY() - mStartY;

                        float alphaPercent = 1f - translation / mTargetTranslationY;

                        // Frames outside 0 to mTargetTranslationY are skipped, so the panel keeps
                        // its last in-range position.
                        if (translation >= 0 && translation <= mTargetTranslationY)
                        {
                            mExtKnowledgeLayer.setTranslationY(translation);

                            mContentLayer.setTranslationY(mDragStartContentTranslationY + ((event.getRawY() - mStartY) / 4));

                            mContentLayerMask.setAlpha(CONTENT_MASK_TARGET_ALPHA * alphaPercent);

                            mArrows.setRotation(180 * alphaPercent);
                        }
                        break;

                    case MotionEvent.ACTION_UP:

                        // XOR: a release on the button toggles the panel, and a release elsewhere
                        // keeps the current state. Example: open and lifted on the button gives
                        // true XOR true, which is false, so the panel closes.
                        boolean flgVisible = mState.mLayerState == LayerState.EXTEND_KNOWLEDGE;
                        flgVisible = flgVisible ^ mBtnExtendKnowledgeRect.contains((int) event.getX(), (int) event.getY());

                        animateVisible(flgVisible);

                        break;
                }
            }

            return true;
        }

        /**
         * An upward fling opens the panel and a downward fling closes it, both on the decelerate
         * curve.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
        {
            boolean handled = true;

            switch (Direction.from(e1, e2))
            {
                case UP:

                    mInterpolator = DEC_INTERP;
                    animateVisible(true);

                    break;

                case DOWN:

                    mInterpolator = DEC_INTERP;
                    animateVisible(false);

                    break;

                default:

                    handled = false;

                    break;
            }

            return handled;
        }

        public void setVisible(boolean flgVisible)
        {
            // The mask is clickable only while the panel is open.
            mContentLayerMask.setClickable(flgVisible);
            mTargetTranslationY = mExtKnowledgeLayer.getHeight() - mBtnExtendKnowledge.getHeight();

            if (flgVisible)
            {
                mContentLayerMask.setAlpha(CONTENT_MASK_TARGET_ALPHA);
                // Integer division: a 600 px target moves the content up 150 px, a quarter of the
                // panel's travel.
                mContentLayer.setTranslationY(-mTargetTranslationY / 4);
                mExtKnowledgeLayer.setTranslationY(0);
                mArrows.setRotation(180);
            }
            else
            {
                mContentLayerMask.setAlpha(0);
                mContentLayer.setTranslationY(0);
                mExtKnowledgeLayer.setTranslationY(mTargetTranslationY);
                mArrows.setRotation(0);
            }
        }

        /**
         * Sets mLayerState first, then animates mask, content and panel for 250 ms. The arrow
         * rotation has no duration set, so it uses the animator's default.
         */
        public void animateVisible(boolean flgVisible)
        {
            mContentLayerMask.setClickable(flgVisible);
            mTargetTranslationY = mExtKnowledgeLayer.getHeight() - mBtnExtendKnowledge.getHeight();

            if (flgVisible)
            {
                mState.mLayerState = LayerState.EXTEND_KNOWLEDGE;
                mContentLayerMask.animate().alpha(CONTENT_MASK_TARGET_ALPHA).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mContentLayer.animate().translationY(-mTargetTranslationY / 4).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mExtKnowledgeLayer.animate().translationY(0).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mArrows.animate().rotation(180).setInterpolator(mInterpolator).start();
            }
            else
            {
                mState.mLayerState = LayerState.NAVIGATION;
                mContentLayerMask.animate().alpha(0).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mContentLayer.animate().translationY(0).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mExtKnowledgeLayer.animate().translationY(mTargetTranslationY).setDuration(SHOW_ANIM_DURATION).setInterpolator(mInterpolator).start();
                mArrows.animate().rotation(0).setInterpolator(mInterpolator).start();
            }

            mInterpolator = ACC_DEC_INTERP;
        }
    }

    /**
     * Binds one row of the extra panel; ExtKnowledgeHolder fills its image and texts, and hides
     * the progress circle of the second row.
     */
    class ExtKnowledgeSectionHolder
    {
        @InjectView(R.id.text_title) TextView mTextTitle;

        @InjectView(R.id.text_content) TextView mTextContent;

        @InjectView(R.id.image) CircleImageView mImage;

        @InjectView(R.id.progress) CircleProgressView mProgress;

        View mRootView;

        ExtKnowledgeSectionHolder(View v)
        {
            ButterKnife.inject(this, v);

            mRootView = v;
        }

    }

    /**
     * Only these two states exist, so every section is always enabled and differs only in checked
     * look and colors.
     */
    private enum StepState
    {
        ENABLED, DONE
    }

    /**
     * Views of one step row. initStep sets the fixed content, setStepState the done look, and
     * updateStepProgress writes its line colors and progress value directly.
     */
    class SectionHolder
    {
        @InjectView(R.id.vert_line_top) View mVertLineTop;

        @InjectView(R.id.vert_line_bottom) View mVertLineBottom;

        @InjectView(R.id.image) CircleImageView mImage;

        @InjectView(R.id.image_tint) View mImageTint;

        @InjectView(R.id.text_title) TextView mTextTitle;

        @InjectView(R.id.text_content) TextView mTextContent;

        @InjectView(R.id.number) CheckedTextView mNumber;

        @InjectView(R.id.dots) ImageViewCheckable mDots;

        @InjectView(R.id.progress) CircleProgressView mProgress;

        View mRoot;

        Step mStep;

        StepState mState;

        SectionHolder(View root)
        {
            ButterKnife.inject(this, root);
            mRoot = root;
        }

        /**
         * Step 1 hides its top line and step 4 makes its bottom line transparent, because no step
         * comes before or after them. Any other Step value throws IllegalArgumentException.
         */
        SectionHolder initStep(Step step)
        {
            this.mStep = step;

            switch (mStep)
            {
                case STEP_1:

                    mImage.setImageResource(R.drawable.img_nav_circle_step1);
                    mTextTitle.setText(getString(R.string.step1_title));
                    mTextContent.setText(getString(R.string.step1_subtitle));
                    mNumber.setText("1");
                    mVertLineTop.setVisibility(View.INVISIBLE);

                    break;

                case STEP_2:

                    mImage.setImageResource(R.drawable.img_nav_circle_step2);
                    mTextTitle.setText(getString(R.string.step2_title));
                    mTextContent.setText(getString(R.string.step2_subtitle));
                    mNumber.setText("2");

                    break;

                case STEP_3:

                    mImage.setImageResource(R.drawable.img_nav_circle_step3);
                    mTextTitle.setText(getString(R.string.step3_title));
                    mTextContent.setText(getString(R.string.step3_subtitle));
                    mNumber.setText("3");

                    break;

                case STEP_4:

                    mImage.setImageResource(R.drawable.img_nav_circle_step4);
                    mTextTitle.setText(getString(R.string.step4_title));
                    mTextContent.setText(getString(R.string.step4_subtitle));
                    mNumber.setText("4");
                    mVertLineBottom.setAlpha(0);

                    break;

                default:

                    throw new IllegalArgumentException("Cannot initialize step: " + step);
            }

            return this;
        }

        /**
         * Every view is enabled whichever state is given; only number and dots show the done state
         * as checked. The tint is reset to 0.4 and the progress made visible on each call.
         */
        void setStepState(StepState stepState)
        {
            this.mState = stepState;

            boolean flgDone = false;

            switch (mState)
            {
                case ENABLED:
                    flgDone = false;
                    break;
                case DONE:
                    flgDone = true;
                    break;
            }

            mNumber.setEnabled(true);
            mDots.setEnabled(true);
            mTextTitle.setEnabled(true);
            mTextContent.setEnabled(true);
            mImageTint.setAlpha(0.4f);
            mProgress.setVisibility(View.VISIBLE);

            mNumber.setChecked(flgDone);
            mDots.setChecked(flgDone);
        }

        public void animateBottomVertLine(boolean flgShow)
        {
            // Shows at once but hides after 240 ms, so the line fades near the end of the 300 ms
            // collapse.
            mVertLineBottom.animate().alpha(flgShow ? 1f : 0).setStartDelay(flgShow ? 0 : 240).setDuration(100).start();
        }

        public int getHeight()
        {
            // Full row height including its vertical margins; the cast needs the parent to give
            // margin layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mRoot.getLayoutParams();
            return mRoot.getHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
        }

        // Method changes image tint alpha
        public void tintWhiteAnim(boolean flgShow)
        {
            // Tint goes to 0 while the section is expanded and back to 0.4, the setStepState
            // default, when it is collapsed, over 300 ms like the expander.
            mImageTint.animate().alpha(flgShow ? 0f : 0.4f).setDuration(300).start();
        }
    }
}
