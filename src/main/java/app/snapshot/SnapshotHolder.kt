/*
 * Lets one thread publish a snapshot and others read it without locking.
 */
package app.snapshot

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest [Snapshot] that was emitted to it; null until one is. */
class SnapshotHolder {
    @JvmField
    val current = AtomicReference<Snapshot?>()
}
