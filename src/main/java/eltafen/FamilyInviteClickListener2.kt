/*
 * Throttled click handler on the family manager screen. It opens FamilyInviteActivity and passes
 * the activity's familyId as the FAMILYID extra.
 */
package eltafen

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.FamilyInviteActivity
import com.daldevel.me.activity.FamilyManagerActivity

class FamilyInviteClickListener2(private val view: TextView, private val activity: FamilyManagerActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val tap = System.currentTimeMillis()
        val elapsed = tap - view.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (elapsed > 800 || (view is Checkable)) {
            // The timestamp is saved only when a tap is accepted, so taps within 800 ms of it do
            // nothing. Checkable views bypass the window.
            view.setClickTime(tap)
            // familyId is read when the tap happens, so the value current at that moment is sent.
            val familyId = activity.familyId
            val invite = Intent(activity, FamilyInviteActivity::class.java)
            invite.putExtra("FAMILYID", familyId)
            activity.startActivity(invite)
        }
    }
}
