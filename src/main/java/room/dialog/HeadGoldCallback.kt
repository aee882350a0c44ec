/*
 * Stores fetched head-gold data on a HeadlinesDialog and, when it is non-null, shows the derived
 * lastPublishTime and the current gold price per headline.
 */
package room.dialog

import com.daldevel.home.bean.HeadGoldBean

class HeadGoldCallback(private val fragment: HeadlinesDialog) : Function1<HeadGoldBean?, Unit> {
    override fun invoke(head: HeadGoldBean?) {
        fragment.headGold = head
        if (head != null) {
            // When start is false, increaseGold is added: gold 100 with increaseGold 20 shows 120.
            // headConfig must be set by then.
            fragment.lastPublishTime =
                if (head.start) head.gold else head.gold + fragment.headConfig!!.increaseGold
            fragment.binding.tvHeadGold.text = "${fragment.lastPublishTime}"
            fragment.binding.tvHeadConfig.text = "当前头条：${head.gold}金币/条"
        }
    }
}
