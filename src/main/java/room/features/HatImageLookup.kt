package room.features

import com.daldevel.home.bean.RoomCharmInfo
import kotlin.jvm.internal.Ref

/**
 * Stores the hat image matching the given charm value into [result].
 * 若该成员带帽子，则在 HatMicro 的 list_low 中，按 [needMin, needMax) 区间
 * 匹配魅力值，把区间图片写入 result，未匹配时写入空串。
 */
class HatImageLookup(
    private val result: Ref.ObjectRef<String>,
    private val charm: Int
) : Function2<String, RoomCharmInfo, Unit> {

    override fun invoke(account: String, charmInfo: RoomCharmInfo) {
        // Members without a hat leave result unchanged.
        if (!charmInfo.withHat) return

        // A null hat config or list writes an empty string.
        val hatMicro = RoomState.hatMicro

        val lowRank = hatMicro?.list_low

        var matchedImage: String? = null
        if (lowRank != null) {
            for (item in lowRank) {
                val min = item.needMin
                val max = item.needMax
                // The range is half-open and the first match wins. With min 100 and max 200, charm
                // 100 to 199 matches and 200 does not.
                if (charm >= min && charm < max) {
                    matchedImage = item.image
                    break
                }
            }
        }

        result.element = matchedImage ?: ""
    }
}
