package app.face

import com.daldevel.home.bean.GiftBean
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The gifts the app knows: the room's gift list as last loaded (server gifts, then the local
 * ones), looked up by id when a gift message or effect needs the gift's details.
 */
object GiftManager {

    /**
     * Every known gift; rebuilt in place when the gift list is loaded (on an IO thread, while the
     * gift sheet may be reading it on the main thread, hence a copy-on-write list).
     */
    val allGifts: MutableList<GiftBean> = CopyOnWriteArrayList()

    /** Gifts kept on the device, added after the server's. */
    val localGifts: MutableList<GiftBean> = ArrayList()

    /** The user's package (exchanged) gifts, as gifts of type 3. */
    val packageGifts: MutableList<GiftBean> = ArrayList()

    fun findGiftById(giftId: Int): GiftBean? = allGifts.firstOrNull { it.giftId == giftId }

    fun getGiftInfo(giftId: Int): GiftBean? = findGiftById(giftId)

    /** The known gifts of one gift-sheet tab ([GiftBean.giftType]), in list order. */
    fun getGiftList(giftType: Int): ArrayList<GiftBean> = ArrayList(allGifts.filter { it.giftType == giftType })
}
