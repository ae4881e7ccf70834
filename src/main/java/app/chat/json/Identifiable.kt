package app.chat.json

/**
 * Stands in for the contract of enums that Gson reads and writes by a numeric id
 * (EnumToIdTypeAdapter and its factory).
 */
interface Identifiable {
    val id: Int
}
