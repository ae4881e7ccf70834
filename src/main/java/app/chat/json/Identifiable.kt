package app.chat.json

/**
 * The contract of enums that Gson reads and writes by a numeric id (EnumToIdTypeAdapter and its
 * factory).
 */
interface Identifiable {
    val id: Int
}
