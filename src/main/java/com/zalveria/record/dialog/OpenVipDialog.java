/*
 * Shows a prompt with an open button, a cancel text and a close icon. The open button goes to the
 * inherited clickListener so the owner decides what happens, while cancel and close only dismiss
 * the dialog.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;

import com.zalveria.record.R;

public class OpenVipDialog extends BaseDialog {

    public static OpenVipDialog newInstance() {
        OpenVipDialog fragment = new OpenVipDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCancelClick(View v) {
        // 关闭弹窗
        dismiss();
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        // Only this button reports back to the owner.
        viewHolder.findView(R.id.iv_btn_open).setOnClickListener(clickListener);
        viewHolder.findView(R.id.tv_btn_cancel).setOnClickListener(this::onCancelClick);
        viewHolder.findView(R.id.iv_close).setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_open_vip;
    }
}
