/*
 * Shows the details of one skin care routine step as a title, HTML-formatted text and an image,
 * all chosen by the section held in mState. create sets the section on a new instance. onCreate
 * replaces mState with the copy saved in the bundle when one exists. onCreateView binds the views
 * and fills them. onSaveInstanceState wraps mState with Parceler under KEY_INSTANCE_STATE, and the
 * back button asks the injected NavService to go back.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.base.BaseAppFragment;
import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;
import com.garlaro.oriflame.getting_started.services.NavService;
import com.garlaro.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class SkinCareRecomendationInfoFragment extends BaseAppFragment {

    private static final String TAG = SkinCareRecomendationInfoFragment.class.getSimpleName();
    /**
     * Key under which onSaveInstanceState stores the wrapped state and from which onCreate reads
     * it back.
     */
    private static final String KEY_INSTANCE_STATE = TAG + "_INSTANCE_STATE";

    /**
     * Created eagerly so that create can set the section on a brand-new instance. The section
     * lives only here and not in fragment arguments, so it survives recreation only through saved
     * instance state.
     */
    State mState = new State();

    @Inject
    NavService mNavService;

    @InjectView(R.id.navigation_bar_title)
    TextView mNavigationBarTitle;

    @InjectView(R.id.text_content)
    TextView mTextContent;

    @InjectView(R.id.image_content)
    ImageView mImageContent;

    public static SkinCareRecomendationInfoFragment create(RecomendationMatrix.Section section) {
        SkinCareRecomendationInfoFragment instance = new SkinCareRecomendationInfoFragment();
        instance.mState.mSection = section;
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // The null check keeps the section that create set when the bundle lacks the key or
            // unwraps to null.
            State savedState = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INSTANCE_STATE));
            if (savedState != null) {
                mState = savedState;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.skin_care_fragment_recomendation_info, container, false);
        // The views must be bound before the switch writes to them.
        ButterKnife.inject(this, v);
        TypefaceHelper.typeface(v);

        // A null section throws here, so create needs a real section, and a section with no case
        // leaves the views as inflated. Each case pairs a title, details text and image; for
        // example, EYES uses the step 2 strings with img_routines1.
        switch (mState.mSection) {
            case CLEANSE:
                mNavigationBarTitle.setText(R.string.skin_care_result_step1_cleanse);
                mTextContent.setText(Html.fromHtml(getString(R.string.skin_care_result_step1_cleanse_details)));
                mImageContent.setImageResource(R.drawable.img_cleanse);
                break;
            case EYES:
                mNavigationBarTitle.setText(R.string.skin_care_result_step2_eyes);
                mTextContent.setText(Html.fromHtml(getString(R.string.skin_care_result_step2_eyes_details)));
                mImageContent.setImageResource(R.drawable.img_routines1);
                break;
            case BOOST:
                mNavigationBarTitle.setText(R.string.skin_care_result_step3_boost);
                mTextContent.setText(Html.fromHtml(getString(R.string.skin_care_result_step3_boost_details)));
                mImageContent.setImageResource(R.drawable.img_routines2);
                break;
            case MOISTURE:
                mNavigationBarTitle.setText(R.string.skin_care_result_step4_moisture);
                mTextContent.setText(Html.fromHtml(getString(R.string.skin_care_result_step4_moisture_details)));
                mImageContent.setImageResource(R.drawable.img_boost);
                break;
            case TONER:
                mNavigationBarTitle.setText(R.string.skin_care_result_step5);
                mTextContent.setText(Html.fromHtml(getString(R.string.skin_care_result_step5_details)));
                mImageContent.setImageResource(R.drawable.img_routines4);
                break;
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the whole State keeps the section across recreation, and onCreate restores it
        // before onCreateView reads it.
        outState.putParcelable(KEY_INSTANCE_STATE, Parcels.wrap(mState));
    }

    @OnClick(R.id.btn_nav_back)
    void backClick() {
        mNavService.navigateBack();
    }

    @Parcel
    public static class State {
        public RecomendationMatrix.Section mSection;
    }
}
