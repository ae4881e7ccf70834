/*
 * Contract for producing string identifiers, implemented by UuidGenerator.
 */
package app.android

interface IdGenerator {

  fun generate(): String
}
