package address.form

/**
 * A [LocationValidator] that can be switched to use the local validation rules.
 */
interface ToggleableLocationValidator : LocationValidator {

    /**
     * Switches which rule set later buildRules calls use.
     */
    fun setUseLocalValidator(useLocalValidator: Boolean)
}
