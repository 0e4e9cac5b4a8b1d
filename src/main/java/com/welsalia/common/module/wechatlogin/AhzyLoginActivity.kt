/*
 * Base activity for login screens. Subclasses supply the binding type and the policy TextView, and
 * wire login buttons in initView to mViewModel.login. A value arriving on the view model's
 * oLoginUser is the only thing that closes the screen.
 */
package com.welsalia.common.module.wechatlogin

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.welsalia.base.ktx.showToast
import com.welsalia.common.module.policy.PrivacyPolicyHelper
import java.lang.ref.WeakReference
import com.welsalia.common.module.base.inflateBinding

/**
 * The login page: builds the subclass's binding [VB], puts the policy text on [getPolicyView] and
 * finishes with RESULT_OK once a sign-in completes, so the caller's request code comes back.
 */
abstract class AhzyLoginActivity<VB : ViewDataBinding> : AppCompatActivity() {
    protected lateinit var mViewBinding: VB
    protected lateinit var mViewModel: WeChatLoginViewModel

    abstract fun getPolicyView(): TextView

    open fun initView(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = inflateBinding(this, layoutInflater)
        setContentView(mViewBinding.root)
        mViewModel = ViewModelProvider(this).get(WeChatLoginViewModel::class.java)
        // Held weakly so that the view model, which outlives the activity across configuration
        // changes, does not keep it alive. It is set before initView so that buttons wired there
        // can already sign in.
        mViewModel.activity = WeakReference(this)
        initView(savedInstanceState)
        PrivacyPolicyHelper.applyPolicyText(getPolicyView())
        // oLoginUser starts with no value, so this runs only after a sign-in posts one.
        mViewModel.oLoginUser.observe(this) {
            showToast("登录成功")
            setResult(RESULT_OK)
            finish()
        }
    }
}
