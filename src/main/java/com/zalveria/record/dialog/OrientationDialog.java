/*
 * Lets the user pick one of three recording orientations, coded 1 for auto, 2 for vertical and 3
 * for horizontal, and keeps the choice in shared preferences under ORIENTATION_FLAG. bindView
 * restores the saved code, defaulting to 1, and marks it without notifying anyone. A tap marks the
 * new code, saves it, reports it to the listener and closes the dialog.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;

public class OrientationDialog extends BaseDialog {

    private LinearLayout layoutAuto;
    private LinearLayout layoutVertical;
    private LinearLayout layoutHorizontal;
    private ImageView ivSelectAuto;
    private ImageView ivSelectVertical;
    private ImageView ivSelectHorizontal;
    private ImageView ivClose;

    /**
     * Called directly on every tap, so setListener must be called before the dialog can be tapped.
     */
    private OrientationListener listener;

    private void onAutoClick(View v) {
        selectOrientation(1, true);
    }

    private void onVerticalClick(View v) {
        selectOrientation(2, true);
    }

    private void onHorizontalClick(View v) {
        selectOrientation(3, true);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Marks exactly one icon as selected. Any code other than 1 or 2 falls into the horizontal
     * branch, so a stored 5 shows horizontal but is written back as 5.
     */
    private void selectOrientation(int position, boolean isNeedResult) {
        if (position == 1) { // 自动
            ivSelectAuto.setImageResource(R.mipmap.ic_set_audio_sel);
            ivSelectVertical.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelectHorizontal.setImageResource(R.mipmap.ic_set_audio_nor);
        } else if (position == 2) { // 竖屏
            ivSelectAuto.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelectVertical.setImageResource(R.mipmap.ic_set_audio_sel);
            ivSelectHorizontal.setImageResource(R.mipmap.ic_set_audio_nor);
        } else { // 横屏
            ivSelectAuto.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelectVertical.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelectHorizontal.setImageResource(R.mipmap.ic_set_audio_sel);
        }
        // Also runs when restoring, where it only rewrites the value that bindView just read.
        MySharedPreferencesMgr.setInt("ORIENTATION_FLAG", position);
        // Only bindView passes false, so restoring the saved choice neither calls the listener nor
        // closes the dialog.
        if (isNeedResult) {
            listener.onOrientationSelected(position);
            dismiss();
        }
    }

    public static OrientationDialog newInstance() {
        OrientationDialog fragment = new OrientationDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        layoutAuto = viewHolder.findView(R.id.layout_auto);
        layoutVertical = viewHolder.findView(R.id.layout_v);
        layoutHorizontal = viewHolder.findView(R.id.layout_h);
        ivSelectAuto = viewHolder.findView(R.id.iv_select_01);
        ivSelectVertical = viewHolder.findView(R.id.iv_select_02);
        ivSelectHorizontal = viewHolder.findView(R.id.iv_select_03);
        ivClose = viewHolder.findView(R.id.close_iv);

        int savedOrientation = MySharedPreferencesMgr.getInt("ORIENTATION_FLAG",1);
        selectOrientation(savedOrientation, false);

        // 设置点击事件
        layoutAuto.setOnClickListener(this::onAutoClick);
        layoutVertical.setOnClickListener(this::onVerticalClick);
        layoutHorizontal.setOnClickListener(this::onHorizontalClick);
        ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_orientation_set;
    }

    // 回调接口
    public interface OrientationListener {
        void onOrientationSelected(int position);
    }
}
