/*
 * Serves two unrelated jobs, chosen by constructor and recorded in kind. Kind 0 tracks requests:
 * running, begin and clear work on a weak set of requests and a strong pending set. Kind 1 reuses
 * the same fields to hold two Callables and an allowCopies flag for areEquivalent. Each method
 * casts the fields for its own kind, so calling one on the other kind throws ClassCastException.
 */
package app.request

import checker.Matching
import descriptors.Callable
import descriptors.TypeParam
import load.Request
import resolve.SessionMatchCallback
import resolve.SessionMatcher
import types.SessionRef
import util.CollectionUtils
import java.util.Collections
import java.util.HashSet
import java.util.WeakHashMap

// kind 0 tracks image requests; kind 1 compares type constructors using the two callables it holds
class RequestTracker : Matching.Equality {
        val kind: Int
        val requests: Any
        val pendingRequests: Any
        var isPaused = false

        constructor() {
            kind = 0
            // Weak keys let a request drop out of tracking once nothing else references it. The
            // pending set keeps its requests strongly reachable.
            requests = Collections.newSetFromMap(
                    WeakHashMap<Request, Boolean>())
            pendingRequests = HashSet<Request>()
        }

        constructor(first: Callable, second: Callable, allowCopies: Boolean) {
            kind = 1
            // In kind 1, isPaused holds allowCopies instead of a pause state.
            isPaused = allowCopies
            requests = first
            pendingRequests = second
        }

        fun running() {
            isPaused = false
            // A snapshot is iterated, so begin() calls that change the set do not break the loop.
            for (request in CollectionUtils.snapshot(requests as Set<Request>)) {
                if (!request!!.isComplete && !request.isRunning) {
                    request.begin()
                }
            }
            (pendingRequests as MutableSet<Request>).clear()
        }
        /**
         * Clears each request that is neither complete nor cancelled and restarts it. While
         * paused, the request is queued in the pending set instead.
         */
        fun begin() {
            for (request in CollectionUtils.snapshot(requests as Set<Request>)) {
                if (!request!!.isComplete && !request.isCancelled) {
                    request.clear()
                    if (!isPaused) {
                        request.begin()
                    } else {
                        (pendingRequests as MutableSet<Request>).add(request)
                    }
                }
            }
        }
        /**
         * A null request counts as cleared. Otherwise the result is true only if the request was
         * tracked in either set, and only then is it cleared.
         */
        fun clear(request: Request?): Boolean {
            if (request == null) {
                return true
            }
            val removed = (requests as MutableSet<Request>).remove(request)
            val removedPending = (pendingRequests as MutableSet<Request>).remove(request)
            var isCleared = removed || removedPending
            if (isCleared) {
                request.clear()
            }
            return isCleared
        }
        override fun toString(): String {
            return when (kind) {
                0 -> super.toString() + "{numRequests=" + (requests as Set<*>).size + ", isPaused=" + isPaused + "}"
                else -> super.toString()
            }
        }
        /**
         * Identical references are equivalent. Two type-parameter classifiers are compared through
         * SessionMatcher, and every other pair counts as not equivalent, even when the classifiers
         * are equal.
         */
        override fun areEquivalent(c1: SessionRef, c2: SessionRef): Boolean {
            val allowCopies = isPaused
            val first = requests as Callable
            val second = pendingRequests as Callable
            if (c1 == c2) {
                return true
            }
            val classifier1 = c1.classifier()
            val classifier2 = c2.classifier()
            if (classifier1 is TypeParam && classifier2 is TypeParam) {
                return SessionMatcher.typeParamsEquivalent(classifier1, classifier2, allowCopies, SessionMatchCallback(first, second))
            }
            return false
        }
    }
