/*
 * Lets the user pick one of two options, open or close, stored as the boolean preference
 * float_windown_flag. bindView loads the stored value to mark the current option. A tap on either
 * option writes the preference, marks that option, reports the choice to the SwitchListener and
 * dismisses. The close icon dismisses without any change.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;

public class FloatSwitchDialog extends BaseDialog {
    private LinearLayout openLayout;
    private LinearLayout closeLayout;
    private ImageView openIcon;
    private ImageView closeIcon;
    private ImageView closeButton;
    private SwitchListener switchListener;

    private void onCloseClicked(View view) {
        updateState(false, true);
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * The selected icon goes on the chosen option and the unselected icon on the other. The
     * preference is then written, even on the initial load, where it rewrites the value just read.
     */
    private void updateState(boolean open, boolean fromClick) {
        if (open) {
            openIcon.setImageResource(R.mipmap.ic_set_audio_sel);
            closeIcon.setImageResource(R.mipmap.ic_set_audio_nor);
        } else {
            openIcon.setImageResource(R.mipmap.ic_set_audio_nor);
            closeIcon.setImageResource(R.mipmap.ic_set_audio_sel);
        }
        MySharedPreferencesMgr.setBoolean("float_windown_flag", open);
        // Only a click passes fromClick. The listener is called without a null check, so
        // setSwitchListener must be called before the user can choose.
        if (fromClick) {
            switchListener.onSwitched(open);
            dismiss();
        }
    }

    public static FloatSwitchDialog create() {
        FloatSwitchDialog dialog = new FloatSwitchDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void onOpenClicked(View view) {
        updateState(true, true);
    }

    /**
     * Not saved in the arguments, so a recreated dialog has no listener until this is called
     * again.
     */
    public void setSwitchListener(SwitchListener listener) {
        this.switchListener = listener;
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        openLayout = holder.findView(R.id.layout_open);
        closeLayout = holder.findView(R.id.layout_close);
        openIcon = holder.findView(R.id.iv_select_01);
        closeIcon = holder.findView(R.id.iv_select_02);
        closeButton = holder.findView(R.id.close_iv);

        // The initial state comes from the stored flag, defaulting to false. fromClick is false, so
        // opening the dialog triggers no callback or dismiss.
        updateState(MySharedPreferencesMgr.getBoolean("float_windown_flag", false), false);

        // Listeners are attached after the initial update, so loading the stored state cannot
        // reach the click path.
        openLayout.setOnClickListener(this::onOpenClicked);
        closeLayout.setOnClickListener(this::onCloseClicked);
        closeButton.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_float_switch;
    }

    public interface SwitchListener {
        void onSwitched(boolean checked);
    }
}
