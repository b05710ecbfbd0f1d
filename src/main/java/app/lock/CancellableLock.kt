/*
 * A lock whose acquire polls with 50 ms tryLock attempts and runs a cancellation check between
 * them. An interrupt is passed to a handler instead of propagating.
 */
package app.lock

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock(
    lock: Lock,
    private val cancelCheck: java.lang.Runnable,
    private val interruptedHandler: (InterruptedException) -> Unit
) : DelegatingLock(lock) {
    constructor(
        cancelCheck: java.lang.Runnable,
        interruptedHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), cancelCheck, interruptedHandler)

    override fun lock() {
        try {
            // Retry in short slices so cancellation is checked while waiting
            while (!lock.tryLock(50, TimeUnit.MILLISECONDS)) {
                // The check can stop the wait only by throwing; if it returns normally, the loop
                // tries again.
                cancelCheck.run()
            }
        } catch (e: InterruptedException) {
            // If the handler returns normally, lock() also returns without the lock being held.
            interruptedHandler.invoke(e)
        }
    }
}
