/*
 * On resume, and only while the fragment's host has an activity and ViewUtils accepts the context,
 * this restarts the request manager's tracked requests, holding a lock on that manager.
 */
package app.glide

import annotation.loader.DimenUtils
import annotation.loader.ViewUtils
import events.LoadAction
import events.ResumeListener

class ImageMemoryTrimmer(val fragment: ImageFragment) : ResumeListener, LoadAction {
    override fun resumeImageRequests() {
        if (fragment.host.activity != null) {
            // The !! throws if the fragment has no context even though its host has an activity.
            val context = fragment.context!!
            if (ViewUtils.isValid(context)) {
                val glide = DimenUtils.requestManagerFor(context)
                synchronized(glide) {
                    glide.requestTracker.running()
                }
            }
        }
    }
}
