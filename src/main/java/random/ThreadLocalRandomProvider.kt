/*
 * Supplies AbstractRandom with the calling thread's ThreadLocalRandom, so each thread uses its own
 * generator.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rng.AbstractRandom

class ThreadLocalRandomProvider : AbstractRandom() {

    override fun getRandom(): Random {
        return ThreadLocalRandom.current()
    }
}
