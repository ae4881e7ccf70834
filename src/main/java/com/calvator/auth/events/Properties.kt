/*
 * Keys for the props map of auth events; toErrorProps and onScreenOpenedEvent fill their maps with
 * them.
 */
package com.calvator.auth.events

internal object Properties {

    internal const val ERROR_CODE = "error_code"
    internal const val ERROR_DESCRIPTION = "error_description"

    internal const val EVENT_ACTION = "event_action"
    internal const val EVENT_CATEGORY = "event_category"

    internal const val SCREEN_NAME = "screen_name"
}
