/*
 * Shows the details of one family contract invitation and lets the user act on it, with buttons
 * that depend on whether the user sent the invitation or received it. The intent extras are read
 * into the activity's fields in initView, and initRequestData then passes them to the view model
 * to fetch the invitation. The observer on familyDetailLiveData fills in the profile text and
 * chooses the button texts, backgrounds and click listeners from the invitation status. A second
 * observer on inviteMessageLiveData redraws the buttons after an agree, reject or withdraw result
 * arrives.
 */
package com.daldevel.me.activity

import androidx.viewbinding.ViewBindings
import eltafen.AgreeClickListener
import eltafen.BaseMvpActivity
import eltafen.CancelInviteClickListener
import eltafen.RejectClickListener
import eltafen.TextViewClickListener
import eltafen.TextViewClickListener2
import eltafen.TextViewClickListener3
import eltafen.TextViewClickListener4
import eltafen.TextViewClickListener5
import eltafen.TextViewClickListener6
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.coroutine.getFamilyInviteDetail
import app.util.click.ImageLoader
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.me.R
import com.daldevel.me.vm.AnchorVM
import com.daldevel.yangyang.widget.AppToolBar
import com.daldevel.yybase.ktx.ObserverWrapper3
import com.daldevel.yybase.utils.ToastUtils2
import com.daldevel.me.databinding.ActivityIntiveAnchorDetailsBinding

/**
 * 邀请主播详情页
 */
@Route(path = "/family/IntiveAnchorDetails")
class IntiveAnchorDetailsActivity : BaseMvpActivity<ActivityIntiveAnchorDetailsBinding>() {

    /**
     * Shared with the click listeners through the activity reference passed to them; both
     * observers in initObserve read from it.
     */
    val viewModel: AnchorVM by viewModels()
    /**
     * Stays -1 when the intent has no INVITE_ID, and is then sent to the request as the string
     * "-1".
     */
    var inviteId = -1
    /**
     * Empty when the intent has no FAMILY_ID.
     */
    var familyId = ""
    var isSender = true					 //是否是发起者
    /**
     * Inflates the layout and checks each required child view in turn. id always holds the ID
     * being checked, so when a lookup returns null the exception names the first missing view. For
     * example, if tv_jj is absent, the checks of civ, the toolbar, tv_content and tv_huiying pass,
     * id is left at R.id.tv_jj, and that resource name appears in the message. The toolbar must be
     * present, but it is not passed to the binding.
     */
    override fun createVB(): ActivityIntiveAnchorDetailsBinding {
        val view = layoutInflater.inflate(R.layout.activity_intive_anchor_details, null, false)
        var id = R.id.civ
        val civ = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
        if (civ != null) {
            id = R.id.toolbar
            if (ViewBindings.findChildViewById<AppToolBar>(view, id) != null) {
                id = R.id.tv_content
                val tvContent = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvContent != null) {
                    id = R.id.tv_huiying
                    val tvHuiying = ViewBindings.findChildViewById<TextView>(view, id)
                    if (tvHuiying != null) {
                        id = R.id.tv_jj
                        val tvJj = ViewBindings.findChildViewById<TextView>(view, id)
                        if (tvJj != null) {
                            id = R.id.tv_name
                            val tvName = ViewBindings.findChildViewById<TextView>(view, id)
                            if (tvName != null) {
                                id = R.id.tv_name_au
                                val tvNameAu = ViewBindings.findChildViewById<TextView>(view, id)
                                if (tvNameAu != null) {
                                    id = R.id.tv_time
                                    val tvTime = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (tvTime != null) {
                                        id = R.id.tv_tongying
                                        val tvTongying = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (tvTongying != null) {
                                            id = R.id.tv_yyh
                                            val tvYyh = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (tvYyh != null) {
                                                return ActivityIntiveAnchorDetailsBinding(view as LinearLayout, civ,
                                                        tvContent, tvHuiying, tvJj, tvName, tvNameAu, tvTime,
                                                        tvTongying, tvYyh)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Must run before initRequestData, because that method sends familyId and inviteId as they are
     * at that point.
     */
    override fun ActivityIntiveAnchorDetailsBinding.initView() {
        inviteId = intent.getIntExtra("INVITE_ID", -1)
        familyId = intent.getStringExtra("FAMILY_ID") ?: ""
        isSender = intent.getBooleanExtra("ISSENDER", true)
    }

    override fun initRequestData() {
        //查询邀请信息
        val vm = viewModel
        // The invitation ID is sent as a string, so the default -1 is sent as "-1".
        vm.getFamilyInviteDetail(familyId, inviteId.toString())
    }

    override fun initObserve() {
        // Runs on each detail update and rebuilds the whole screen from it. A null value leaves
        // the screen unchanged.
        viewModel.familyDetailLiveData.observe(this, ObserverWrapper3 {
            if (it != null) {
                mBinding.apply {
                    //主播基本信息展示
                    tvName.text = it.userNick
                    // erbanNo is turned into text explicitly, whereas the other fields are
                    // assigned as they are.
                    tvYyh.text = it.erbanNo.toString()
                    tvNameAu.text = it.idNo
                    tvTime.text = it.validity
                    tvContent.text = it.contract
                    ImageLoader.loadAvatar(civ, it.avatar)
                    //邀请按钮展示，分成发起者和受邀者两种场景
                    if (isSender) {
                        // For the sender, only status 0 (still waiting) gets a click listener:
                        // tvTongying becomes a withdraw button with a waiting hint, and tvJj is
                        // hidden.
                        if (it.status == 0) {
                            tvTongying.text = "撤回"
                            tvTongying.setBackgroundResource(R.drawable.shape_intive_ch_bg)
                            tvJj.visibility = View.GONE
                            tvHuiying.text = "签约邀请中，请等待主播回应"
                            tvTongying.setOnClickListener(CancelInviteClickListener(tvTongying, this@IntiveAnchorDetailsActivity))
                        } else {
                            // Statuses 1, 2 and 3 show a fixed result label with no new listener.
                            // Any other value hides tvTongying altogether. In every case tvJj is
                            // hidden and the hint is cleared.
                            when (it.status) {
                                1 -> {
                                    tvTongying.text = "已同意"
                                    tvTongying.setBackgroundResource(R.drawable.shape_intive_ty_bg)
                                }
                                2 -> {
                                    tvTongying.text = "已拒绝"
                                    tvTongying.setBackgroundResource(R.drawable.shape_intive_jj_bg)
                                }
                                3 -> {
                                    tvTongying.text = "已撤回"
                                    tvTongying.setBackgroundResource(R.drawable.shape_intive_ch_bg)
                                }
                                else -> {
                                    tvTongying.visibility = View.GONE
                                }
                            }
                            tvJj.visibility = View.GONE
                            tvHuiying.text = ""
                        }
                    } else {
                        // For the receiver, status 0 shows both tvTongying and tvJj, wired to the
                        // agree and reject listeners. Statuses 1 to 3 show only the result label,
                        // and status 3 also shows that the other side withdrew. Any other status
                        // hides both buttons.
                        when (it.status) {
                            0 -> {
                                tvTongying.text = "同意"
                                tvTongying.setBackgroundResource(R.drawable.shape_intive_ty_bg)
                                tvJj.text = "拒绝"
                                // Set visible explicitly, because other branches of this observer
                                // hide tvJj.
                                tvJj.visibility = View.VISIBLE
                                tvJj.setBackgroundResource(R.drawable.shape_intive_jj_bg)
                                tvHuiying.text = ""
                                tvTongying.setOnClickListener(AgreeClickListener(tvTongying, this@IntiveAnchorDetailsActivity))
                                tvJj.setOnClickListener(RejectClickListener(tvJj, this@IntiveAnchorDetailsActivity))
                            }
                            1 -> {
                                tvTongying.text = "已同意"
                                tvTongying.setBackgroundResource(R.drawable.shape_intive_ty_bg)
                                tvJj.visibility = View.GONE
                                tvHuiying.text = ""
                            }
                            2 -> {
                                tvTongying.text = "已拒绝"
                                tvTongying.setBackgroundResource(R.drawable.shape_intive_jj_bg)
                                tvJj.visibility = View.GONE
                                tvHuiying.text = ""
                            }
                            3 -> {
                                tvTongying.text = "已撤回"
                                tvTongying.setBackgroundResource(R.drawable.shape_intive_ch_bg)
                                tvJj.visibility = View.GONE
                                tvHuiying.text = "对方已撤回签约邀请"
                            }
                            else -> {
                                tvTongying.visibility = View.GONE
                                tvJj.visibility = View.GONE
                                tvHuiying.text = ""
                            }
                        }
                    }
                }
            }
        })
        // Reacts to the string code that comes back after an action. "1", "2" and "3" redraw the
        // buttons the same way as detail statuses 1, 2 and 3. "0" and any other value leave the
        // screen as it is.
        viewModel.inviteMessageLiveData.observe(this, ObserverWrapper3 {
            when (it) {
                "0" -> {
                }
                "1" -> {
                    mBinding.apply {
                        tvTongying.text = "已同意"
                        tvTongying.setBackgroundResource(R.drawable.shape_intive_ty_bg)
                        tvJj.visibility = View.GONE
                        tvHuiying.text = ""
                        // Replaces the agree and reject listeners set in the detail observer with
                        // new ones on both views.
                        tvTongying.setOnClickListener(TextViewClickListener(tvTongying))
                        tvJj.setOnClickListener(TextViewClickListener2(tvJj))
                    }
                }
                "2" -> {
                    mBinding.apply {
                        tvTongying.text = "已拒绝"
                        tvTongying.setBackgroundResource(R.drawable.shape_intive_jj_bg)
                        tvJj.visibility = View.GONE
                        tvHuiying.text = ""
                        tvTongying.setOnClickListener(TextViewClickListener3(tvTongying))
                        tvJj.setOnClickListener(TextViewClickListener4(tvJj))
                    }
                }
                "3" -> {
                    //撤回成功
                    ToastUtils2.postToast("撤回成功")
                    // Unlike the other result branches, this one leaves the tvHuiying text as it
                    // is.
                    mBinding.apply {
                        tvTongying.text = "已撤回"
                        tvTongying.setBackgroundResource(R.drawable.shape_intive_ch_bg)
                        tvJj.visibility = View.GONE
                        tvTongying.setOnClickListener(TextViewClickListener5(tvTongying))
                        tvJj.setOnClickListener(TextViewClickListener6(tvJj))
                    }
                }
            }
        })
    }


}
