package app.store

/** Listener of a binding on an observed flow, through its [listener] slot. */
class StateRef(@JvmField val listener: ListenerSlot)
