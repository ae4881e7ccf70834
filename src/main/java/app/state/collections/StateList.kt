package app.state.collections

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The state list the in-memory event store keeps its events in.
 * Events are added and read from several threads, so it is a copy-on-write list.
 */
class StateList<T> : MutableList<T> by CopyOnWriteArrayList<T>()
