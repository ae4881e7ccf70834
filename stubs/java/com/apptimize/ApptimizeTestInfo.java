// Stand-in for the Apptimize SDK, which no registry serves: one test the user is enrolled in. Written from the app's callers.
package com.apptimize;

public class ApptimizeTestInfo {
    private final ApptimizeTestType testType;
    private final String enrolledVariantName;
    private final boolean participated;

    ApptimizeTestInfo(ApptimizeTestType testType, String enrolledVariantName, boolean participated) {
        this.testType = testType;
        this.enrolledVariantName = enrolledVariantName;
        this.participated = participated;
    }

    public ApptimizeTestType getApptimizeTestType() {
        return testType;
    }

    public String getEnrolledVariantName() {
        return enrolledVariantName;
    }

    public boolean userHasParticipated() {
        return participated;
    }
}
