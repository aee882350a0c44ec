/*
 * Declares the Retrofit endpoints the app calls for login, phone and email binding, wallet and
 * withdrawal, dress-up items, rooms, payments and family management. Retrofit builds the
 * implementation at runtime. Every method is a suspend function, so it must be called from a
 * coroutine; it returns the decoded body, or throws on I/O failure or a non-2xx status. Parameters
 * always go in the query string as a string map, even for POST, so no request body is sent. Typed
 * calls wrap their payload in ServiceResult, while postUrl and getUrl return a raw JsonObject for
 * paths chosen at runtime.
 */
package app.api2

import com.google.gson.JsonObject
import com.daldevel.me.bean.ApplyRecordBean
import com.daldevel.me.bean.AttentionBean
import com.daldevel.me.bean.BillOuterBean
import com.daldevel.me.bean.ChargeBean
import com.daldevel.me.bean.DressUpBean
import com.daldevel.me.bean.EquityBean
import com.daldevel.me.bean.ExchangeAwardBean
import com.daldevel.me.bean.FamilyIntiveDetailBean
import com.daldevel.me.bean.FamilyIntiveInfoBean
import com.daldevel.me.bean.FamilyRoomBean
import com.daldevel.me.bean.FansListBean
import com.daldevel.me.bean.FriendListBean
import com.daldevel.me.bean.HallBean
import com.daldevel.me.bean.MemberBean
import com.daldevel.me.bean.PayBean
import com.daldevel.me.bean.UnionSortBean
import com.daldevel.me.bean.WithMoneyBean
import com.daldevel.me.bean.WithSyMoneyBean
import com.daldevel.me.bean.WithdrawBean
import com.daldevel.me.bean.WxData
import com.daldevel.yangyang.bean.AccountInfo
import com.daldevel.yangyang.bean.CheckUpdataBean
import com.daldevel.yangyang.bean.MultipleAccountBean
import com.daldevel.yangyang.bean.RoomBean
import com.daldevel.yangyang.bean.ServiceResult
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.bean.WalletBean
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ApiService {


    /**
     * 请求网络接口
     *
     * @param url 接口链接
     * @param body 接口请求参数
     * @return 网络响应
     */
    @POST("{url}")
    @JvmSuppressWildcards
    suspend fun postUrl(
        @Path(encoded = true, value = "url") url: String, @QueryMap body: Map<String, String>
    ): JsonObject


    /**
     * 请求网络接口
     *
     * @param url 接口链接
     * @param body 接口请求参数
     * @return 网络响应
     */
    @GET("{url}")
    @JvmSuppressWildcards
    suspend fun getUrl(
        @Path(encoded = true, value = "url") url: String, @QueryMap body: Map<String, String>
    ): JsonObject

    /**
     * 账号登录
     */
    @POST("/acc/user/selectUserLogin")
    @JvmSuppressWildcards
    suspend fun selectUserLogin(
        @QueryMap params: Map<String, String>
    ): ServiceResult<AccountInfo>

    /**
     * 是否绑定手机
     */
    @GET("/user/isBindPhone")
    @JvmSuppressWildcards
    suspend fun isBindPhone(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String?>

    /**
     * 确认手机
     */
    @POST("/user/confirmPhone")
    @JvmSuppressWildcards
    suspend fun confirmPhone(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 换绑手机
     */
    @POST("/user/replace")
    @JvmSuppressWildcards
    suspend fun replaceUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 批量获取账号信息
     */
    @POST("/acc/user/getPhoneBindAccountList")
    @JvmSuppressWildcards
    suspend fun getPhoneBindAccountList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<MultipleAccountBean>>

    /**
     * 谷歌验证码登录
     */
    @POST("/acc/google/code")
    @JvmSuppressWildcards
    suspend fun submitGoogleCode(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 检测是否需要更新
     */
    @POST("/version/getNewAndroidVersion")
    @JvmSuppressWildcards
    suspend fun getNewAndroidVersion(
        @QueryMap params: Map<String, String>
    ): ServiceResult<CheckUpdataBean>

    /**
     * 获取手机验证码
     */
    @GET("/acc/phoneSmsById")
    @JvmSuppressWildcards
    suspend fun getPhoneSms(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 支付宝支付下单
     */
    @POST("/charge/submitAlipayAPPPay")
    @JvmSuppressWildcards
    suspend fun submitAlipayAppPay(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 查询钱包
     */
    @GET("/purse/query")
    @JvmSuppressWildcards
    suspend fun getPurse(
        @QueryMap params: Map<String, String>
    ): ServiceResult<WalletBean>

    /**
     * 粉丝列表
     */
    @GET("/fans/fanslist")
    @JvmSuppressWildcards
    suspend fun getFansList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<FansListBean>

    /**
     * 好友列表
     */
    @GET("/fans/v3/fansOwn")
    @JvmSuppressWildcards
    suspend fun getFansOwn(
        @QueryMap params: Map<String, String>
    ): ServiceResult<FriendListBean>

    /**
     * 关注列表
     */
    @GET("/fans/following")
    @JvmSuppressWildcards
    suspend fun getFollowing(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<AttentionBean>>

    /**
     * 关注取消关注
     */
    @POST("/fans/like")
    @JvmSuppressWildcards
    suspend fun likeFans(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Long>

    /**
     * 获取个人信息
     */
    @GET("/user/v3/get")
    @JvmSuppressWildcards
    suspend fun getUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UserBean>

    /**
     * 更新个人信息
     */
    @POST("/user/update")
    @JvmSuppressWildcards
    suspend fun updateUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UserBean>

    /**
     * 修改邮箱
     */
    @GET("/user/new/updateEmail")
    @JvmSuppressWildcards
    suspend fun updateEmail(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取邮箱
     */
    @GET("/user/new/getEmail")
    @JvmSuppressWildcards
    suspend fun getEmail(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String?>

    /**
     * 修改密码
     */
    @POST("/user/setPwd")
    @JvmSuppressWildcards
    suspend fun setPwd(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 绑定邮箱
     */
    @GET("/user/new/bindEmail")
    @JvmSuppressWildcards
    suspend fun bindEmail(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 财务明细
     */
    @GET("/billrecord/get")
    @JvmSuppressWildcards
    suspend fun getBillRecord(
        @QueryMap params: Map<String, String>
    ): ServiceResult<BillOuterBean>

    /**
     * 设置二级密码
     */
    @POST("/user/setTwoPwd")
    @JvmSuppressWildcards
    suspend fun setTwoPwd(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 兑换消息
     */
    @GET("/withDraw/exchange")
    @JvmSuppressWildcards
    suspend fun exchangeWithdraw(
        @QueryMap params: Map<String, String>
    ): ServiceResult<WithdrawBean>

    /**
     * 调用钻石余额转换接口
     */
    @POST("/withDraw/remainDiamond")
    @JvmSuppressWildcards
    suspend fun getRemainDiamond(
        @QueryMap params: Map<String, String>
    ): ServiceResult<WithSyMoneyBean>

    /**
     * 绑定银行卡
     */
    @POST("/withDraw/boundBankCard")
    @JvmSuppressWildcards
    suspend fun boundBankCard(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Boolean>

    /**
     * 调用钻石转提现接口
     */
    @POST("/withDraw/diamondCostWithDrawCash")
    @JvmSuppressWildcards
    suspend fun diamondCostWithdrawCash(
        @QueryMap params: Map<String, String>
    ): ServiceResult<WithMoneyBean>

    /**
     * 查询用户绑定手机号
     */
    @POST("/withDraw/phone")
    @JvmSuppressWildcards
    suspend fun getWithdrawPhone(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 获取短信验证码
     */
    @GET("/withDraw/phoneCode")
    @JvmSuppressWildcards
    suspend fun getWithdrawPhoneCode(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 发送提现验证码
     */
    @GET("/withDraw/getSms")
    @JvmSuppressWildcards
    suspend fun getWithdrawSms(
        @QueryMap params: Map<String, String>
    ): ServiceResult<*>

    /**
     * 提现
     */
    @POST("/withDraw/withDrawCashV3")
    @JvmSuppressWildcards
    suspend fun withDrawCashV3(
        @QueryMap params: Map<String, String>
    ): ServiceResult<*>

    /**
     * 头像框商城
     */
    @POST("/headwear/listMall")
    @JvmSuppressWildcards
    suspend fun listHeadwearMall(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 查询用户获取到的头像框
     */
    @POST("/headwear/user/list")
    @JvmSuppressWildcards
    suspend fun listHeadwearUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 头像框购买
     */
    @POST("/headwear/purse")
    @JvmSuppressWildcards
    suspend fun headwearPurse(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 头像框佩戴
     */
    @POST("/headwear/use")
    @JvmSuppressWildcards
    suspend fun useHeadwear(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 坐骑商城
     */
    @POST("/giftCar/listMall")
    @JvmSuppressWildcards
    suspend fun listGiftCarMall(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取用户的坐骑
     */
    @POST("/giftCar/user/list")
    @JvmSuppressWildcards
    suspend fun listGiftCarUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 坐骑使用
     */
    @POST("/giftCar/use")
    @JvmSuppressWildcards
    suspend fun useGiftCar(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 坐骑购买
     */
    @POST("/giftCar/purse")
    @JvmSuppressWildcards
    suspend fun giftCarPurse(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 聊天气泡
     */
    @GET("/chat/bubble/list")
    @JvmSuppressWildcards
    suspend fun listChatBubble(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 气泡佩戴
     */
    @POST("/chat/bubble/wearUse")
    @JvmSuppressWildcards
    suspend fun useChatBubble(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 尊贵动效
     */
    @POST("/flowLight/user/list")
    @JvmSuppressWildcards
    suspend fun listFlowLightUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 动效佩戴
     */
    @POST("/flowLight/use")
    @JvmSuppressWildcards
    suspend fun useFlowLight(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 名牌框
     */
    @POST("/nameplate/user/list")
    @JvmSuppressWildcards
    suspend fun listNameplateUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 名牌佩戴
     */
    @POST("/nameplate/use")
    @JvmSuppressWildcards
    suspend fun useNameplate(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 个人背景列表
     */
    @POST("/userBg/list")
    @JvmSuppressWildcards
    suspend fun listUserBg(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 个人背景使用
     */
    @POST("/userBg/use")
    @JvmSuppressWildcards
    suspend fun useUserBg(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 靓号使用
     */
    @POST("/gift/rank/godGiftWear/use")
    @JvmSuppressWildcards
    suspend fun useGodGiftWear(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 靓号获取
     */
    @POST("/gift/rank/godGiftWear/list")
    @JvmSuppressWildcards
    suspend fun listGodGiftWear(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>


    /**
     * 声浪皮肤
     */
    @GET("/soundWave/mallList")
    @JvmSuppressWildcards
    suspend fun getSoundWaveMallList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取声浪列表
     */
    @GET("/soundWave/list")
    @JvmSuppressWildcards
    suspend fun listSoundWave(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取声浪皮肤购买
     */
    @POST("/soundWave/purse")
    @JvmSuppressWildcards
    suspend fun soundWavePurse(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 声浪佩戴
     */
    @POST("/soundWave/wearUse")
    @JvmSuppressWildcards
    suspend fun useSoundWave(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 浮屏列表
     */
    @GET("/floatScreen/list")
    @JvmSuppressWildcards
    suspend fun listFloatScreen(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 浮屏商城
     */
    @GET("/floatScreen/mallList")
    @JvmSuppressWildcards
    suspend fun listFloatScreenMall(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 浮屏佩戴
     */
    @POST("/floatScreen/wearUse")
    @JvmSuppressWildcards
    suspend fun useFloatScreenWear(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 浮屏购买
     */
    @POST("/floatScreen/purse")
    @JvmSuppressWildcards
    suspend fun floatScreenPurse(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取用户房间
     */
    @GET("/userroom/get")
    @JvmSuppressWildcards
    suspend fun getUserRoom(
        @QueryMap params: Map<String, String>
    ): ServiceResult<RoomBean>

    /**
     * 重新开启房间
     */
    @POST("/room/reopen")
    @JvmSuppressWildcards
    suspend fun reopenRoom(
        @QueryMap params: Map<String, String>
    ): ServiceResult<RoomBean>

    /**
     * 充值商品列表
     */
    @GET("/chargeprod/list")
    @JvmSuppressWildcards
    suspend fun listChargeProd(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<ChargeBean>>

    /**
     * 获取支付渠道
     */
    @GET("/user/getPayChannel")
    @JvmSuppressWildcards
    suspend fun getPayChannel(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<PayBean>>

    /**
     * 微信支付下单
     */
    @POST("/wx/submitAPPPay")
    @JvmSuppressWildcards
    suspend fun submitWxPayCode(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 获取微信预付款
     */
    @POST("/wx/submitAPPPay")
    @JvmSuppressWildcards
    suspend fun submitWxAppPay(
        @QueryMap params: Map<String, String>
    ): ServiceResult<WxData?>

    /**
     * 兑换码兑换
     */
    @POST("/activity/user/exchangeCode")
    @JvmSuppressWildcards
    suspend fun exchangeActivityCode(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 兑换金币
     */
    @POST("/change/gold")
    @JvmSuppressWildcards
    suspend fun changeGold(
        @QueryMap params: Map<String, String>
    ): ServiceResult<ExchangeAwardBean>

    /**
     * 公会搜索
     */
    @GET("/family/getList")
    @JvmSuppressWildcards
    suspend fun getFamilyList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UnionSortBean>

    /**
     * 获取公会信息
     */
    @GET("/family/getFamilyInfo")
    @JvmSuppressWildcards
    suspend fun getFamilyInfo(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UnionSortBean.FamilyListBean>

    /**
     * 公会搜索
     */
    @GET("/family/getListByCreatetime")
    @JvmSuppressWildcards
    suspend fun getFamilyListByCreateTime(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UnionSortBean>

    /**
     * 加入的公会
     */
    @GET("/family/getJoinFamilyInfo")
    @JvmSuppressWildcards
    suspend fun getJoinFamilyInfo(
        @QueryMap params: Map<String, String>
    ): ServiceResult<UnionSortBean.FamilyListBean>

    /**
     * 申请加入公会
     */
    @POST("/family/applyJoinFamilyTeam")
    @JvmSuppressWildcards
    suspend fun applyJoinFamilyTeam(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 申请加入公会
     */
    @POST("/family/applyFamily")
    @JvmSuppressWildcards
    suspend fun applyFamily(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 创建家族
     */
    @POST("/family/createFamilyTeam")
    @JvmSuppressWildcards
    suspend fun createFamilyTeam(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 设置管理员
     */
    @POST("/family/setupAdministrator")
    @JvmSuppressWildcards
    suspend fun setupAdministrator(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族成员申请离开家族
     */
    @POST("/family/applyExitTeam")
    @JvmSuppressWildcards
    suspend fun applyExitTeam(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族申请列表
     */
    @GET("/family/getFamilyApplyList")
    @JvmSuppressWildcards
    suspend fun getFamilyApplyList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<ApplyRecordBean>>

    /**
     * 公会成员
     */
    @GET("/family/getFamilyTeamJoin")
    @JvmSuppressWildcards
    suspend fun getFamilyTeamJoin(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<MemberBean>>

    /**
     * 家族房间列表
     */
    @GET("/family/getFamilyRoomList")
    @JvmSuppressWildcards
    suspend fun getFamilyRoomList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<FamilyRoomBean>>

    /**
     * 家族邀请用户信息
     */
    @POST("/family/familyInviteUser")
    @JvmSuppressWildcards
    suspend fun familyInviteUser(
        @QueryMap params: Map<String, String>
    ): ServiceResult<FamilyIntiveInfoBean>

    /**
     * 家族邀请申请
     */
    @POST("/family/familyInviteApply")
    @JvmSuppressWildcards
    suspend fun familyInviteApply(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取家族邀请信息
     */
    @GET("/family/getFamilyInviteInfo")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteInfo(
        @QueryMap params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 已邀用户
     */
    @POST("/family/getFamilyInviteUserList")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteUserList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<MutableList<FamilyIntiveInfoBean>>

    /**
     * 权益信息
     */
    @GET("/family/rightsList")
    @JvmSuppressWildcards
    suspend fun getFamilyRightsList(
        @QueryMap params: Map<String, String>
    ): ServiceResult<EquityBean>

    /**
     * 移除
     */
    @POST("/family/kickOutTeam")
    @JvmSuppressWildcards
    suspend fun kickOutTeam(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 移除管理员
     */
    @POST("/family/removeAdmin")
    @JvmSuppressWildcards
    suspend fun removeAdmin(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 公会资料修改
     */
    @POST("/family/editFamilyTeam")
    @JvmSuppressWildcards
    suspend fun editFamilyTeam(
        @QueryMap params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族邀请详情
     */
    @POST("/family/getfamilyInviteDetail")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteDetail(
        @QueryMap params: Map<String, String>
    ): ServiceResult<FamilyIntiveDetailBean>

    /**
     * 厅列表
     */
    @POST("/familySignUp/getConfigRoom")
    @JvmSuppressWildcards
    suspend fun getFamilySignUpConfigRoom(
        @QueryMap params: Map<String, String>
    ): ServiceResult<HallBean>

}
