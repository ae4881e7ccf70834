/*
 * Immutable contact details: name, email and phone as non-null strings.
 */
package app.discover.model

data class PersonalDetails(val name: String, val email: String, val phone: String)
