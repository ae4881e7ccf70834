/*
 * Sealed parent of transaction outcomes, such as completed, error, redirect or unavailable.
 */
package addcard.model

sealed class Result
