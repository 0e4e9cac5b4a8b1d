/*
 * A subclass supplies the binding type, the model, three views, the row layout and the row's
 * variable id. onViewCreated wires the grid adapter to the model's goods list and loads that list
 * once. The adapter reads the list straight from the model on every bind, and a tap on a row
 * selects that offer and refreshes the chosen-offer line. onPayClick checks sign-in, then a
 * selection, then hands the activity and the offer to the model's pay.
 */
package com.welsalia.common.module.mine.vip

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.ktx.showToast
import com.welsalia.common.AhzyLib
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import com.zalveria.record.activity.LoginActivity
import com.zalveria.record.utils.AppConstants
import com.welsalia.common.module.base.inflateBinding

/**
 * The VIP page: builds the subclass's binding [VB], lists the offers three to a row in
 * [goodsRecyclerView] (each row a binding of [getItemLayoutId] with the offer as variable
 * [getBindingVariableId]), shows the chosen offer in [selectedGoodView] and the members' agreement in
 * [appPrivacyView], and pays through [VM].
 */
abstract class AhzyVipFragment<VB : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {
    protected lateinit var mDataBind: VB

    abstract val mViewModel: VM
    abstract val appPrivacyView: TextView
    abstract val selectedGoodView: TextView
    abstract val goodsRecyclerView: RecyclerView

    /** Whether paying needs a signed-in user, to whom the membership then belongs. */
    open val isVipRequired: Boolean
        get() = true

    abstract fun getItemLayoutId(): Int

    abstract fun getBindingVariableId(): Int

    open fun setupGoodsRecycler(vipGoodRecyclerView: RecyclerView) {}

    open fun isTitleBarEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBind = inflateBinding(this, inflater, container)
        return mDataBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isTitleBarEnabled()) {
            (activity as? AppCompatActivity)?.supportActionBar?.title = "开通会员"
        }
        val adapter = GoodsAdapter()
        // Three columns, unless setupGoodsRecycler, which runs next and before the adapter is set,
        // replaces the layout manager or adds decorations.
        goodsRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        setupGoodsRecycler(goodsRecyclerView)
        goodsRecyclerView.adapter = adapter
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view gets no duplicate callbacks. Any change redraws every row and the
        // chosen-offer line.
        mViewModel.oGoodList.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
            showSelectedGood()
        }
        // The span carries the link and its colour.
        val privacy = SpannableStringBuilder("开通前请阅读")
            .append(PrivacyPolicyHelper.createUrlSpan(requireContext(), "《会员服务协议》", AppConstants.VIVO_MEMBERS_AGREEMENT_URL, Color.parseColor("#FE2C06")))
        appPrivacyView.text = privacy
        // Without LinkMovementMethod, the TextView would not pass taps on to the span.
        appPrivacyView.movementMethod = LinkMovementMethod.getInstance()
        // The list is loaded only when the model has none yet, so a view recreated over a kept
        // model reuses it.
        if (mViewModel.getGoodList() == null) {
            mViewModel.loadGoods()
        }
    }

    private fun showSelectedGood() {
        // With no offer chosen, the line keeps its previous text.
        val good = mViewModel.getSelectedGood() ?: return
        // The price shown is the one AhzyVipViewModel.calculatePrice gives for the offer.
        selectedGoodView.text = "已选：" + good.name + " ¥" + AhzyVipViewModel.calculatePrice(good, true)
    }

    /** Pays for the chosen offer; a signed-out user signs in first where [isVipRequired]. */
    fun onPayClick(view: View) {
        val context = requireContext()
        // Sign-in is checked before the selection, so a signed-out user goes to the login page
        // even with nothing chosen. When isVipRequired is false, payment goes on while signed out.
        if (isVipRequired && !AhzyLib.isLoggedIn(context)) {
            context.showToast("请先登录")
            LoginActivity.startLogin(this)
            return
        }
        val good = mViewModel.getSelectedGood()
        if (good == null) {
            context.showToast("请选择会员套餐")
            return
        }
        mViewModel.pay(requireActivity(), good)
    }

    fun onCloseClick(view: View) {
        activity?.finish()
    }

    private class GoodHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class GoodsAdapter : RecyclerView.Adapter<GoodHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodHolder {
            // Rows are inflated unattached, because the RecyclerView attaches them itself.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getItemLayoutId(), parent, false)
            // Lets LiveData in the row's binding update for as long as the page's view lives.
            binding.lifecycleOwner = viewLifecycleOwner
            return GoodHolder(binding)
        }

        override fun onBindViewHolder(holder: GoodHolder, position: Int) {
            // getItemCount is 0 while the list is null, so binding happens only once the list
            // exists.
            val wrap: GoodInfoWrap = mViewModel.getGoodList()!![position]
            holder.binding.setVariable(getBindingVariableId(), wrap)
            // Applies the new offer at once, so a recycled row doesn't show the previous offer for
            // a frame.
            holder.binding.executePendingBindings()
            // The listener is replaced on each bind and captures this row's wrap, so a recycled
            // row selects its current offer.
            holder.itemView.setOnClickListener {
                mViewModel.selectGood(wrap)
                showSelectedGood()
            }
        }

        override fun getItemCount(): Int = mViewModel.getGoodList()?.size ?: 0
    }
}
