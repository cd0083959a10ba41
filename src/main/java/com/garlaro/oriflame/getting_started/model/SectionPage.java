/*
 * Orders every page of the app's guided steps by an increasing page code. Each page carries a
 * progress percentage within its StepSection, which in turn belongs to a Step. getByCode maps a
 * stored code back to a page, falling back to the nearest lower page when there is no exact match.
 * The *_LAST aliases name each section's final page, whose percent is 100.
 */
package com.garlaro.oriflame.getting_started.model;

public enum SectionPage {
    /**
     * Code 0 at 0 percent is what getByCode returns for any code below 100; it still reports
     * S1_SKIN_CARE as its section.
     */
    NOT_ENTERED(0, 0, StepSection.S1_SKIN_CARE),

    S1_SKIN_CARE_OVERVIEW(100, 20, StepSection.S1_SKIN_CARE),
    S1_SKIN_CARE_INTRO(200, 40, StepSection.S1_SKIN_CARE),
    S1_SKIN_CARE_GUIDE(300, 60, StepSection.S1_SKIN_CARE),
    /**
     * Codes need not be evenly spaced: 350 sits between 300 and 400, since getByCode only needs
     * declaration order to follow ascending codes.
     */
    S1_SKIN_CARE_ROUTINES(350, 80, StepSection.S1_SKIN_CARE),
    S1_SKIN_CARE_TEST(400, 100, StepSection.S1_SKIN_CARE),

    /**
     * Percentages restart in each section and split it into equal shares: three pages give 33, 66
     * and 100.
     */
    S1_COLOR_CHART(500, 33, StepSection.S1_COLOR),
    S1_COLOR_CHART2(600, 66, StepSection.S1_COLOR),
    S1_COLOR_BRAND(700, 100, StepSection.S1_COLOR),

    S1_CATALOGUE_FRONT_COVER(800, 20, StepSection.S1_CATALOGUE),
    S1_CATALOGUE_DRIVER(900, 40, StepSection.S1_CATALOGUE),
    S1_CATALOGUE_PLATFORM(1000, 60, StepSection.S1_CATALOGUE),
    S1_CATALOGUE_ENDING(1100, 80, StepSection.S1_CATALOGUE),
    S1_CATALOGUE_BACK_COVER(1200, 100, StepSection.S1_CATALOGUE),

    S2_ORDER_SIGNIN(1300, 20, StepSection.S2_ORDER),
    S2_ORDER_ADD_PRODUCT(1400, 40, StepSection.S2_ORDER),
    S2_ORDER_SHOPPING_BAG(1500, 60, StepSection.S2_ORDER),
    S2_ORDER_CHECK_OUT(1600, 80, StepSection.S2_ORDER),
    S2_ORDER_CONFIRMATION(1700, 100, StepSection.S2_ORDER),

    S3_NAMEBANK_WHY(1800, 33, StepSection.S3_NAMEBANK),
    S3_NAMEBANK_HOW(1900, 66, StepSection.S3_NAMEBANK),
    S3_NAMEBANK_BUILD(2000, 100, StepSection.S3_NAMEBANK),

    S4_SHOW_INTRO(2100, 33, StepSection.S4_SHOW),
    S4_SHOW_CONTACT(2200, 66, StepSection.S4_SHOW),
    S4_SHOW_CONTACT_DETAILS(2300, 100, StepSection.S4_SHOW),

    S4_INVITE_INTRO(2400, 33, StepSection.S4_INVITE),
    S4_INVITE_CONTACT(2500, 66, StepSection.S4_INVITE),
    S4_INVITE_CONTACT_DETAILS(2600, 100, StepSection.S4_INVITE);

    public static final SectionPage S1_SKIN_CARE_LAST = S1_SKIN_CARE_TEST;
    public static final SectionPage S1_COLOR_LAST = S1_COLOR_BRAND;
    public static final SectionPage S1_CATALOGUE_LAST = S1_CATALOGUE_BACK_COVER;
    public static final SectionPage S2_ORDER_LAST = S2_ORDER_CONFIRMATION;
    public static final SectionPage S3_NAMEBANK_LAST = S3_NAMEBANK_BUILD;
    public static final SectionPage S4_SHOW_LAST = S4_SHOW_CONTACT_DETAILS;
    public static final SectionPage S4_INVITE_LAST = S4_INVITE_CONTACT_DETAILS;

    private final int mPageCode;
    private final int mProgressPercent;
    private final StepSection mStepSection;

    /**
     * The first argument is stored as the page code.
     */
    SectionPage(int progressCode, int progressPercent, StepSection stepSection) {
        mPageCode = progressCode;
        mProgressPercent = progressPercent;
        mStepSection = stepSection;
    }

    /**
     * Scans in declaration order, which must keep codes ascending. It returns an exact match, or
     * else the last page with a lower code. For 1250 it passes 1200 and stops at 1300, returning
     * S1_CATALOGUE_BACK_COVER. Negative codes return NOT_ENTERED, and codes above 2600 return
     * S4_INVITE_CONTACT_DETAILS.
     */
    public static SectionPage getByCode(final int progressCode) {
        SectionPage result = SectionPage.values()[0];
        for (SectionPage progressStep : SectionPage.values()) {
            if (progressStep.getPageCode() > progressCode) {
                break;
            } else if (progressStep.getPageCode() == progressCode) {
                result = progressStep;
                break;
            } else
                result = progressStep;
        }
        return result;
    }

    public int getPageCode() {
        return mPageCode;
    }

    public int getProgressPercent() {
        return mProgressPercent;
    }

    public StepSection getStepSection() {
        return mStepSection;
    }
}
