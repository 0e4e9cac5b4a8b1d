/*
 * Builds the consent text that links to the user agreement and the privacy policy, and shows it in
 * a dialog with agree and disagree buttons. showDialog hands the dialog to PolicyDialogConfigurer.
 * The lambda that the configurer passes to N creates a PolicyDialogBinder, which fills the message
 * through applyPolicyText and wires both buttons. Each link is a span whose click opens a
 * WebPageFragment page. The only shared state touched is the page listener that the privacy link
 * registers on WebPageFragment for the vivo channel.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.AhzyLib
import com.welsalia.common.R
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.Url
import com.welsalia.common.util.AdUtils
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.d_2

/**
 * 隐私政策弹窗辅助工具
 *
 * 提供隐私政策弹窗的集成方法，封装了弹窗布局、链接跳转等逻辑
 */
object PrivacyPolicyHelper {

    /**
     * 隐私政策页面监听器
     */
    private class PrivacyPageListener : WebPageFragment.PageListener {
        override fun onCountdown(seconds: Int) {
        }

        override fun onFinish() {
            // Reports the "privacyPolicy" event through AdUtils when the web page calls onFinish
            // on this listener.
            AdUtils.reportEvent("privacyPolicy")
        }
    }

    /**
     * 链接点击事件
     */
    private class PolicyLinkSpan(
        private val urlType: Int,
        private val context: Context,
        private val name:String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            // urlType 0 means the user agreement and 1 means the privacy policy. The listener is
            // registered only for the channel string "vivo", and it is set before startUrl so the
            // opened page can already use it.
            if (urlType == 1 && AhzyLib.getChannel(context) == "vivo") {
                // vivo 渠道下，为隐私政策页面设置监听器
                WebPageFragment.setPageListener(PrivacyPageListener())
            }

            // Any urlType other than 0 opens Url.privacyUrl, so a value of 2 would also open the
            // privacy page.
            WebPageFragment.startUrl(context, if(urlType == 0) Url.userUrl else Url.privacyUrl, name,false,null,true,true)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Uses the theme's colorPrimary, with Color.GREEN when the theme does not define it.
            // Any exception is only printed, so the link keeps whatever paint values were already
            // set.
            try {
                val styledAttrs = context.obtainStyledAttributes(IntArray(1) { android.R.attr.colorPrimary })
                ds.color = styledAttrs.getColor(0, Color.GREEN)
                styledAttrs.recycle()
                ds.isUnderlineText = false
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * URL 链接点击事件
     */
    private class UrlLinkSpan(
        private val url: String,
        private val context: Context,
        private val name: String,
        private val color: Int?
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
                WebPageFragment.startUrl(context, url, name, false, null, true, true)
            } else {
                WebPageFragment.startLocal(context, url, name, false, null, true, true)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            try {
                // A non-null colour given to createUrlSpan always wins over the theme colour.
                if (color != null) {
                    ds.color = color
                } else {
                    val styledAttrs = context.obtainStyledAttributes(IntArray(1) { android.R.attr.colorPrimary })
                    ds.color = styledAttrs.getColor(0, Color.GREEN)
                    styledAttrs.recycle()
                }
                ds.isUnderlineText = false
            } catch (ex: Throwable) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * 创建 SpannableString（隐私政策链接）
     */
    private fun createLinkSpan(context: Context, name: String, urlType:Int): SpannableString {
        val anchorText = SpannableString(name)
        // The span runs from 0 to the full length of name. With EXCLUSIVE_EXCLUSIVE, text added at
        // either edge is not part of the link.
        anchorText.setSpan(PolicyLinkSpan(urlType, context, name), 0, anchorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return anchorText
    }

    /**
     * 创建 SpannableString（自定义 URL 链接）
     * @param context Context
     * @param name 链接名称
     * @param url 链接 URL
     * @param color 链接颜色（null 使用主题颜色）
     * @return SpannableString
     */
    fun createUrlSpan(context: Context, name: String, url: String, color: Int?): SpannableString {
        val anchorText = SpannableString(name)
        anchorText.setSpan(UrlLinkSpan(url, context, name, color), 0, anchorText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return anchorText
    }

    /**
     * Fills a TextView with the consent sentence and its two links. Setting text first replaces
     * any earlier content, so calling this twice does not repeat the message.
     */
    fun applyPolicyText(textView: TextView){
        textView.setLineSpacing(8f, 1f)
        // Without LinkMovementMethod the ClickableSpan clicks would not reach onClick.
        textView.movementMethod = LinkMovementMethod.getInstance()

        textView.text = "您点击“同意“即表示您已阅读并同意"
        textView.append(createLinkSpan(textView.context, "《用户协议》", urlType = 0))
        textView.append("以及")
        textView.append(createLinkSpan(textView.context, "《隐私政策》" ,urlType = 1))
        textView.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： " +
                "\n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
    }
    /**
     * Links the views of one dialog instance to the callbacks given to showDialog.
     */
    private class PolicyDialogBinder(
        private val disAgreeCallback: (() -> Unit)?,
        private val activity: FragmentActivity,
        private val agreeCallback: () -> Unit
    ) {
        fun bindViews(binding: DialogPrivacyPolicyLayoutBinding, dialog: Dialog?) {
            applyPolicyText(binding.tvMessage)

            binding.tvDisagree.apply {
                setOnClickListener { onDisAgreeClick(dialog, disAgreeCallback, activity, it) }
            }
            binding.btnSubmit.apply {
                setOnClickListener { onAgreeClick(dialog, agreeCallback, it) }
            }
        }

        private fun applyPolicyText(textView: TextView) {
            PrivacyPolicyHelper.applyPolicyText(textView)
        }

        private fun onDisAgreeClick(
            dialog: Dialog?,
            disAgreeCallback: (() -> Unit)?,
            activity: FragmentActivity,
            view: View
        ) {
            // The dialog is dismissed before either outcome runs, so a callback that shows new UI
            // does not find this dialog still open.
            dialog?.dismiss()
            // invoke() returns Unit, which is non-null, so activity.finish() runs only when
            // disAgreeCallback is null.
            disAgreeCallback?.invoke() ?: activity.finish()
        }

        private fun onAgreeClick(dialog: Dialog?, agreeCallback: () -> Unit, view: View) {
            dialog?.dismiss()
            // The agree callback runs after the dismiss and is required, unlike the disagree
            // callback.
            agreeCallback.invoke()
        }
    }

    private class PolicyDialogConfigurer(
        private val disAgreeCallback: (() -> Unit)?,
        private val activity: FragmentActivity,
        private val agreeCallback: () -> Unit
    ) {
        /**
         * Passes the layout resource to O and false to both v and w. The lambda given to N builds
         * a new binder from the binding and dialog it receives.
         */
        fun configure(dialog: CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) {
            dialog.O(R.layout.dialog_privacy_policy_layout)
            dialog.v(false)
            dialog.w(false)

            dialog.N { binding, dlg ->
                PolicyDialogBinder(disAgreeCallback, activity, agreeCallback)
                    .bindViews(binding, dlg)
            }
        }
    }

    /**
     * 显示隐私政策弹窗
     *
     * @param activity FragmentActivity
     * @param disAgreeCallback 不同意回调（为 null 时关闭 activity）
     * @param agreeCallback 同意回调
     */
    fun showDialog(
        activity: FragmentActivity,
        disAgreeCallback: (() -> Unit)? = null,
        agreeCallback: () -> Unit
    ) {
        // The receiver inside the block is the CommonBindDialog that is handed to configure. The
        // value from a is then passed to M together with the activity.
        d_2.a {
            PolicyDialogConfigurer(disAgreeCallback, activity, agreeCallback).configure(this)
        }.M(activity )
    }
}
