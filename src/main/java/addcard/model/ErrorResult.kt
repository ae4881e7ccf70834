/*
 * Failed transaction outcome that carries the error code for the transaction.
 */
package addcard.model

class ErrorResult(val errorCode: String) : Result()
