package app.snapshot

/** A value captured at one moment, kept by a [SnapshotHolder]. */
interface Snapshot
