/*
 * Declares the app's HTTP API as a Retrofit interface of suspend functions, one per server
 * endpoint. Retrofit generates the implementation, and each call must run inside a coroutine.
 * Nearly every method takes a MutableMap of string pairs through @QueryMap, so its parameters
 * travel in the URL query string even on POST; only postRawToUrl sends a body. Most replies are
 * parsed into ServiceResult of a bean type. getWxLoginInfo and fetchOnlineRoomMembers are parsed
 * straight into their bean, and the two raw URL methods return Response<ResponseBody>. Several
 * paths are declared twice with different return types, so one server reply can be read in two
 * shapes.
 */
package app.api

import com.daldevel.home.bean.BigRanKBean
import com.daldevel.home.bean.EmperorBean
import com.daldevel.home.bean.FansGroupBean
import com.daldevel.home.bean.FlowWaterBean
import com.daldevel.home.bean.GiftKingRankBean
import com.daldevel.home.bean.GiftListBean
import com.daldevel.home.bean.GiftReceiveInfo
import com.daldevel.home.bean.GiftWallBean
import com.daldevel.home.bean.GroupDetailsBean
import com.daldevel.home.bean.HatMicroBean
import com.daldevel.home.bean.HeadConfigBean
import com.daldevel.home.bean.HeadGoldBean
import com.daldevel.home.bean.HeadlinesFullGiftBean
import com.daldevel.home.bean.HomeFamilyBean
import com.daldevel.home.bean.HomeRoomBean
import com.daldevel.home.bean.HotBean
import com.daldevel.home.bean.HourChartBean
import com.daldevel.home.bean.KPKHistoryBean
import com.daldevel.home.bean.OnlineUserBean
import com.daldevel.home.bean.PKBean
import com.daldevel.home.bean.PackageGifBean
import com.daldevel.home.bean.RankingResultBean
import com.daldevel.home.bean.RankingTopThreeBean
import com.daldevel.home.bean.RoomBgBean
import com.daldevel.home.bean.RoomTagBean
import com.daldevel.home.bean.RoomThreeRankBean
import com.daldevel.home.bean.SMBean
import com.daldevel.home.bean.SearchRoomBean
import com.daldevel.home.bean.SplashBean
import com.daldevel.home.bean.WxLoginBean
import com.daldevel.home.bean.ZegoToken
import com.daldevel.home.message.PKAttachment
import com.daldevel.home.socket.IMChatRoomMember
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.BannerInfo
import com.daldevel.yangyang.bean.CheckUpdataBean
import com.daldevel.yangyang.bean.InitBean
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.bean.MultipleAccountInfo
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.TeenagerBean
import com.daldevel.yangyang.bean.TicketInfo
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.bean.WalletBean
import app.util.click.JsonWrapper
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import okhttp3.ResponseBody

interface ApiService {
    /**
     * 电话登录
     */
    @POST("/acc/mobe/loginV2")
    suspend fun loginByMobileV2(@QueryMap map: MutableMap<String, String>): ServiceResult<MultipleAccountInfo>


    /**
     * 查询手机用户下同手机登录永久账号列表
     */
    @POST("/acc/user/getPhoneAccountListByPhone")
    suspend fun getAccountsByPhone(@QueryMap map: MutableMap<String, String>): ServiceResult<MutableList<MultipleAccountBean>>


    /**
     * 第三方登录
     */
    @POST("/acc/third/login")
    suspend fun loginThirdParty(@QueryMap map: MutableMap<String, String>): ServiceResult<AccountInfo>

    /**
     * 创建子账号
     */
    @POST("/acc/sub/createSubAccount")
    suspend fun createSubAccount(@QueryMap map: MutableMap<String, String>): ServiceResult<Any>


    /**
     * 创建子账号
     */
    @POST("/acc/user/createSubAccount")
    suspend fun createUserSubAccount(@QueryMap map: MutableMap<String, String>): ServiceResult<Any>


    /**
     * 电话登录
     */
    @POST("/acc/phone/loginV2")
    suspend fun loginByPhoneV2(@QueryMap map: MutableMap<String, String>): ServiceResult<MultipleAccountInfo>

    /**
     * 重置用户密码
     */
    @POST("/acc/pwd/reset")
    suspend fun resetPassword(@QueryMap map: MutableMap<String, String>): ServiceResult<String>

    /**
     * 发送短信验证码
     */
    @GET("/acc/sms")
    suspend fun sendSmsCode(@QueryMap map: MutableMap<String, String>): ServiceResult<String>

    /**
     * 请求工单信息
     */
    @GET("/oauth/ticket")
    suspend fun getOauthTicket(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<TicketInfo>

    /**
     * 广场分类
     */
    @POST("/room/tag/v3/gametags")
    suspend fun getGameRoomTags(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<MutableList<RoomTagBean>>


    /**
     * 查询用户钱包
     */
    @GET("/purse/query")
    suspend fun getWallet(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<WalletBean>

    /**
     * 获取登录令牌
     */
    @POST("/oauth/token")
    suspend fun getOauthToken(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<AccountInfo>


    /**
     * 查询用户信息
     */
    @GET("/user/v3/get")
    suspend fun getUser(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<UserBean>

    /**
     * 按类型获取房间
     */
    @GET("/room/getByType")
    suspend fun getRoomByType(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<RoomBean>

    /**
     * 获取用户房间
     */
    @GET("/userroom/get")
    suspend fun getUserRoom(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<RoomBean>

    /**
     * 获取用户房间
     */
    @GET("/userroom/v2/get")
    suspend fun getUserRoomV2(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<RoomBean>

    /**
     * 进入房间
     */
    @POST("/userroom/in")
    suspend fun enterUserRoom(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<String>

    /**
     * 退出房间
     */
    @POST("/userroom/out")
    suspend fun exitUserRoom(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<String>

    /**
     * 更新用户信息
     */
    @POST("/user/update")
    suspend fun updateUser(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<UserBean>

    /**
     * 获取微信登录信息
     */
    @GET
    suspend fun getWxLoginInfo(@Url url: String): WxLoginBean

    /**
     * 上传图片
     */
    @POST("/photo/upload")
    suspend fun uploadPhoto(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<String>

    /**
     * 删除照片
     */
    @POST("/photo/delPhoto")
    suspend fun deletePhoto(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<String>

    /**
     * google登录
     */
    @POST("/acc/google/code")
    suspend fun requestGoogleCode(@QueryMap map: MutableMap<String, String>): ServiceResult<Any>

    /**
     * google登录
     */
    @POST("/acc/google/login")
    suspend fun loginWithGoogle(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<MultipleAccountInfo>

    /**
     * 举报用户
     */
    @POST("/user/report/save")
    suspend fun saveUserReport(@QueryMap paramMap: MutableMap<String, String>): ServiceResult<String>

    /**
     * zego token
     */
    @GET("/zego/getRtcToken")
    suspend fun getZegoRtcToken(@QueryMap param: MutableMap<String, String>): ServiceResult<ZegoToken>

    /**
     * 搜索房间
     */
    @GET("/search/room")
    suspend fun searchRooms(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<HomeRoomBean>>

    /**
     * 向指定用户发送消息
     */
    @POST("/room/sendTargetMessageToUser")
    suspend fun sendTargetMessage(@QueryMap param: MutableMap<String, String>): ServiceResult<String>

    /**
     * 获取启动广告页数据
     */
    @GET("/launch/get")
    suspend fun getLaunchSplash(): ServiceResult<SplashBean>

    /**
     * 创建pk
     */
    @POST("/rooms/pk/save")
    suspend fun saveRoomPk(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * 锁定麦位
     */
    @POST("/room/mic/lockpos")
    suspend fun lockMicPosition(@QueryMap param: MutableMap<String, String>): ServiceResult<String>

    /**
     * 锁麦
     */
    @POST("/room/mic/lockmic")
    suspend fun lockMic(@QueryMap param: MutableMap<String, String>): ServiceResult<String>

    /**
     * 向指定地址提交数据
     */
    @POST
    suspend fun postRawToUrl(@Url url: String, @Body request: SMBean): Response<ResponseBody>

    /**
     * 从指定地址获取原始数据
     */
    @GET
    suspend fun getRawFromUrl(@Url url: String): Response<ResponseBody>

    /**
     * 给用户送礼物
     */
    @POST("/gift/sendV3")
    suspend fun sendGift(@QueryMap param: MutableMap<String, String>): ServiceResult<EmperorBean>

    /**
     * 获取满屏礼物记录
     */
    @POST("/user/topMessage/last")
    suspend fun getLastTopMessage(@QueryMap param: MutableMap<String, String>): ServiceResult<HeadlinesFullGiftBean>

    /**
     * 获取房间背景列表
     */
    @GET("/room/bg/list")
    suspend fun getRoomBackgrounds(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<RoomBgBean>>

    /**
     * 开启房间魅力值
     */
    @POST("/room/enableCharm")
    suspend fun enableRoomCharm(@QueryMap param: MutableMap<String, String>): ServiceResult<String>


    /**
     * 重置房间魅力值
     */
    @POST("/userroom/resetRoomCharm")
    suspend fun resetRoomCharm(@QueryMap param: MutableMap<String, String>): ServiceResult<String>


    /**
     * 创建麦位pk
     */
    @POST("/room/micPk/save")
    suspend fun savePkMic(@QueryMap param: MutableMap<String, String>): ServiceResult<Any>

    /**
     * 礼物墙
     */
    @GET("/giftwall/get")
    suspend fun getGiftWall(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<GiftWallBean>>

    /**
     * 礼物排行
     */
    @GET("/gift/rank/godGiftRank")
    suspend fun getGodGiftRank(@QueryMap param: MutableMap<String, String>): ServiceResult<GiftKingRankBean>

    /**
     * 获取用户全屏消息兑换礼物
     */
    @POST("user/topMessage/getUserTopExchange")
    suspend fun getUserTopExchangeGifts(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<PackageGifBean>>

    /**
     * 提交全屏消息
     */
    @POST("/user/topMessage/up")
    suspend fun upTopMessage(@QueryMap param: MutableMap<String, String>): ServiceResult<String>

    /**
     * 客户端初始化配置
     */
    @GET("/client/init")
    suspend fun initClient(@QueryMap param: MutableMap<String, String>): ServiceResult<InitBean>

    /**
     *  获取全屏消息金额等配置
     */
    @POST("/user/topMessage/getConfigGold")
    suspend fun getTopMessageConfig(@QueryMap param: MutableMap<String, String>): ServiceResult<HeadConfigBean>


    /**
     *  获取最后一条全屏消息的金额
     */
    @POST("/user/topMessage/lastTopMessageGold")
    suspend fun getLastTopMessageGold(@QueryMap param: MutableMap<String, String>): ServiceResult<HeadGoldBean>


    /**
     * Returns the room's managers as the same IMChatRoomMember list type that fetchRoomMembers and
     * fetchRoomBlackList use, so one member list model serves all three. The interface fixes no
     * parameter keys: the room and paging keys come entirely from the caller's map. A missing key
     * is therefore not caught here and shows up only in the server's ServiceResult.
     * /imroom/v1/fetchRoomMembers appears twice below, once read directly as OnlineUserBean and
     * once as ServiceResult of a member list, so pick the method whose shape matches the fields
     * needed.
     */
    @POST("/imroom/v1/fetchRoomManagers")
    suspend fun fetchRoomManagers(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<IMChatRoomMember>>

    /**
     * 在线用户
     */
    @POST("/imroom/v1/fetchRoomMembers")
    suspend fun fetchOnlineRoomMembers(@QueryMap param: MutableMap<String, String>): OnlineUserBean

    /**
     * 房间成员
     */
    @POST("/imroom/v1/fetchRoomMembers")
    suspend fun fetchRoomMembers(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<IMChatRoomMember>>

    /**
     * Removes a member from the room chat and returns ServiceResult of JsonWrapper, the same reply
     * shape as markChatRoomBlackList and markChatRoomManager. Callers handling these moderation
     * actions can therefore share result handling. Which user is removed, and from which room,
     * depends wholly on the keys placed in the map. The call is a POST with an empty body, because
     * every value is carried in the query string.
     */
    @POST("/imroom/v1/kickMember")
    suspend fun kickRoomMember(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     *  清理房间消息
     */
    @POST("/room/clearChatByRoomId")
    suspend fun clearRoomChat(@QueryMap param: MutableMap<String, String>): ServiceResult<String>

    /**
     *  按日期查询房间贡献
     */
    @GET("/roomctrb/queryByDate")
    suspend fun getContributorsByDate(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<FlowWaterBean>>

    /**
     *  本小时榜单
     */
    @POST("/hourStat/rank")
    suspend fun getHourChart(@QueryMap param: MutableMap<String, String>): ServiceResult<HourChartBean>

    /**
     *  设置备注
     */
    @POST("/remark/v1/remark")
    suspend fun saveRemark(@QueryMap param: MutableMap<String, String>): ServiceResult<Any>

    /**
     * 粉丝团信息
     */
    @GET("/fans/team/getShowFansTeamInfo")
    suspend fun getFansTeamInfo(@QueryMap param: MutableMap<String, String>): ServiceResult<FansGroupBean?>

    /**
     * 房间贡献前三
     */
    @GET("/roomctrb/queryTopThree")
    suspend fun getTopThreeContributors(@QueryMap param: MutableMap<String, String>): ServiceResult<RoomThreeRankBean>

    /**
     *  房间排行
     */
    @GET("/roomctrb/queryByType")
    suspend fun getContributorsByType(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<BigRanKBean>>

    /**
     *  pk列表
     */
    @GET("/room/micPk/listV2")
    suspend fun getPkList(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<PKBean>>

    /**
     *  pk详情
     */
    @GET("/room/micPk/get")
    suspend fun getPkDetail(@QueryMap param: MutableMap<String, String>): ServiceResult<PKAttachment.PKAttBean>

    /**
     * banner
     */
    @GET("/home/getIndexTopBanner/v3")
    suspend fun getIndexTopBanners(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<BannerInfo>>

    /**
     * subaccount
     */
    @POST("/acc/sub/selectLoginV2")
    suspend fun loginSubAccountV2(@QueryMap param: MutableMap<String, String>): ServiceResult<AccountInfo>

    /**
     * hot rooms
     */
    @GET("/home/hotRoom")
    suspend fun getHotRooms(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<HotBean>>

    /**
     * joined family
     */
    @GET("/family/getJoinFamilyInfo")
    suspend fun getJoinFamilyInfo(@QueryMap param: MutableMap<String, String>): ServiceResult<HomeFamilyBean>

    /**
     * update room
     */
    @POST("/room/update")
    suspend fun updateRoom(@QueryMap parms: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * update room by admin
     */
    @POST("/room/updateByAdmin")
    suspend fun updateRoomByAdmin(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * is like fan
     */
    @GET("/fans/islike")
    suspend fun isLikedFan(@QueryMap param: MutableMap<String, String>): ServiceResult<Boolean>

    /**
     * like fan
     */
    @POST("/fans/like")
    suspend fun likeFan(@QueryMap param: MutableMap<String, String>): ServiceResult<Long>

    /**
     * reopen room
     */
    @POST("/room/reopen")
    suspend fun reopenRoom(@QueryMap param: MutableMap<String, String>): ServiceResult<RoomBean>

    /**
     * vote pk
     */
    @POST("/room/micPk/vote")
    suspend fun votePk(@QueryMap param: MutableMap<String, String>): ServiceResult<Any>

    /**
     * cancel pk
     */
    @POST("/room/micPk/cancel")
    suspend fun cancelPk(@QueryMap param: MutableMap<String, String>): ServiceResult<Any>

    /**
     * group pk list
     */
    @POST("/room/grouppk/list")
    suspend fun getGroupPkList(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<GroupDetailsBean>>

    /**
     * group pk detail
     */
    @POST("/room/grouppk/detail")
    suspend fun getGroupPkDetail(@QueryMap param: MutableMap<String, String>): ServiceResult<GroupDetailsBean>

    /**
     * accept room pk
     */
    @POST("/rooms/pk/acceptRoomsPk")
    suspend fun acceptRoomPk(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * room pk
     */
    @GET("/rooms/pk/list")
    suspend fun getRoomPkHistory(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<KPKHistoryBean>>

    /**
     * group pk
     */
    @POST("/room/grouppk/save")
    suspend fun saveGroupPk(@QueryMap param: MutableMap<String, String>): ServiceResult<Any>

    /**
     * room chat blacklist
     */
    @POST("/imroom/v1/fetchRoomBlackList")
    suspend fun fetchRoomBlackList(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<IMChatRoomMember>>

    /**
     * room chat blacklist
     */
    @POST("/imroom/v1/markChatRoomBlackList")
    suspend fun markChatRoomBlackList(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * room chat manager
     */
    @POST("/imroom/v1/markChatRoomManager")
    suspend fun markChatRoomManager(@QueryMap param: MutableMap<String, String>): ServiceResult<JsonWrapper>

    /**
     * user teen mode
     */
    @GET("/users/teens/mode/getUsersTeensMode")
    suspend fun getTeenModeStatus(@QueryMap param: MutableMap<String, String>): ServiceResult<TeenagerBean>

    /**
     * banner
     */
    @GET("/home/getRoomInBanner/v2")
    suspend fun getRoomInBanners(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<BannerInfo>>

    /**
     * check app version
     */
    @POST("/version/getNewAndroidVersion")
    suspend fun checkAppVersion(@QueryMap param: MutableMap<String, String>): ServiceResult<CheckUpdataBean>


    /**
     * send gift to the whole mic
     */
    @POST("/gift/sendWholeMicroV3")
    suspend fun sendWholeMicroGift(@QueryMap param: MutableMap<String, String>): ServiceResult<GiftReceiveInfo>

    /**
     * send gift to the whole mic
     */
    @POST("/gift/sendWholeMicroV3")
    suspend fun sendWholeMicroEmperorGift(@QueryMap param: MutableMap<String, String>): ServiceResult<EmperorBean>

    /**
     * charm avatar head
     */
    @GET("/level/getCharmAvatarHead")
    suspend fun getCharmAvatarHead(@QueryMap param: MutableMap<String, String>): ServiceResult<HatMicroBean>

    /**
     * gift list
     */
    @GET("/gift/listV3")
    suspend fun getGiftList(@QueryMap param: MutableMap<String, String>): ServiceResult<GiftListBean>

    /**
     * index rooms
     */
    @GET("home/indexRoom")
    suspend fun getIndexRooms(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<HomeRoomBean>>

    /**
     * ranking top three
     */
    @GET("/allrank/getTop3")
    suspend fun getRankingTopThree(@QueryMap param: MutableMap<String, String>): ServiceResult<RankingTopThreeBean>

    /**
     * ranking list
     */
    @GET("/allrank/geth5")
    suspend fun getRankingH5(@QueryMap param: MutableMap<String, String>): ServiceResult<RankingResultBean>

    /**
     * search rooms
     */
    @GET("/search/room")
    suspend fun searchRoomsByKeyword(@QueryMap param: MutableMap<String, String>): ServiceResult<MutableList<SearchRoomBean>>

    /**
     * send gift
     */
    @POST("/gift/sendV3")
    suspend fun sendGiftWithReceipt(@QueryMap param: MutableMap<String, String>): ServiceResult<GiftReceiveInfo>
}
