package locks

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class SimpleLock: SessionAckHelper {
    
    @JvmField
    val lock: Lock
    
    // The argument is not used; a new ReentrantLock is always created.
    @Suppress("UNUSED_PARAMETER")
    constructor(defaultMask: Int): this(ReentrantLock())
    
    /**
     * All locking delegates to this Lock.
     */
    constructor(lock: Lock) {
        this.lock = lock
    }
    
    override fun lock() {
        lock.lock()
    }

    /**
     * Final, so unlock() always releases the wrapped lock, even in subclasses.
     */
    final override fun unlock() {
        lock.unlock()
    }
}
