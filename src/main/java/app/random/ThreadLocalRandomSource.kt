/*
 * Backs the PlatformRandom contract with the calling thread's ThreadLocalRandom. Each call fetches
 * that generator again rather than storing it, so one instance can be shared across threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import random.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
    override fun platformRandom(): Random {
        return ThreadLocalRandom.current()
    }

    override
    fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override
    fun nextInt(from: Int, until: Int): Int {
        // until is exclusive, and ThreadLocalRandom throws IllegalArgumentException when from is
        // not less than until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override
    fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override
    fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}
