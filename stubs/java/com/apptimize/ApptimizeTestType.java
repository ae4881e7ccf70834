// Stand-in for the Apptimize SDK, which no registry serves: the kinds of test. Written from the app's callers.
package com.apptimize;

public enum ApptimizeTestType { FEATURE_FLAG, DYNAMIC_VARIABLES }
