package future

import java.util.concurrent.Future

/** A pending result that can be cancelled. */
typealias CancellableFuture = Future<*>
