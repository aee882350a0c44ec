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
import oe.f_2
import oe.o_2
import oe.s_2
import oe.u_2

interface ApiService {


    /**
     * 请求网络接口
     *
     * @param url 接口链接
     * @param body 接口请求参数
     * @return 网络响应
     */
    @o_2("{url}")
    @JvmSuppressWildcards
    suspend fun postUrl(
        @s_2(encoded = true, value = "url") url: String, @u_2 body: Map<String, String>
    ): JsonObject


    /**
     * 请求网络接口
     *
     * @param url 接口链接
     * @param body 接口请求参数
     * @return 网络响应
     */
    @f_2("{url}")
    @JvmSuppressWildcards
    suspend fun getUrl(
        @s_2(encoded = true, value = "url") url: String, @u_2 body: Map<String, String>
    ): JsonObject

    /**
     * 账号登录
     */
    @o_2("/acc/user/selectUserLogin")
    @JvmSuppressWildcards
    suspend fun selectUserLogin(
        @u_2 params: Map<String, String>
    ): ServiceResult<AccountInfo>

    /**
     * 是否绑定手机
     */
    @f_2("/user/isBindPhone")
    @JvmSuppressWildcards
    suspend fun isBindPhone(
        @u_2 params: Map<String, String>
    ): ServiceResult<String?>

    /**
     * 确认手机
     */
    @o_2("/user/confirmPhone")
    @JvmSuppressWildcards
    suspend fun confirmPhone(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 换绑手机
     */
    @o_2("/user/replace")
    @JvmSuppressWildcards
    suspend fun replaceUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 批量获取账号信息
     */
    @o_2("/acc/user/getPhoneBindAccountList")
    @JvmSuppressWildcards
    suspend fun getPhoneBindAccountList(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<MultipleAccountBean>>

    /**
     * 谷歌验证码登录
     */
    @o_2("/acc/google/code")
    @JvmSuppressWildcards
    suspend fun submitGoogleCode(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 检测是否需要更新
     */
    @o_2("/version/getNewAndroidVersion")
    @JvmSuppressWildcards
    suspend fun getNewAndroidVersion(
        @u_2 params: Map<String, String>
    ): ServiceResult<CheckUpdataBean>

    /**
     * 获取手机验证码
     */
    @f_2("/acc/phoneSmsById")
    @JvmSuppressWildcards
    suspend fun getPhoneSms(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 支付宝支付下单
     */
    @o_2("/charge/submitAlipayAPPPay")
    @JvmSuppressWildcards
    suspend fun submitAlipayAppPay(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 查询钱包
     */
    @f_2("/purse/query")
    @JvmSuppressWildcards
    suspend fun getPurse(
        @u_2 params: Map<String, String>
    ): ServiceResult<WalletBean>

    /**
     * 粉丝列表
     */
    @f_2("/fans/fanslist")
    @JvmSuppressWildcards
    suspend fun getFansList(
        @u_2 params: Map<String, String>
    ): ServiceResult<FansListBean>

    /**
     * 好友列表
     */
    @f_2("/fans/v3/fansOwn")
    @JvmSuppressWildcards
    suspend fun getFansOwn(
        @u_2 params: Map<String, String>
    ): ServiceResult<FriendListBean>

    /**
     * 关注列表
     */
    @f_2("/fans/following")
    @JvmSuppressWildcards
    suspend fun getFollowing(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<AttentionBean>>

    /**
     * 关注取消关注
     */
    @o_2("/fans/like")
    @JvmSuppressWildcards
    suspend fun likeFans(
        @u_2 params: Map<String, String>
    ): ServiceResult<Long>

    /**
     * 获取个人信息
     */
    @f_2("/user/v3/get")
    @JvmSuppressWildcards
    suspend fun getUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<UserBean>

    /**
     * 更新个人信息
     */
    @o_2("/user/update")
    @JvmSuppressWildcards
    suspend fun updateUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<UserBean>

    /**
     * 修改邮箱
     */
    @f_2("/user/new/updateEmail")
    @JvmSuppressWildcards
    suspend fun updateEmail(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取邮箱
     */
    @f_2("/user/new/getEmail")
    @JvmSuppressWildcards
    suspend fun getEmail(
        @u_2 params: Map<String, String>
    ): ServiceResult<String?>

    /**
     * 修改密码
     */
    @o_2("/user/setPwd")
    @JvmSuppressWildcards
    suspend fun setPwd(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 绑定邮箱
     */
    @f_2("/user/new/bindEmail")
    @JvmSuppressWildcards
    suspend fun bindEmail(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 财务明细
     */
    @f_2("/billrecord/get")
    @JvmSuppressWildcards
    suspend fun getBillRecord(
        @u_2 params: Map<String, String>
    ): ServiceResult<BillOuterBean>

    /**
     * 设置二级密码
     */
    @o_2("/user/setTwoPwd")
    @JvmSuppressWildcards
    suspend fun setTwoPwd(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 兑换消息
     */
    @f_2("/withDraw/exchange")
    @JvmSuppressWildcards
    suspend fun exchangeWithdraw(
        @u_2 params: Map<String, String>
    ): ServiceResult<WithdrawBean>

    /**
     * 调用钻石余额转换接口
     */
    @o_2("/withDraw/remainDiamond")
    @JvmSuppressWildcards
    suspend fun getRemainDiamond(
        @u_2 params: Map<String, String>
    ): ServiceResult<WithSyMoneyBean>

    /**
     * 绑定银行卡
     */
    @o_2("/withDraw/boundBankCard")
    @JvmSuppressWildcards
    suspend fun boundBankCard(
        @u_2 params: Map<String, String>
    ): ServiceResult<Boolean>

    /**
     * 调用钻石转提现接口
     */
    @o_2("/withDraw/diamondCostWithDrawCash")
    @JvmSuppressWildcards
    suspend fun diamondCostWithdrawCash(
        @u_2 params: Map<String, String>
    ): ServiceResult<WithMoneyBean>

    /**
     * 查询用户绑定手机号
     */
    @o_2("/withDraw/phone")
    @JvmSuppressWildcards
    suspend fun getWithdrawPhone(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 获取短信验证码
     */
    @f_2("/withDraw/phoneCode")
    @JvmSuppressWildcards
    suspend fun getWithdrawPhoneCode(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 发送提现验证码
     */
    @f_2("/withDraw/getSms")
    @JvmSuppressWildcards
    suspend fun getWithdrawSms(
        @u_2 params: Map<String, String>
    ): ServiceResult<*>

    /**
     * 提现
     */
    @o_2("/withDraw/withDrawCashV3")
    @JvmSuppressWildcards
    suspend fun withDrawCashV3(
        @u_2 params: Map<String, String>
    ): ServiceResult<*>

    /**
     * 头像框商城
     */
    @o_2("/headwear/listMall")
    @JvmSuppressWildcards
    suspend fun listHeadwearMall(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 查询用户获取到的头像框
     */
    @o_2("/headwear/user/list")
    @JvmSuppressWildcards
    suspend fun listHeadwearUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 头像框购买
     */
    @o_2("/headwear/purse")
    @JvmSuppressWildcards
    suspend fun headwearPurse(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 头像框佩戴
     */
    @o_2("/headwear/use")
    @JvmSuppressWildcards
    suspend fun useHeadwear(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 坐骑商城
     */
    @o_2("/giftCar/listMall")
    @JvmSuppressWildcards
    suspend fun listGiftCarMall(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取用户的坐骑
     */
    @o_2("/giftCar/user/list")
    @JvmSuppressWildcards
    suspend fun listGiftCarUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 坐骑使用
     */
    @o_2("/giftCar/use")
    @JvmSuppressWildcards
    suspend fun useGiftCar(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 坐骑购买
     */
    @o_2("/giftCar/purse")
    @JvmSuppressWildcards
    suspend fun giftCarPurse(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 聊天气泡
     */
    @f_2("/chat/bubble/list")
    @JvmSuppressWildcards
    suspend fun listChatBubble(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 气泡佩戴
     */
    @o_2("/chat/bubble/wearUse")
    @JvmSuppressWildcards
    suspend fun useChatBubble(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 尊贵动效
     */
    @o_2("/flowLight/user/list")
    @JvmSuppressWildcards
    suspend fun listFlowLightUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 动效佩戴
     */
    @o_2("/flowLight/use")
    @JvmSuppressWildcards
    suspend fun useFlowLight(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 名牌框
     */
    @o_2("/nameplate/user/list")
    @JvmSuppressWildcards
    suspend fun listNameplateUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 名牌佩戴
     */
    @o_2("/nameplate/use")
    @JvmSuppressWildcards
    suspend fun useNameplate(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 个人背景列表
     */
    @o_2("/userBg/list")
    @JvmSuppressWildcards
    suspend fun listUserBg(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 个人背景使用
     */
    @o_2("/userBg/use")
    @JvmSuppressWildcards
    suspend fun useUserBg(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 靓号使用
     */
    @o_2("/gift/rank/godGiftWear/use")
    @JvmSuppressWildcards
    suspend fun useGodGiftWear(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 靓号获取
     */
    @o_2("/gift/rank/godGiftWear/list")
    @JvmSuppressWildcards
    suspend fun listGodGiftWear(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>


    /**
     * 声浪皮肤
     */
    @f_2("/soundWave/mallList")
    @JvmSuppressWildcards
    suspend fun getSoundWaveMallList(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取声浪列表
     */
    @f_2("/soundWave/list")
    @JvmSuppressWildcards
    suspend fun listSoundWave(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 获取声浪皮肤购买
     */
    @o_2("/soundWave/purse")
    @JvmSuppressWildcards
    suspend fun soundWavePurse(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 声浪佩戴
     */
    @o_2("/soundWave/wearUse")
    @JvmSuppressWildcards
    suspend fun useSoundWave(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 浮屏列表
     */
    @f_2("/floatScreen/list")
    @JvmSuppressWildcards
    suspend fun listFloatScreen(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 浮屏商城
     */
    @f_2("/floatScreen/mallList")
    @JvmSuppressWildcards
    suspend fun listFloatScreenMall(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<DressUpBean>>

    /**
     * 浮屏佩戴
     */
    @o_2("/floatScreen/wearUse")
    @JvmSuppressWildcards
    suspend fun useFloatScreenWear(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 浮屏购买
     */
    @o_2("/floatScreen/purse")
    @JvmSuppressWildcards
    suspend fun floatScreenPurse(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取用户房间
     */
    @f_2("/userroom/get")
    @JvmSuppressWildcards
    suspend fun getUserRoom(
        @u_2 params: Map<String, String>
    ): ServiceResult<RoomBean>

    /**
     * 重新开启房间
     */
    @o_2("/room/reopen")
    @JvmSuppressWildcards
    suspend fun reopenRoom(
        @u_2 params: Map<String, String>
    ): ServiceResult<RoomBean>

    /**
     * 充值商品列表
     */
    @f_2("/chargeprod/list")
    @JvmSuppressWildcards
    suspend fun listChargeProd(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<ChargeBean>>

    /**
     * 获取支付渠道
     */
    @f_2("/user/getPayChannel")
    @JvmSuppressWildcards
    suspend fun getPayChannel(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<PayBean>>

    /**
     * 微信支付下单
     */
    @o_2("/wx/submitAPPPay")
    @JvmSuppressWildcards
    suspend fun submitWxPayCode(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 获取微信预付款
     */
    @o_2("/wx/submitAPPPay")
    @JvmSuppressWildcards
    suspend fun submitWxAppPay(
        @u_2 params: Map<String, String>
    ): ServiceResult<WxData?>

    /**
     * 兑换码兑换
     */
    @o_2("/activity/user/exchangeCode")
    @JvmSuppressWildcards
    suspend fun exchangeActivityCode(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 兑换金币
     */
    @o_2("/change/gold")
    @JvmSuppressWildcards
    suspend fun changeGold(
        @u_2 params: Map<String, String>
    ): ServiceResult<ExchangeAwardBean>

    /**
     * 公会搜索
     */
    @f_2("/family/getList")
    @JvmSuppressWildcards
    suspend fun getFamilyList(
        @u_2 params: Map<String, String>
    ): ServiceResult<UnionSortBean>

    /**
     * 获取公会信息
     */
    @f_2("/family/getFamilyInfo")
    @JvmSuppressWildcards
    suspend fun getFamilyInfo(
        @u_2 params: Map<String, String>
    ): ServiceResult<UnionSortBean.FamilyListBean>

    /**
     * 公会搜索
     */
    @f_2("/family/getListByCreatetime")
    @JvmSuppressWildcards
    suspend fun getFamilyListByCreateTime(
        @u_2 params: Map<String, String>
    ): ServiceResult<UnionSortBean>

    /**
     * 加入的公会
     */
    @f_2("/family/getJoinFamilyInfo")
    @JvmSuppressWildcards
    suspend fun getJoinFamilyInfo(
        @u_2 params: Map<String, String>
    ): ServiceResult<UnionSortBean.FamilyListBean>

    /**
     * 申请加入公会
     */
    @o_2("/family/applyJoinFamilyTeam")
    @JvmSuppressWildcards
    suspend fun applyJoinFamilyTeam(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 申请加入公会
     */
    @o_2("/family/applyFamily")
    @JvmSuppressWildcards
    suspend fun applyFamily(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 创建家族
     */
    @o_2("/family/createFamilyTeam")
    @JvmSuppressWildcards
    suspend fun createFamilyTeam(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 设置管理员
     */
    @o_2("/family/setupAdministrator")
    @JvmSuppressWildcards
    suspend fun setupAdministrator(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族成员申请离开家族
     */
    @o_2("/family/applyExitTeam")
    @JvmSuppressWildcards
    suspend fun applyExitTeam(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族申请列表
     */
    @f_2("/family/getFamilyApplyList")
    @JvmSuppressWildcards
    suspend fun getFamilyApplyList(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<ApplyRecordBean>>

    /**
     * 公会成员
     */
    @f_2("/family/getFamilyTeamJoin")
    @JvmSuppressWildcards
    suspend fun getFamilyTeamJoin(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<MemberBean>>

    /**
     * 家族房间列表
     */
    @f_2("/family/getFamilyRoomList")
    @JvmSuppressWildcards
    suspend fun getFamilyRoomList(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<FamilyRoomBean>>

    /**
     * 家族邀请用户信息
     */
    @o_2("/family/familyInviteUser")
    @JvmSuppressWildcards
    suspend fun familyInviteUser(
        @u_2 params: Map<String, String>
    ): ServiceResult<FamilyIntiveInfoBean>

    /**
     * 家族邀请申请
     */
    @o_2("/family/familyInviteApply")
    @JvmSuppressWildcards
    suspend fun familyInviteApply(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 获取家族邀请信息
     */
    @f_2("/family/getFamilyInviteInfo")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteInfo(
        @u_2 params: Map<String, String>
    ): ServiceResult<String>

    /**
     * 已邀用户
     */
    @o_2("/family/getFamilyInviteUserList")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteUserList(
        @u_2 params: Map<String, String>
    ): ServiceResult<MutableList<FamilyIntiveInfoBean>>

    /**
     * 权益信息
     */
    @f_2("/family/rightsList")
    @JvmSuppressWildcards
    suspend fun getFamilyRightsList(
        @u_2 params: Map<String, String>
    ): ServiceResult<EquityBean>

    /**
     * 移除
     */
    @o_2("/family/kickOutTeam")
    @JvmSuppressWildcards
    suspend fun kickOutTeam(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 移除管理员
     */
    @o_2("/family/removeAdmin")
    @JvmSuppressWildcards
    suspend fun removeAdmin(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 公会资料修改
     */
    @o_2("/family/editFamilyTeam")
    @JvmSuppressWildcards
    suspend fun editFamilyTeam(
        @u_2 params: Map<String, String>
    ): ServiceResult<Any>

    /**
     * 家族邀请详情
     */
    @o_2("/family/getfamilyInviteDetail")
    @JvmSuppressWildcards
    suspend fun getFamilyInviteDetail(
        @u_2 params: Map<String, String>
    ): ServiceResult<FamilyIntiveDetailBean>

    /**
     * 厅列表
     */
    @o_2("/familySignUp/getConfigRoom")
    @JvmSuppressWildcards
    suspend fun getFamilySignUpConfigRoom(
        @u_2 params: Map<String, String>
    ): ServiceResult<HallBean>

}
