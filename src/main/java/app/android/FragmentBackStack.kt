/*
 * Presents a FragmentManager's back stack as a read-only Collection of BackStackEntry without
 * copying it. The inline class holds only the manager. Its Collection members delegate to
 * companion functions, which read backStackEntryCount and getBackStackEntryAt on each call, so
 * every result reflects the stack at call time. Iteration runs from index 0 upward, and membership
 * checks walk that iterator.
 */
package app.android

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentManager.BackStackEntry

inline class FragmentBackStack(val fragmentManager: FragmentManager) : Collection<BackStackEntry> {

  override fun contains(element: BackStackEntry): Boolean = hasEntry(element)

  override fun containsAll(elements: Collection<BackStackEntry>): Boolean = containsAllEntries(fragmentManager, elements)

  override fun isEmpty(): Boolean = isEmptyFm(fragmentManager)

  override fun iterator(): Iterator<BackStackEntry> = iteratorOf(fragmentManager)

  override fun toString(): String = describe(fragmentManager)

  /**
   * Recomputes the count from the manager on each read.
   */
  override val size: Int get() = count()

  fun count(): Int = sizeOf(fragmentManager)

  fun hasEntry(entry: BackStackEntry): Boolean = containsEntry(fragmentManager, entry)

  fun lastEntry(): BackStackEntry = lastEntry(fragmentManager)

  /**
   * hasNext reads the live count, so entries pushed or popped during iteration change how far it
   * runs.
   */
  class BackStackIterator(
    private val fragmentManager: FragmentManager
  ) : Iterator<BackStackEntry> {
    private var index: Int = 0

    override fun hasNext(): Boolean =
      index < fragmentManager.backStackEntryCount

    override fun next(): BackStackEntry {
      if (!hasNext()) throw NoSuchElementException()
      return fragmentManager.getBackStackEntryAt(index++)
    }
  }

  companion object {

    fun of(fragmentManager: FragmentManager): FragmentBackStack = FragmentBackStack(fragmentManager)

    /**
     * Does a linear equality search through the iterator; indexOf returns -1 when the entry is
     * absent.
     */
    fun containsEntry(fragmentManager: FragmentManager, entry: BackStackEntry): Boolean =
      FragmentBackStack(fragmentManager).indexOf(entry) >= 0

    /**
     * Returns true when elements is empty.
     */
    fun containsAllEntries(fragmentManager: FragmentManager, elements: Collection<BackStackEntry>): Boolean =
      elements.all { FragmentBackStack(fragmentManager).hasEntry(it) }

    fun entryAt(fragmentManager: FragmentManager, index: Int): BackStackEntry =
      fragmentManager.getBackStackEntryAt(index)

    fun sizeOf(fragmentManager: FragmentManager): Int = fragmentManager.backStackEntryCount

    fun isEmptyFm(fragmentManager: FragmentManager): Boolean = FragmentBackStack(fragmentManager).count() == 0

    fun iteratorOf(fragmentManager: FragmentManager): Iterator<BackStackEntry> = BackStackIterator(fragmentManager)

    /**
     * Throws NoSuchElementException on an empty stack. Otherwise it returns the entry at index
     * count - 1, which is index 2 for a three-entry stack.
     */
    fun lastEntry(fragmentManager: FragmentManager): BackStackEntry =
      if (isEmptyFm(fragmentManager)) throw NoSuchElementException("Fragment's back stack is empty")
      else entryAt(fragmentManager, sizeOf(fragmentManager) - 1)

    /**
     * Prints only the manager, not the entries.
     */
    fun describe(fragmentManager: FragmentManager): String {
      return "BackStack(fm=$fragmentManager)"
    }
  }
}
