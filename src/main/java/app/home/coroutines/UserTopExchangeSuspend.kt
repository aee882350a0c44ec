/*
 * Fetches the user's package gifts, converts each PackageGifBean into a GiftBean, replaces
 * GiftManager.packageGifts with the result and reloads the gift list; on error the package list is
 * emptied and the gift list still reloads.
 */
package app.home.coroutines

import app.face.GiftManager
import com.daldevel.home.bean.GiftBean
import com.daldevel.home.bean.PackageGifBean
import com.daldevel.home.vm.MicroRoomVM
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

/**
 * 用户兑换列表
 */
internal suspend fun MicroRoomVM.getUserTopExchange() {
    val flow = repository.request<List<PackageGifBean>> { UserTopExchangeJob(repository).run(this) }
    flow
        .catch {
            val list: List<GiftBean> = GiftManager.allGifts
            val listBeans: List<GiftBean> = ArrayList()
            // The list added after clearing is empty, so an error leaves packageGifts empty before
            // loadGiftList runs.
            GiftManager.packageGifts.clear()
            GiftManager.packageGifts.addAll(listBeans)
            loadGiftList()
        }
        .collect {
            val packListGift: List<PackageGifBean>? = it
            val packageList: MutableList<GiftBean> = ArrayList()
            // A null or empty response yields an empty packageList, which still replaces the
            // previous package gifts.
            if (!packListGift.isNullOrEmpty()) {
                val packIterator: Iterator<*> = packListGift.iterator()
                while (packIterator.hasNext()) {
                    val item = packIterator.next() as PackageGifBean
                    val giftBean = GiftBean()
                    giftBean.giftId = item.dataToInt(item.id)
                    giftBean.giftName = item.name
                    // Every converted package gift gets giftType 3; its count goes to
                    // userGiftPurseNum and its gold to goldPrice.
                    giftBean.giftType = 3
                    giftBean.giftUrl = item.pic
                    giftBean.userGiftPurseNum = item.num
                    giftBean.goldPrice = item.gold
                    packageList.add(giftBean)
                }
            }
            // Clear then addAll changes the existing list in place, so any holder of
            // GiftManager.packageGifts sees the new items.
            GiftManager.packageGifts.clear()
            GiftManager.packageGifts.addAll(packageList)
            // loadGiftList runs only after packageGifts is updated, on both the success and the
            // error path.
            loadGiftList()
        }

}
