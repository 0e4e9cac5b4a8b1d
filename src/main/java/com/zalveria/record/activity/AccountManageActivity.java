/*
 * Screen with two rows, sign-out and account deletion, and each opens a non-cancelable
 * confirmation dialog. Confirming clears the local account, posts event 5001, logs out of AhzyLib,
 * shows a toast and closes the screen. BaseActivity injects the views before it calls initEvent,
 * so the listeners attach to fields that are already set.
 */
package com.zalveria.record.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.R;
import com.zalveria.record.dialog.TwoBtnDialog;
import com.zalveria.record.utils.AccountService;
import com.zalveria.record.view.HeaderLayout;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_account_manage)
public class AccountManageActivity extends BaseActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @ViewInject(R.id.header_layout)
    HeaderLayout headerLayout;

    @ViewInject(R.id.layout_logout)
    RelativeLayout logoutLayout;

    @ViewInject(R.id.layout_cancel)
    RelativeLayout cancelLayout;

    @Override
    protected void initEvent() {
        super.initEvent();
        // The header's back arrow only closes the screen and leaves the account untouched.
        headerLayout.setOnLeftImageViewClickListener(this::finish);

        cancelLayout.setOnClickListener(v -> {
            showConfirmDialog("温馨提示", "是否确认注销当前账号？", "是", "否", true );
        });

        logoutLayout.setOnClickListener(v -> {
            showConfirmDialog("温馨提示", "是否确认退出当前账号？", "是", "否", false );
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Both buttons run the same logout sequence. isAccountDeletion only chooses which toast follows,
     * true for account deletion and false for a plain sign-out.
     */
    private void showConfirmDialog(String title, String content, String confirmText, String cancelText, boolean isAccountDeletion) {
        TwoBtnDialog dialog = TwoBtnDialog.newInstance(
                title,
                content,
                confirmText,
                cancelText
        );

        dialog.setListener(new TwoBtnDialog.TwoBtnListener(){

            @Override
            public void onConfirm() {
                // The order is fixed: the local account is cleared first, then event 5001 is
                // posted, then AhzyLib logs out. Subscribers handling 5001 therefore run after the
                // local logout call.
                AccountService.INSTANCE.logout();
                // 5001: user info changed
                EventBusUtils.sendEvent(new BaseEvent<>(5001));
                AhzyLib.INSTANCE.logout(AccountManageActivity.this);
                if (isAccountDeletion) {
                    ToastKt.showToast(activity, "已注销");
                }else{
                    ToastKt.showToast(activity, "已退出登录");
                }
                // The dialog is dismissed before finish(), so it is not left attached to the
                // closing activity.
                dialog.dismiss();
                finish();
            }

            @Override
            public void cancel() {
                // Cancel only closes the dialog and changes no account state.
                dialog.dismiss();
            }
        });

        // setCancelableFlag(false) keeps the dialog open when the user taps outside it. The two buttons
        // each call dismiss().
        dialog.setWidthMarginDp(30)
                .setCancelableFlag(false)
                .showDialog(getSupportFragmentManager());
    }
}
