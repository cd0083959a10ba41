/*
 * Groups pages into sections, each with a numeric code and its Step, so the chain runs from page
 * to section to step.
 */
package com.garlaro.oriflame.getting_started.model;

public enum StepSection {

    S1_SKIN_CARE(100, Step.STEP_1),
    S1_COLOR(200, Step.STEP_1),
    S1_CATALOGUE(300, Step.STEP_1),

    S2_ORDER(400, Step.STEP_2),

    S3_NAMEBANK(500, Step.STEP_3),

    S4_SHOW(600, Step.STEP_4),
    S4_INVITE(700, Step.STEP_4);

    private final int mSectionCode;
    private final Step mStep;

    StepSection(int mSectionCode, Step mStep) {
        this.mSectionCode = mSectionCode;
        this.mStep = mStep;
    }

    public int getSectionCode() {
        return mSectionCode;
    }

    public Step getStep() {
        return mStep;
    }
}
