/*
 * Four top-level steps, each with a numeric code in hundreds, referenced by StepSection.
 */
package com.garlaro.oriflame.getting_started.model;

public enum Step {
    STEP_1(100),
    STEP_2(200),
    STEP_3(300),
    STEP_4(400);

    private final int mStepCode;

    Step(int mStepCode) {
        this.mStepCode = mStepCode;
    }

    public int getStepCode() {
        return mStepCode;
    }
}
