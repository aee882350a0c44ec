/*
 * Shows a room's contribution ranking as a three-place podium, a scrolling list from fourth place
 * on, and a bottom bar with the current user's own standing. initRequestData launches
 * QueryRankFetch on the IO dispatcher with the current room and the selected rankType and
 * timeRange. The observer on viewModel.rankList redraws the page from each delivered list and
 * keeps a copy in rankList, which the podium click handlers read. Changing either radio group
 * updates its parameter and requests again. mBottomBinding and rankAdapter are created in initView
 * and used later by the observer and initListener.
 */
package com.daldevel.home.activity

import app.home.adapter.BigRankAdapter
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.callback.HiltRoomBigRankBase
import ui.binding.RoomBigRankBinding
import ui.binding.UserProfileBinding
import com.daldevel.home.R
import com.daldevel.home.bean.BigRanKBean
import com.daldevel.home.vm.BigRankVM
import com.daldevel.yangyang.bean.UserBean
import com.daldevel.yangyang.widget.ConcealTextView
import com.daldevel.yybase.ktx.gone
import com.daldevel.yybase.ktx.invisible
import com.daldevel.yybase.ktx.visible
import com.daldevel.yybase.utils.MmkvUtils
import com.daldevel.yybase.utils.StatusBarUtils
import app.core.App
import room.dialog.UserInfoDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.home.coroutines.QueryRankFetch
import android.widget.ImageView
import room.features.RoomState
import app.util.click.ImageLoader
import app.util.click.getClickTime
import app.util.click.setClickTime

//房间内排行列表
class RoomBigRankActivity : HiltRoomBigRankBase<RoomBigRankBinding, BigRankVM>() {

    /**
     * Created in initView; it holds only entries from index 3 on, because the first three are
     * drawn on the podium.
     */
    private var rankAdapter: BigRankAdapter? = null

    /**
     * Bound in initView and dereferenced with !! in the observer, so it must be bound before any
     * list is delivered.
     */
    private var mBottomBinding: UserProfileBinding? = null

    private val viewModel: BigRankVM by viewModels()

    /**
     * Defaults to 1, the value the day tab maps to in the rgRank listener.
     */
    private var timeRange: Int = 1

    /**
     * Defaults to 1, the value the rd_charm button maps to in the rgRichCharmTop listener.
     */
    private var rankType: Int = 1

    /**
     * Mirror of the last delivered list, so podium clicks open the entry that is currently shown;
     * a null delivery leaves it empty.
     */
    private val rankList = ArrayList<BigRanKBean>()

    override fun initParams() {
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setDarkMode(this, true)
    }

    override fun initObserve() {
        // Each delivery first resets all three podium slots to placeholder text, the default
        // avatar and hidden gold, so a slot past the list's end never keeps data from a previous
        // tab or period.
        viewModel.rankList.observe(this) {
            dismissLoadDialog()

            rankList.clear()
            if (it != null) {
                rankList.addAll(it)
            }

            mBinding.tvOneNice.text = "虚位以待"
            mBinding.tvTwoNice.text = "虚位以待"
            mBinding.tvThreeNice.text = "虚位以待"

            mBinding.ivOneAvatar.setImageResource(R.mipmap.ic_rang_default)
            mBinding.ivTwoAvatar.setImageResource(R.mipmap.ic_rang_default)
            mBinding.ivThreeAvatar.setImageResource(R.mipmap.ic_rang_default)

            mBinding.tvOneGold.gone()
            mBinding.tvTwoGold.gone()
            mBinding.tvThreeGold.gone()

            var bean: BigRanKBean? = null
            it?.let { list ->

                if (list.isNotEmpty()) {

                    if (list.isNotEmpty()) {
                        // First place. If its uid matches the session user, the name and avatar
                        // are set directly; otherwise setConcealText receives the name together
                        // with concealedEntry and concealedRankIndex.
                        val model = list[DEFAULT_INDEX]
                        val isSelf = model.uid == App.Session.getUserUid()

                        // 检查是否需要混淆
                        if (isSelf) {
                            mBinding.tvOneNice.text = model.nick
                            ImageLoader.loadAvatar(mBinding.ivOneAvatar, model.avatar)
                        } else {
                            // 混淆相关逻辑
                            ConcealTextView.setConcealText(
                                mBinding.tvOneNice,
                                model.nick,
                                model.concealedEntry,
                                model.concealedRankIndex
                            )
                        }
                        // Runs in both branches, passing concealedEntry along with the avatar URL.
                        mBinding.ivOneAvatar.loadAvatar(model.concealedEntry, model.avatar)
                        mBinding.tvOneGold.text = model.sumGold.toString()
                        mBinding.tvOneGold.visible()
                    }
                    // Second place, filled only when the list has at least two entries; otherwise
                    // the slot keeps its reset placeholder.
                    if (list.size > 1) {
                        val model = list[1]
                        val isSelf = model.uid == App.Session.getUserUid()

                        // 检查是否需要混淆
                        if (isSelf) {
                            mBinding.tvTwoNice.text = model.nick
                            ImageLoader.loadAvatar(mBinding.ivTwoAvatar, model.avatar)
                        } else {
                            // 混淆相关逻辑
                            ConcealTextView.setConcealText(
                                mBinding.tvTwoNice,
                                model.nick,
                                model.concealedEntry,
                                model.concealedRankIndex
                            )
                        }
                        mBinding.ivTwoAvatar.loadAvatar(model.concealedEntry, model.avatar)
                        mBinding.tvTwoGold.text = model.sumGold.toString()
                        mBinding.tvTwoGold.visible()
                    }
                    // Third place, filled only when the list has at least three entries.
                    if (list.size > 2) {
                        val model = list[2]
                        val isSelf = model.uid == App.Session.getUserUid()

                        // 检查是否需要混淆
                        if (isSelf) {
                            mBinding.tvThreeNice.text = model.nick
                            ImageLoader.loadAvatar(mBinding.ivThreeAvatar, model.avatar)
                        } else {
                            // 混淆相关逻辑
                            ConcealTextView.setConcealText(
                                mBinding.tvThreeNice,
                                model.nick,
                                model.concealedEntry,
                                model.concealedRankIndex
                            )
                        }
                        mBinding.ivThreeAvatar.loadAvatar(model.concealedEntry, model.avatar)
                        mBinding.tvThreeGold.text = model.sumGold.toString()
                        mBinding.tvThreeGold.visible()
                    }

                    // Made visible again here because the fallback branch below hides it when the
                    // user is not ranked.
                    mBottomBinding!!.numberText.visible()

                    // The bottom bar finds the user by ctrbUid, while the podium's isSelf check
                    // compares uid.
                    bean = list.firstOrNull {
                        it.ctrbUid == App.Session.getUserUid()
                    }
                }
            }

            if (bean != null) {
                // bean is non-null only if the list was non-null, so it!! holds here; the rank
                // shown is the position plus one.
                val index = it!!.indexOf(bean)

                (mBottomBinding!!.nickText as ConcealTextView).text = bean!!.nick

                mBottomBinding!!.coinText.text = bean!!.sumGold.toString()
                mBottomBinding!!.numberText.text = (index + 1).toString()
                ImageLoader.loadAvatar(mBottomBinding!!.avatarView as ImageView, bean!!.avatar)

                // Gap to the entry directly above, e.g. the user at index 4 with 300 gold under
                // index 3 with 500 gold shows rank 5 and gap 200; first place shows 0.
                if (index > 0) {
                    val beforeModel = it!!.get(index - 1)
                    mBottomBinding!!.chaValueText.text =
                        (beforeModel.sumGold - bean!!.sumGold).toString()
                } else {
                    mBottomBinding!!.chaValueText.text = "0"
                }
                // A gender of 1 shows the boy icon; any other value shows the girl icon.
                if (bean?.gender == 1) {
                    (mBottomBinding!!.genderImage as ImageView).setImageResource(R.mipmap.sy_ic_common_boy)
                } else {
                    (mBottomBinding!!.genderImage as ImageView).setImageResource(R.mipmap.sy_ic_common_girl)
                }

            } else {
                // The user is unranked or the list is null or empty: the bar falls back to the
                // cached UserBean with zero gold and gap. If no UserBean is cached, the bar keeps
                // its previous contents.
                val model = MmkvUtils.getObject(UserBean::class.java)
                if (model != null) {
                    (mBottomBinding!!.nickText as ConcealTextView).text = model.nick
                    mBottomBinding!!.coinText.text = "0"
                    mBottomBinding!!.chaValueText.text = "0"
                    mBottomBinding!!.numberText.invisible()
                    ImageLoader.loadAvatar(mBottomBinding!!.avatarView as ImageView, model.avatar)
                }
            }

            // With three or fewer entries the adapter is cleared, so the empty state view set in
            // initListener can show.
            if (it == null || it.isEmpty() || it.size < 4) {
                rankAdapter?.submitList(null)
            } else {
                // e.g. 5 entries give subList(3, 5), the 4th and 5th; prevGold is third place's
                // gold, which the adapter receives as the amount just above its first row.
                val datas = it.subList(3, it.size)
                rankAdapter?.prevGold = it[2].sumGold
                rankAdapter?.submitList(datas)
            }
        }

        // Clicks within 800 ms of the previous one are ignored
        val rlGold = mBinding.rlGold
        rlGold.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A view that is Checkable skips the time check; otherwise the click time is saved
            // only when a click is accepted.
            if (currentTimeMillis - rlGold.getClickTime() > 800L || rlGold is Checkable) {
                rlGold.setClickTime(currentTimeMillis)
                // Guards against a click before any list has arrived or after an empty one.
                if (rankList.size > DEFAULT_INDEX) {
                    val rank = rankList[DEFAULT_INDEX]
                    UserInfoDialog(rank.ctrbUid.toString())
                        .show(supportFragmentManager, "UserInfoDialog")
                }
            }
        }

        val rlSilver = mBinding.rlSilver
        rlSilver.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same throttle as the gold slot; opens the second entry only if one exists.
            if (currentTimeMillis - rlSilver.getClickTime() > 800L || rlSilver is Checkable) {
                rlSilver.setClickTime(currentTimeMillis)
                if (rankList.size > 1) {
                    val rank = rankList[1]
                    UserInfoDialog(rank.ctrbUid.toString())
                        .show(supportFragmentManager, "UserInfoDialog")
                }
            }
        }

        val rlCopper = mBinding.rlCopper
        rlCopper.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Same throttle; opens the third entry only if one exists.
            if (currentTimeMillis - rlCopper.getClickTime() > 800L || rlCopper is Checkable) {
                rlCopper.setClickTime(currentTimeMillis)
                if (rankList.size > 2) {
                    val rank = rankList[2]
                    UserInfoDialog(rank.ctrbUid.toString())
                        .show(supportFragmentManager, "UserInfoDialog")
                }
            }
        }

        // rd_charm maps to 1 and any other button to 2; every change triggers a new request.
        mBinding.rgRichCharmTop.setOnCheckedChangeListener { _, checkedId ->
            rankType = if (checkedId == R.id.rd_charm) 1 else 2
            initRequestData()
        }
        mBinding.rgRank.setOnCheckedChangeListener { _, checkedId ->
            timeRange = when (checkedId) {
                R.id.rb_tab_day -> 1
                R.id.rb_tab_week -> 2
                R.id.rb_tab_month -> 3
                else -> 4
            }
            initRequestData()
        }
    }

    override fun initRequestData() {
        showLoadDialog()
        val rankVM = viewModel
        // timeRange and rankType are read into locals before the coroutine starts, so a tab change
        // during the request cannot alter the parameters already sent.
        val time = timeRange
        val type = rankType
        val room = RoomState.currentRoom
        // Without a current room no request is made, and the observer does not fire, so the
        // loading dialog is dismissed here.
        if (room != null) {
            // The fetch runs in the view model's scope on the IO dispatcher, so it is not tied to
            // this activity's lifecycle.
            rankVM.viewModelScope.launch(Dispatchers.IO) {
                QueryRankFetch(rankVM, room, time, type)
            }
        } else {
            dismissLoadDialog()
        }
    }

    override fun RoomBigRankBinding.initView() {
        // Bound on the activity's own root view, so the bottom bar's views are found inside this
        // layout.
        mBottomBinding = UserProfileBinding.bind(mBinding.root)
        val layoutManager = LinearLayoutManager(this@RoomBigRankActivity)
        rvRank.layoutManager = layoutManager
        rankAdapter = BigRankAdapter()
        rvRank.adapter = rankAdapter

        toolbar.setOnBackBtnListener { finish() }

        // The position counts rows in the adapter only, whose items start from fourth place.
        rankAdapter!!.setOnItemClickListener { _, _, position ->
            val item = rankAdapter!!.getItem(position) as BigRanKBean
            UserInfoDialog(item.ctrbUid.toString())
                .show(supportFragmentManager, "UserInfoDialog")
        }
    }

    override fun initListener() {
        // Gives the adapter an empty state view, which it shows when it has no items, such as
        // after submitList(null).
        val emptyView = LayoutInflater.from(this@RoomBigRankActivity)
            .inflate(R.layout.layout_empty, null)
        val tvNo = emptyView.findViewById<TextView>(R.id.tv_no)
        tvNo.text = "暂没有数据"
        rankAdapter?.stateView = emptyView
        rankAdapter?.isStateViewEnable = true
        rankAdapter?.notifyDataSetChanged()
    }

    override fun createVB(): RoomBigRankBinding {
        // Supplies the layout binding to the base class as mBinding.
        return RoomBigRankBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Index of first place in the delivered list.
         */
        const val DEFAULT_INDEX = 0
    }
}
