package com.calvator.sdk.utils;

/**
 * Stand-in for the payments client's Utils (not in the source): the log tag its callers use.
 */
public class Utils {
    public static final String TAG = "CalvatorSdk";
}
