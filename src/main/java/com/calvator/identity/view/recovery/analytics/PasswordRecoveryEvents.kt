/*
 * Builds the PasswordRecoveryEvent for each recovery step, all through createEvent, which adds a
 * fixed screen_name property and names the event after its enum constant. Each builder passes the
 * phone code and number, and the challenge builders also pass the challenge name. The two error
 * builders merge in properties from toErrorProps. PasswordRecoveryEventsHandler calls these with
 * values read from the screen state.
 */
package com.calvator.identity.view.recovery.analytics

import com.calvator.auth.events.toErrorProps
import com.calvator.identity.recovery.model.RecoveryError
import app.either.Either

/**
 * Starts from screen_name and then adds props, so a props entry keyed screen_name replaces it; the
 * name is type.name, so GET_CHALLENGE_SUBMITTED yields the name "GET_CHALLENGE_SUBMITTED".
 */
internal fun createEvent(type: PasswordRecoveryEventType, props: Map<String, Any>): PasswordRecoveryEvent {
    val combinedProps = mutableMapOf<String, Any>("screen_name" to "recovery_forgot_password")
    combinedProps.putAll(props)
    return PasswordRecoveryEvent(type, type.name, combinedProps)
}

internal fun getScreenOpenedEvent(phoneCode: String, phoneNumber: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.OPEN_SCREEN, mapOf(
        Properties.PHONE_CODE to  phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

internal fun getCreateNewAccountClicked(phoneCode: String, phoneNumber: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.CREATE_NEW_ACCOUNT_CLICKED, mapOf(
        Properties.PHONE_CODE to  phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

internal fun getChallengeSubmitEvent(phoneCode: String, phoneNumber: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.GET_CHALLENGE_SUBMITTED, mapOf(
        Properties.PHONE_CODE to phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

internal fun getGetChallengesSuccessEvent(phoneCode: String, phoneNumber: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.GET_CHALLENGE_SUCCESS, mapOf(
        Properties.PHONE_CODE to phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

/**
 * Phone fields go in first and the error properties last, so an error key equal to phone_code or
 * phone_number would overwrite it.
 */
internal fun getGetChallengesErrorEvent(phoneCode: String, phoneNumber: String, error: Either<RecoveryError, Exception>): PasswordRecoveryEvent {
    val props = mutableMapOf<String, Any>()
    props[Properties.PHONE_CODE] = phoneCode
    props[Properties.PHONE_NUMBER] = phoneNumber
    props.putAll(toErrorProps(error))
    return createEvent(PasswordRecoveryEventType.GET_CHALLENGE_ERROR, props)
}

internal fun getChallengeAnswerSubmitEvent(phoneCode: String, phoneNumber: String, challengeName: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.CHALLENGE_SUBMITTED, mapOf(
        Properties.CHALLENGE_NAME to challengeName,
        Properties.PHONE_CODE to phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

internal fun getChallengeSolvedEvent(phoneCode: String, phoneNumber: String, challengeName: String): PasswordRecoveryEvent =
    createEvent(PasswordRecoveryEventType.CHALLENGE_SOLUTION_SUCCESS, mapOf(
        Properties.CHALLENGE_NAME to challengeName,
        Properties.PHONE_CODE to phoneCode,
        Properties.PHONE_NUMBER to phoneNumber
    ))

/**
 * Same layout as getGetChallengesErrorEvent with the challenge name added; used when a submitted
 * solution comes back as an error or failure.
 */
internal fun getChallengeFailedEvent(phoneCode: String, phoneNumber: String, challengeName: String, error: Either<RecoveryError, Exception>): PasswordRecoveryEvent {
    val props = mutableMapOf<String, Any>()
    props[Properties.CHALLENGE_NAME] = challengeName
    props[Properties.PHONE_CODE] = phoneCode
    props[Properties.PHONE_NUMBER] = phoneNumber
    props.putAll(toErrorProps(error))
    return createEvent(PasswordRecoveryEventType.CHALLENGE_SOLUTION_ERROR, props)
}

/**
 * Right holds a thrown Exception and becomes a single error_description entry; Left holds a
 * RecoveryError whose message and description go to the imported helper.
 */
internal fun toErrorProps(error: Either<RecoveryError, Exception>): Map<String, String> = when (error) {
    is Either.Right -> {
        // For an IOException with message "timeout", the value is "IOException: timeout"; a null
        // message is concatenated as the text "null".
        val exception = error.value
        mapOf("error_description" to exception.javaClass.simpleName + ": " + exception.message)
    }
    is Either.Left -> {
        val recoveryError = error.value
        // This two-argument call resolves to the toErrorProps imported from
        // com.calvator.auth.events, not to this one-argument function.
        toErrorProps(recoveryError.message, recoveryError.description)
    }
}
