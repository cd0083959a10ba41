/*
 * Builds the skin care result page in code, as a ScrollView around a padded vertical list. Each
 * reloadResults call rebuilds that list from the answers: one clickable block per recommendation
 * section, holding its title and product rows, followed by a start-over link. Navigation, starting
 * over and shared content go through the parent holder. Nothing is saved, since the page is
 * rebuilt from the answers.
 */
package com.garlaro.oriflame.getting_started.ui.s1_skincare;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlaro.commons.util.LayoutUtils;
import com.garlaro.oriflame.getting_started.R;
import com.garlaro.oriflame.getting_started.model.skc.Product;
import com.garlaro.oriflame.getting_started.model.skc.QuestionSet;
import com.garlaro.oriflame.getting_started.model.skc.RecomendationMatrix;
import com.garlaro.oriflame.getting_started.model.social.SharedContent;
import com.garlaro.oriflame.viewpager.PagerView;
import com.garlaro.typefacehelper.TypefaceHelper;

/**
 * Last page of the skin care test: for each routine section, the products recommended for the
 * answers given, each section opening its details, and a way to start the test over. The
 * results are filled in by {@link #reloadResults(QuestionSet)} when the last question is left.
 */
public class PersonalRecomendationResultHolder implements PagerView {

    private final PersonalRecomendationHolder mHolder;
    private final Context mContext;
    private final ScrollView mRootView;
    private final LinearLayout mResults;

    /**
     * Only creates the empty containers; the content appears after reloadResults is called.
     */
    PersonalRecomendationResultHolder(PersonalRecomendationHolder holder, ViewGroup container) {
        mHolder = holder;
        mContext = container.getContext();
        mRootView = new ScrollView(mContext);
        mResults = new LinearLayout(mContext);
        mResults.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(16);
        mResults.setPadding(padding, padding, padding, padding);
        mRootView.addView(mResults);
    }

    /**
     * Shows the products that {@link RecomendationMatrix} gives for these answers.
     */
    void reloadResults(QuestionSet questions) {
        // Old rows are cleared first, so a reload replaces the list instead of adding a second
        // set.
        mResults.removeAllViews();
        // A new matrix is made from the answers on every reload, so changed answers give new
        // products.
        RecomendationMatrix matrix = new RecomendationMatrix(questions);
        // Every section gets a block in enum order, even when it has no recommended products; such
        // a block shows only its title.
        for (final RecomendationMatrix.Section section : RecomendationMatrix.Section.values()) {
            LinearLayout block = new LinearLayout(mContext);
            block.setOrientation(LinearLayout.VERTICAL);
            // The highlight background marks the whole block as pressable.
            block.setBackgroundResource(R.drawable.background_press_highlight);
            block.setPadding(0, dp(8), 0, dp(8));
            block.addView(text(mContext.getString(titleOf(section)), true));
            for (Product product : matrix.recomendedProductsForSection(section)) {
                block.addView(productRow(product));
            }
            block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // section is final and captured per iteration, so each block opens the details
                    // of its own section.
                    mHolder.mFragment.mNavService.toSkinCareRecomendationInfo(section);
                }
            });
            mResults.addView(block);
        }
        // Added after all the section blocks, so it always comes last in the list.
        TextView startOver = text(mContext.getString(R.string.skin_care_recomendation_start_over), true);
        startOver.setGravity(Gravity.CENTER);
        startOver.setTextColor(mContext.getResources().getColor(R.color.blue));
        startOver.setPadding(0, dp(16), 0, dp(16));
        startOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent holder handles starting the test over.
                mHolder.startOver();
            }
        });
        mResults.addView(startOver);
        // Called only once the list is complete, so every view built above is already inside
        // mResults when it is passed in.
        TypefaceHelper.typeface(mResults);
    }

    /**
     * Maps each section to its heading, and any section other than the four named ones falls back
     * to the step-5 title.
     */
    private static int titleOf(RecomendationMatrix.Section section) {
        switch (section) {
            case CLEANSE:
                return R.string.skin_care_result_step1_cleanse;
            case EYES:
                return R.string.skin_care_result_step2_eyes;
            case BOOST:
                return R.string.skin_care_result_step3_boost;
            case MOISTURE:
                return R.string.skin_care_result_step4_moisture;
            default:
                return R.string.skin_care_result_step5;
        }
    }

    /**
     * Builds a horizontal row, centred vertically, with an optional 40 by 56 dp image followed by
     * the product label.
     */
    private View productRow(Product product) {
        LinearLayout row = new LinearLayout(mContext);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // An image resource of -1 means the product has no picture, so the row holds only the
        // label.
        if (product.getImageRes() != -1) {
            ImageView image = new ImageView(mContext);
            image.setImageResource(product.getImageRes());
            row.addView(image, new LinearLayout.LayoutParams(dp(40), dp(56)));
        }
        String name = mContext.getString(product.getNameRes());
        // A capacity of 0 or less shows the name alone. A positive one is formatted with the name
        // through the product string resource, so a 50 ml product shows both values.
        if (product.getCapacityMl() > 0) {
            name = mContext.getString(R.string.skin_care_recomendation_product, name, product.getCapacityMl());
        }
        TextView label = text(name, false);
        label.setPadding(dp(8), 0, 0, 0);
        row.addView(label);
        return row;
    }

    /**
     * Bold views use 18 sp and the bold style, and plain ones use 15 sp; both use the dark color.
     */
    private TextView text(String value, boolean bold) {
        TextView view = new TextView(mContext);
        view.setText(value);
        view.setTextColor(mContext.getResources().getColor(R.color.dark));
        view.setTextSize(bold ? 18 : 15);
        if (bold) view.setTypeface(view.getTypeface(), android.graphics.Typeface.BOLD);
        return view;
    }

    /**
     * Converts density-independent pixels to pixels for this context's screen, for all the sizes
     * and paddings on this page.
     */
    private int dp(int value) {
        return LayoutUtils.DPtoPX(value, mContext.getResources());
    }

    @Override
    public View getRoot() {
        return mRootView;
    }

    @Override
    public Parcelable saveState() {
        // No state is kept; PagerViewAdapter stores the null, skips restoring it, and the content
        // comes back from reloadResults.
        return null;
    }

    @Override
    public void restoreState(Parcelable state) {
    }

    @Override
    public void destroyView() {
    }

    @Override
    public SharedContent getSharedContent() {
        // Shares whatever the parent holder shares.
        return mHolder.getSharedContent();
    }
}
