package app.state.collections

import java.util.concurrent.ConcurrentHashMap

/**
 * The state map the in-memory job and session stores keep their entries in. Reads and writes may
 * come from several threads, so it is a concurrent map.
 */
class StateMap<K : Any, V : Any> : MutableMap<K, V> by ConcurrentHashMap<K, V>()
