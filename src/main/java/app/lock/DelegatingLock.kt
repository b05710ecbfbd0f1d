/*
 * Adapts any java.util.concurrent Lock to the SimpleLock interface by forwarding lock and unlock.
 * When no lock is given, it uses a new ReentrantLock.
 */
package app.lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock

open class DelegatingLock(
    val lock: Lock = ReentrantLock()
) : SimpleLock {
    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
