/*
 * A subclass supplies the binding type, the model, the version label and how to open the VIP page.
 * The click handlers are public and take a View, the shape a layout's data binding calls. Each one
 * starts a screen or hands the user to another app, and shows a toast when no app can take the
 * intent. Sign-in state is read from AhzyLib.
 */
package com.welsalia.common.module.mine

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.ktx.showToast
import com.welsalia.common.AhzyLib
import com.zalveria.record.activity.AccountManageActivity
import com.zalveria.record.activity.LoginActivity
import com.zalveria.record.activity.WebViewActivity
import com.zalveria.record.utils.AppConstants
import com.welsalia.common.module.base.inflateBinding

/**
 * The mine tab: builds the subclass's binding [VB] from its layout, shows the version name and
 * handles the rows that the binding wires to the click handlers below. The user is re-read on
 * every resume, so a sign-in, sign-out or purchase shows when the tab comes back.
 */
abstract class AhzyMineFragment<VB : ViewDataBinding, VM : AhzyMineViewModel> : Fragment() {
    protected lateinit var mViewBinding: VB

    abstract val viewModel: VM

    abstract fun getVersionNameView(): TextView

    abstract fun openVip()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container only supplies layout parameters. The binding is not attached to it,
        // because the fragment returns the root itself.
        mViewBinding = inflateBinding(this, inflater, container)
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        // The label is "v" followed by the package's versionName, so "1.2.0" shows as "v1.2.0".
        getVersionNameView().text = "v" + context.packageManager.getPackageInfo(context.packageName, 0).versionName
    }

    override fun onResume() {
        super.onResume()
        // Reading the user again here, rather than once at creation, picks up changes made on the
        // login and VIP screens while this tab was hidden.
        viewModel.refreshUser()
    }

    fun onVipClick(view: View) {
        openVip()
    }

    /** Signed out: the login page, whose result (request 1102) comes back to this tab. */
    fun OnClickLogin(view: View) {
        // When signed in, the tap does nothing.
        if (!AhzyLib.isLoggedIn(requireContext())) {
            LoginActivity.startLogin(this)
        }
    }

    fun OnClickContact(view: View) {
        sendMail("联系我们")
    }

    fun OnClickFeedback(view: View) {
        sendMail("意见反馈")
    }

    fun OnClickPolicy(view: View) {
        openPage("隐私政策", AppConstants.getPrivacyPolicyUrl())
    }

    fun OnClickAgreement(view: View) {
        openPage("用户协议", AppConstants.getUserAgreementUrl())
    }

    fun OnClickAccountSetting(view: View) {
        startActivity(Intent(requireContext(), AccountManageActivity::class.java))
    }

    /** Updates come from the app store: its page for this app. */
    fun OnClickUpdate(view: View) {
        val context = requireContext()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            context.showToast("未找到应用市场")
        }
    }

    private fun openPage(title: String, link: String) {
        // The page title and URL travel as the string extras "title" and "link".
        startActivity(Intent(requireContext(), WebViewActivity::class.java)
            .putExtra("title", title)
            .putExtra("link", link))
    }

    private fun sendMail(subject: String) {
        try {
            // SENDTO with a bare "mailto:" matches only mail apps and leaves the address for the
            // user to fill; only the subject is set.
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject))
        } catch (e: ActivityNotFoundException) {
            requireContext().showToast("未找到邮件应用")
        }
    }
}
