/*
 * Login screen opened through companion helpers that pass the allowed login channels by name. It
 * makes the status bar translucent with light-mode icons, wires the data-binding layout to itself
 * and its view model, and closes when return is pressed.
 */
package com.zalveria.record.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.data.bean.LoginChannel
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.zalveria.record.databinding.ActivityLoginBinding

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {

    companion object {
        const val LOGIN_REQUEST_CODE = 1102
        /**
         * Throws before launching anything if the list is empty. Each channel is sent as its enum
         * name, so the default list arrives as the strings WECHAT and QQ under login_channel_list.
         */
        fun startLogin(source: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty())
                throw Exception("loginTypeList must not empty")
            IntentStarter.create(source)
                .requestCode(LOGIN_REQUEST_CODE)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }

        /**
         * Same as startLogin but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the
         * source is not an Activity context.
         */
        fun startLoginNewTask(source: Any, loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)) {
            if (loginTypeList.isEmpty())
                throw Exception("loginTypeList must not empty")
            IntentStarter.create(source)
                .requestCode(LOGIN_REQUEST_CODE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withData("login_channel_list", loginTypeList.map { it.name })
                .startActivity(LoginActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The lifecycle owner lets LiveData in the binding update the views, and page exposes this
        // activity, including onClickReturn, to the layout.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
    }

    /**
     * Hands the base class the binding's policyTv to use as its policy view.
     */
    override fun getPolicyView(): TextView {
        return mViewBinding.policyTv
    }


    /**
     * Closes the screen without setting a result.
     */
    fun onClickReturn(view: View) {
        finish()
    }

}
