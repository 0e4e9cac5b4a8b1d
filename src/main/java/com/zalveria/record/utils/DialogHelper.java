/*
 * Shows two kinds of dialog through one static field: a menu of video actions and a loading box.
 * Each show method overwrites that field, and dismissDialog closes whichever dialog the field last
 * held, catching any exception from the dismiss.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalveria.record.R;

public class DialogHelper {
    private static Dialog dialog;

    /**
     * 视频操作菜单框
     */
    public static void showVideoMenu(Activity activity, int y, View.OnClickListener onClickListener) {
        // Inflated with a null parent, so the layout root's own layout params are replaced by the
        // MATCH_PARENT by WRAP_CONTENT params given to setContentView.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_handle_video_menu, null);
        // The field is overwritten without dismissing any earlier dialog, so a later dismissDialog
        // reaches only this one.
        dialog = new Dialog(activity, R.style.Theme_Light_FullScreenDialogAct);
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animstyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(false);

        TextView tvEdit = contentView.findViewById(R.id.tv_select_edit);
        TextView tvRename = contentView.findViewById(R.id.tv_select_rename);
        TextView tvShare = contentView.findViewById(R.id.tv_select_share);
        TextView tvCancel = contentView.findViewById(R.id.tv_select_cancel);
        TextView tvDelete = contentView.findViewById(R.id.tv_btn_delete);

        // All five items share one listener, so the caller has to tell them apart by view id; the
        // dialog does not close itself on a click.
        tvEdit.setOnClickListener(onClickListener);
        tvRename.setOnClickListener(onClickListener);
        tvShare.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
        tvDelete.setOnClickListener(onClickListener);

        dialog.show();
    }

    /**
     * 关闭Dialog
     */
    public static void dismissDialog() {
        try {
            if (dialog != null) dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * loading dialog
     */
    public static void showLoading(Context context, String msg) {
        // Non-Activity contexts and finishing activities return without showing anything, because
        // a dialog needs a live activity window.
        if (!(context instanceof Activity)) return;
        String showMessage = msg;
        // "..." is appended below, so a null or empty msg shows "加载中..." and "保存" shows "保存...".
        if (DeviceUtils.isEmpty(msg)) showMessage = "加载中";
        if (((Activity) context).isFinishing()) return;

        // Closing the previous dialog first means the field holds only one dialog at a time.
        dismissDialog();
        dialog = new Dialog(context, R.style.Theme_Light_FullScreenDialogAct);
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(context).inflate(R.layout.app_loading_message_layout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        ((TextView) contentView.findViewById(R.id.app_progressbar_hint)).setText(showMessage + "...");
        dialog.setContentView(contentView, params);
        dialog.setCanceledOnTouchOutside(false);
        dialog.dismiss();
        if (!dialog.isShowing()) dialog.show();
    }
}
