// Stand-in for MMKV's log level (com.tencent:mmkv-static): MMKV's Java side calls a native library
// built only for Android's ABIs, which can't load on the host JVM; see MMKV.java.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
