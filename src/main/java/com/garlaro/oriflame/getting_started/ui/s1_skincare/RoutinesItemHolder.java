/*
 * Shows one of five skin care routine steps as a pager page owned by RoutinesHolder. The
 * constructor inflates the step layout, binds views and clicks through ButterKnife, and then fills
 * the step counter, the progress dots and the title, text and image chosen by the position it is
 * given. The next and previous buttons only ask the holder to change page. The section index is
 * the only saved state, wrapped by Parceler in saveState and unwrapped in restoreState.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.typefacehelper.TypefaceHelper;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class RoutinesItemHolder implements PagerView {

    @InjectView(R.id.navigation_bar_title)
    TextView mNavigationBarTitle;

    @InjectView(R.id.text_content)
    TextView mTextContent;

    @InjectView(R.id.image_content)
    ImageView mImageContent;

    @InjectView(R.id.bottom_buttons)
    RelativeLayout bottomButtons;

    @InjectView(R.id.btn_nav_back)
    ImageView btnNavBack;

    @InjectView(R.id.label_question_number)
    TextView mQuestionNumber;

    @InjectView(R.id.btn_nav_next)
    TextView btnNavNext;

    @InjectViews({R.id.img_q1, R.id.img_q2, R.id.img_q3, R.id.img_q4, R.id.img_q5})
    List<ImageView> mQuestionIndicatorList;

    private final RoutinesHolder mHolder;
    private final View mRootView;
    State mState = new State();

    /**
     * pos is the zero-based step and is expected to be 0 to 4. If pos is 5 or more, get(i) in the
     * indicator loop throws.
     */
    RoutinesItemHolder(RoutinesHolder holder, ViewGroup container, int pos) {
        this.mHolder = holder;
        final LayoutInflater inflater = LayoutInflater.from(mHolder.mFragment.getActivity());
        mRootView = inflater.inflate(R.layout.skin_care_fragment_recomendation_info, container, false);
        ButterKnife.inject(this, mRootView);
        TypefaceHelper.typeface(mRootView);

        mState.mSection = pos;
        btnNavBack.setVisibility(View.GONE);
        bottomButtons.setVisibility(View.VISIBLE);

        // The counter uses the one-based position and a fixed total of five, so pos 2 passes the
        // arguments 3 and 5.
        mQuestionNumber.setText(holder.mFragment.getString(R.string.skin_care_03_of, (pos + 1), 5));

        // Fills dots 0 through pos inclusive, so pos 2 colours the first three dots and leaves the
        // last two as the layout draws them.
        for (int i = 0; i <= pos; i++) {
            mQuestionIndicatorList.get(i).setImageResource(R.drawable.ui_blue_circle_small);
        }
        mQuestionIndicatorList.get(4).setVisibility(View.VISIBLE);

        // A negative pos skips the loop above and matches no case here, so the title, text and
        // image stay as inflated.
        switch (mState.mSection) {

            case 0:
                mNavigationBarTitle.setText(R.string.skin_care_result_step1_cleanse);
                // The detail strings are parsed as HTML, so markup in the resources shows as
                // styled text.
                mTextContent.setText(Html.fromHtml(mHolder.mFragment.getString(R.string.skin_care_result_step1_cleanse_details)));
                mImageContent.setImageResource(R.drawable.img_cleanse);
                break;

            case 1:
                mNavigationBarTitle.setText(R.string.skin_care_result_step2_eyes);
                mTextContent.setText(Html.fromHtml(mHolder.mFragment.getString(R.string.skin_care_result_step2_eyes_details)));
                mImageContent.setImageResource(R.drawable.img_routines1);
                break;
            case 2:
                mNavigationBarTitle.setText(R.string.skin_care_result_step3_boost);
                mTextContent.setText(Html.fromHtml(mHolder.mFragment.getString(R.string.skin_care_result_step3_boost_details)));
                mImageContent.setImageResource(R.drawable.img_routines2);
                break;
            case 3:
                mNavigationBarTitle.setText(R.string.skin_care_result_step4_moisture);
                mTextContent.setText(Html.fromHtml(mHolder.mFragment.getString(R.string.skin_care_result_step4_moisture_details)));
                mImageContent.setImageResource(R.drawable.img_boost);
                break;
            case 4:
                mNavigationBarTitle.setText(R.string.skin_care_result_step5);
                mTextContent.setText(Html.fromHtml(mHolder.mFragment.getString(R.string.skin_care_result_step5_details)));
                mImageContent.setImageResource(R.drawable.img_routines4);
                // The fifth step hides the next button because it is the last step the counter
                // counts.
                btnNavNext.setVisibility(View.GONE);
                break;
        }


    }

    @OnClick(R.id.btn_nav_next)
    void nextRoutine() {
        mHolder.nextPage();

    }


    @OnClick(R.id.btn_nav_prev)
    void previousRoutine() {
        mHolder.prevPage();
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        return Parcels.wrap(mState);
    }

    @Override
    public void restoreState(Parcelable state) {
        State retState = Parcels.unwrap(state);
        // Only a non-null argument replaces mState, so a null argument keeps the current section.
        if (state != null) {
            this.mState = retState;
        }
    }

    @Override
    public void destroyView() {

    }

    @Override
    public SharedContent getSharedContent() {
        return null;
    }

    @Parcel
    public static class State {

        /**
         * Integer rather than int, so the section can be absent; the parcel wrapper writes a
         * marker to record that.
         */
        public Integer mSection;

    }
}
