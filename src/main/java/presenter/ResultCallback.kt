/*
 * Single-method callback that receives one result of type T.
 */
package presenter

interface ResultCallback<T>{
  fun onResult(result : T)
}
