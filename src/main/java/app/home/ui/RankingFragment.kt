/*
 * Shows one ranking list, chosen by an integer "type" argument. newInstance stores the type in the
 * arguments, and initView reads it back. initView also sets the title and, for charm and wealth,
 * preloads entries cached in MMKV before building the adapter. initRequestData asks the view model
 * for fresh rankings. initObserve shows each result and caches up to 15 entries under a key for
 * that type. The observer relies on initView having already set type and adapter.
 */
package app.home.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import base.BaseViewModel
import app.core.App
import app.home.adapter.RankingAdapter
import app.home.callback.ItemClickListener
import app.ui.base.BaseFragment
import com.daldevel.home.R
import com.daldevel.home.bean.RankingBean
import com.daldevel.home.vm.RankingViewModel
import com.daldevel.yybase.utils.MmkvUtils
import com.tencent.mmkv.MMKV
import json.GsonHolder
import ui.binding.FragmentRankingBinding

internal class RankingFragment : BaseFragment<ViewBinding, BaseViewModel>() {
    private val viewModel by viewModels<RankingViewModel>()

    /**
     * Stays null until initView builds it, so the observer's safe calls drop any result that
     * arrives earlier.
     */
    private var adapter: RankingAdapter? = null
    /**
     * Holds DEFAULT_TYPE (0) until initView reads the argument; while it is 0, initRequestData
     * sends no request.
     */
    private var type = DEFAULT_TYPE

    override fun createVB() = ui.binding.FragmentRankingBinding.inflate(layoutInflater)

    override val mViewModel: BaseViewModel
        get() = viewModel

    override fun initObserve() {
        // A null result clears the list. A non-null result whose rankVoList is null or empty
        // changes nothing, so any cached entries stay visible.
        viewModel.rankingLiveData.observe(this) { bean ->
            if (bean == null) {
                adapter?.submitList(null)
            } else {
                if (!bean.rankVoList.isNullOrEmpty()) {
                    // Cache the list (at most 15 entries) so it can be shown before the next request returns
                    when (type) {
                        TYPE_CHARM -> {
                            // For example, 20 entries cache only the first 15 under "rank_charm",
                            // but all 20 are still submitted to the adapter below.
                            if (bean.rankVoList!!.size > 15) {
                                val str = GsonHolder.gson
                                    .toJson(bean.rankVoList!!.subList(0, 15))
                                MMKV.defaultMMKV()?.encode("rank_charm", str)
                            } else {
                                val str = GsonHolder.gson
                                    .toJson(bean.rankVoList)
                                MMKV.defaultMMKV()?.encode("rank_charm", str)
                            }
                        }
                        // Same 15-entry cap as the charm branch, stored under "rank_wealth"; room
                        // rankings are shown but never cached.
                        TYPE_WEALTH -> {
                            if (bean.rankVoList!!.size > 15) {
                                val str = GsonHolder.gson
                                    .toJson(bean.rankVoList!!.subList(0, 15))
                                MMKV.defaultMMKV()?.encode("rank_wealth", str)
                            } else {
                                val str = GsonHolder.gson
                                    .toJson(bean.rankVoList)
                                MMKV.defaultMMKV()?.encode("rank_wealth", str)
                            }
                        }
                    }
                    adapter?.submitList(bean.rankVoList)
                }
            }
        }
    }

    override fun initRequestData() {
        // Any positive type triggers a request, including TYPE_ROOM and values outside the known
        // constants.
        if (type > 0) {
            viewModel.getRanking(type)
        }
    }

    override fun ViewBinding.initView() {
        val binding = this as FragmentRankingBinding

        type = requireArguments().getInt("type", DEFAULT_TYPE)
        // Room and unknown types start from this empty list, so the empty view shows until a
        // result arrives.
        var data = arrayListOf<RankingBean>()
        when (type) {
            TYPE_CHARM -> {
                binding.tvRankingName.text = "魅力榜"
                data = MmkvUtils.getList(RankingBean::class.java, "rank_charm")
            }
            TYPE_WEALTH -> {
                binding.tvRankingName.text = "财富榜"
                data = MmkvUtils.getList(RankingBean::class.java, "rank_wealth")
            }
            TYPE_ROOM -> {
                binding.tvRankingName.text = "房间榜"
            }
        }
        val layoutManager = LinearLayoutManager(context)
        binding.rvList.layoutManager = layoutManager
        adapter = RankingAdapter(data).apply {
            // Lets the adapter show the no-data layout set on the next line while its list is
            // empty.
            isStateViewEnable = true
            setEmptyViewLayout(App.Session.getContext(), R.layout.no_data_layout)
            setOnItemClickListener(ItemClickListener(this@RankingFragment, 7))
        }
        binding.rvList.adapter = adapter
    }


    companion object {
        private const val DEFAULT_TYPE = 0
        private const val TYPE_CHARM = 1
        private const val TYPE_WEALTH = 2
        private const val TYPE_ROOM = 3

        /**
         * The "type" key must match the key that initView reads.
         */
        fun newInstance(type: Int): RankingFragment {
            val fragment = RankingFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
