package com.calvator.sdk.utils;

/**
 * The log tag its callers use.
 */
public class Utils {
    public static final String TAG = "CalvatorSdk";
}
