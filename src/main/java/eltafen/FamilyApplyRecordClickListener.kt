/*
 * Throttled click handler on the family manager screen. It opens FamilyApplyRecordActivity and
 * passes the activity's familyId as the FAMILYID extra.
 */
package eltafen

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import app.util.click.getClickTime
import app.util.click.setClickTime
import com.daldevel.me.activity.FamilyApplyRecordActivity
import com.daldevel.me.activity.FamilyManagerActivity

class FamilyApplyRecordClickListener(private val v: TextView, private val activity: FamilyManagerActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        val click = System.currentTimeMillis()
        val delta = click - v.getClickTime()
        // Ignores taps within 800 ms of the previous one
        if (delta > 800 || (v is Checkable)) {
            // The timestamp is saved only when a tap is accepted, so taps within 800 ms of it do
            // nothing. Checkable views bypass the window.
            v.setClickTime(click)
            // familyId is read when the tap happens, so the value current at that moment is sent.
            val id = activity.familyId
            val record = Intent(activity, FamilyApplyRecordActivity::class.java)
            record.putExtra("FAMILYID", id)
            activity.startActivity(record)
        }
    }
}
