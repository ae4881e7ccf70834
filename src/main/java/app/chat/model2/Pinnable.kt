/*
 * Implemented by chat items that report whether they are pinned.
 */
package app.chat.model2

interface Pinnable {
  val isPinned: Boolean
  }
