/*
 * Presents four sound sources for recording, keeps the chosen index in the record_audio_flag
 * preference and reports it to a registered listener. bindView restores the stored choice without
 * notifying anyone, then wires each row. Option 0 needs only the microphone permission. Options 1
 * and 2 also require free mode or VIP status and otherwise open the VIP screen. Option 3 is
 * applied directly with no permission request. Every applied choice goes through showAudioOption,
 * which marks one indicator, saves the index and, for a user click, calls the listener and closes
 * the dialog.
 */
package com.zalveria.record.dialog;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.welsalia.permission.PermissionUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;
import com.zalveria.record.fragment.vip.VipFragment;

import java.util.Arrays;

public class SelectAudioDialog extends BaseDialog {

    /**
     * The arguments bundle carries no values; the dialog gets its state from preferences instead.
     */
    public static SelectAudioDialog newInstance() {
        SelectAudioDialog dialog = new SelectAudioDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }


    private void onMicOptionClick(View view) {
        // Asks for RECORD_AUDIO with two rationale strings. The first callback shows a failure
        // toast asking the user to retry, the null argument leaves that callback unset, and the
        // last callback applies option 0 once permission is granted.
        PermissionUtils.PermissionRequester.requestPermissions(this, Arrays.asList(PERMISSIONS),
                "设置录制声音来源，需要访问您的麦克风权限",
                "拒绝权限后，如需使用需要再次申请",
                () -> {
                    ToastKt.showToast(context, "操作失败，请重新尝试~");
                    return null;
                },
                null,
                () -> {
                    // 权限已授权，保存并回调所选声音来源
                    showAudioOption(0, true);
                    return null;
                });
    }

    private void onOption1Click(View view) {
        // Only in free mode or for a VIP account does the permission flow start; the VIP check
        // uses the row's own context.
        if (AdUtils.INSTANCE.isFreeMode()
                || AhzyLib.INSTANCE.isVip(layoutAudio01.getContext())) {
            PermissionUtils.PermissionRequester.requestPermissions(this, Arrays.asList(PERMISSIONS),
                    "设置录制声音来源，需要访问您的麦克风权限",
                    "拒绝权限后，如需使用需要再次申请",
                    () -> {
                        ToastKt.showToast(context, "操作失败，请重新尝试~");
                        return null;
                    },
                    null,
                    () -> {
                        // 权限已授权，保存并回调所选声音来源
                        showAudioOption(1, true);
                        return null;
                    });

        } else {
            // Users without access are sent to the VIP screen, and the stored selection stays as
            // it was.
            VipFragment.Navigator.start(this);
        }
    }

    private void onOption2Click(View view) {
        if (AdUtils.INSTANCE.isFreeMode()
                || AhzyLib.INSTANCE.isVip(layoutAudio02.getContext())) {
            PermissionUtils.PermissionRequester.requestPermissions(this, Arrays.asList(PERMISSIONS),
                    "设置录制声音来源，需要访问您的麦克风权限",
                    "拒绝权限后，如需使用需要再次申请",
                    () -> {
                        ToastKt.showToast(context, "操作失败，请重新尝试~");
                        return null;
                    },
                    null,
                    () -> {
                        // 权限已授权，保存并回调所选声音来源
                        showAudioOption(2, true);
                        return null;
                    });

        } else {
            VipFragment.Navigator.start(this);
        }
    }

    /**
     * Option 3 is saved and reported immediately, without asking for the microphone permission.
     */
    private void onOption3Click(View view) {
        showAudioOption(3, true);
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Any value other than 0, 1 or 2 falls into the last branch. For example, a stored 5 marks the
     * fourth indicator, yet 5 itself is written back and, on a click, passed on unchanged.
     */
    private void showAudioOption(int option, boolean isChanged){
        if (option == 0) {
            ivSelect00.setImageResource(R.mipmap.ic_set_audio_sel);
            ivSelect01.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect02.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect03.setImageResource(R.mipmap.ic_set_audio_nor);
        } else if (option == 1) {
            ivSelect00.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect01.setImageResource(R.mipmap.ic_set_audio_sel);
            ivSelect02.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect03.setImageResource(R.mipmap.ic_set_audio_nor);
        } else if (option == 2) {
            ivSelect00.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect01.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect02.setImageResource(R.mipmap.ic_set_audio_sel);
            ivSelect03.setImageResource(R.mipmap.ic_set_audio_nor);
        } else {
            ivSelect00.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect01.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect02.setImageResource(R.mipmap.ic_set_audio_nor);
            ivSelect03.setImageResource(R.mipmap.ic_set_audio_sel);
        }
        // The index is written even when isChanged is false, so the restore in bindView rewrites
        // the value it just read.
        MySharedPreferencesMgr.setInt("record_audio_flag", option);
        // isChanged is false only for the initial restore, so opening the dialog neither notifies
        // nor dismisses. A click passes true and calls the listener without a null check, so
        // setAudioSelectedListener must be called before the dialog is shown.
        if (isChanged){
            listener.onAudioSelected(option);
            dismiss();
        }

    }

    // 音频源选项
    private LinearLayout layoutAudio00;
    /**
     * Each row and indicator suffix, 00 to 03, matches the option index it stands for. bindView
     * fills these fields, so they are null until the view is bound.
     */
    private LinearLayout layoutAudio01;
    private LinearLayout layoutAudio02;
    private LinearLayout layoutAudio03;

    private ImageView ivSelect00;
    private ImageView ivSelect01;
    private ImageView ivSelect02;
    private ImageView ivSelect03;

    private ImageView closeIv;

    public void setAudioSelectedListener(AudioSelectListener listener){
        this.listener = listener;
    }

    private AudioSelectListener listener;

    /**
     * Receives the picked index; clicks here only ever deliver 0 to 3.
     */
    public  interface AudioSelectListener{
        void onAudioSelected(int option);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_audio_set;
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        layoutAudio00 = holder.findView(R.id.layout_audio_00);
        layoutAudio01 = holder.findView(R.id.layout_audio_01);
        layoutAudio02 = holder.findView(R.id.layout_audio_02);
        layoutAudio03 = holder.findView(R.id.layout_audio_03);

        ivSelect00 = holder.findView(R.id.iv_select_00);
        ivSelect01 = holder.findView(R.id.iv_select_01);
        ivSelect02 = holder.findView(R.id.iv_select_02);
        ivSelect03 = holder.findView(R.id.iv_select_03);

        closeIv = holder.findView(R.id.close_iv);

        // Falls back to option 0 when nothing has been stored yet.
        int option = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
        showAudioOption(option,false);

        layoutAudio00.setOnClickListener((View v) -> {
            onMicOptionClick(v);
        });
        layoutAudio01.setOnClickListener((View v) -> {
            onOption1Click(v);
        });
        layoutAudio02.setOnClickListener((View v) -> {
            onOption2Click(v);
        });
        layoutAudio03.setOnClickListener((View v) -> {
            onOption3Click(v);
        });
        closeIv.setOnClickListener((View v) -> {
            onCloseClick(v);
        });
    }

    /**
     * This is the permission list passed to every requestPermissions call in this dialog.
     */
    static final String [] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

}
