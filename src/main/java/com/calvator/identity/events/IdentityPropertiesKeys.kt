/*
 * Shared string keys for entries in an IdentityEvent properties map. The string values, not the
 * constant names, end up in the map, so changing a value changes the logged data.
 */
package com.calvator.identity.events

public object IdentityPropertiesKeys {

    public const val USER_ID: String = "user_id"

    public const val EVENT_CATEGORY: String = "event_category"
    public const val EVENT_ACTION: String = "event_action"
    public const val EVENT_LABEL: String = "event_label"

    public const val EVENT_ORIGIN_KEY: String = "origin"
    public const val SESSION_ID_KEY: String = "session_id"
    public const val ERROR_CODE: String = "error_code"
    public const val ERROR_DESCRIPTION: String = "error_description"
    public const val SCREEN_NAME: String = "screen_name"
}
