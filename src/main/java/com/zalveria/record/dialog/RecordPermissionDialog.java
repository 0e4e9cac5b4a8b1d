/*
 * Shows three permission rows, for screen capture, storage and microphone, each with a button
 * whose text and background say whether access is already there. refreshPermissionStatus reads the
 * live state: the application's stored media projection, the storage permissions, and the
 * microphone permission combined with a record_audio_flag preference. Taps request the matching
 * permission through the fragment set by setFragment and refresh the rows once it is granted.
 * Screen capture is handed off as an event.
 */
package com.zalveria.record.dialog;

import android.Manifest;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welsalia.permission.PermissionUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.MyApplication;
import com.zalveria.record.R;
import com.zalveria.record.utils.ClickThrottle;

import kotlin.Unit;

public class RecordPermissionDialog extends BaseDialog {


    private TextView tvScreencap;
    private TextView tvStorage;
    private TextView tvMikeAgree;
    private TextView tvMikeIgnore;
    private ImageView ivClose;

    /**
     * Host used to request runtime permissions; setFragment must be called before the storage or
     * microphone buttons are tapped.
     */
    Fragment fragment;

    /**
     * Both entries must be granted for the storage row to read as allowed, though the storage
     * button requests only the write permission.
     */
    static final String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static final String[] audioPermissions = {
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * The Unit return type lets this method reference serve as the grant callback of the Kotlin
     * requester.
     */
    private Unit onStorageGranted() {
        refreshPermissionStatus();
        return null;
    }

    private Unit onAudioGranted() {
        refreshPermissionStatus();
        // Runs after the refresh, so the flag goes back to 0 and the next refresh checks the real
        // microphone permission.
        MySharedPreferencesMgr.setInt("record_audio_flag",0);
        return null;
    }

    private void initEvent() {
        // One handler, dispatched by view id, is attached to all five views through ClickThrottle.
        ClickThrottle.setThrottledClickListeners(view -> {
            if (view.getId() == R.id.iv_close) {
                dismiss();
            } else if (view.getId() == R.id.tv_permission_screencap) {
                // Screen capture is not requested here. Event 7 is posted for whoever handles it,
                // and the row changes only on a later refresh.
                EventBusUtils.sendEvent(new BaseEvent<>(7));
            } else if (view.getId() == R.id.tv_permission_store) {
                PermissionUtils.PermissionRequester.requestPermissions(fragment,Manifest.permission.WRITE_EXTERNAL_STORAGE, "存储权限说明：\n用于存储录制的视频或截屏的图片", "存储权限获取失败", null, null, this::onStorageGranted);
            } else if (view.getId() == R.id.tv_mike_agree) {
                PermissionUtils.PermissionRequester.requestPermissions(fragment,Manifest.permission.RECORD_AUDIO, "录音权限说明：\n用于录制视频时外部声音的录制", "录音权限获取失败", null, null, this::onAudioGranted);
            } else if (view.getId() == R.id.tv_mike_ignore) {
                //表示用户选择了忽略
                MySharedPreferencesMgr.setInt("record_audio_flag",3);
                refreshPermissionStatus();
            }
        },ivClose,tvScreencap,tvStorage,tvMikeAgree,tvMikeIgnore);
    }

    public static RecordPermissionDialog newInstance() {
        RecordPermissionDialog fragment = new RecordPermissionDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        ivClose = viewHolder.findView(R.id.iv_close);
        tvScreencap = viewHolder.findView(R.id.tv_permission_screencap);
        tvStorage = viewHolder.findView(R.id.tv_permission_store);
        tvMikeAgree = viewHolder.findView(R.id.tv_mike_agree);
        tvMikeIgnore = viewHolder.findView(R.id.tv_mike_ignore);

        refreshPermissionStatus();

        initEvent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_record_permission;
    }

    /**
     * Uses the bound views, so it can only run after bindView.
     */
    public void refreshPermissionStatus() {
        if (MyApplication.appData.getMediaProjection() != null) {
            tvScreencap.setText("已允许");
            tvScreencap.setBackgroundResource(R.mipmap.permission_allow);
        } else {
            tvScreencap.setText("去允许");
            tvScreencap.setBackgroundResource(R.mipmap.permission_disallow);
        }
        if (PermissionsUtil.hasPermission(context, storagePermissions)) {
            tvStorage.setText("已允许");
            tvStorage.setBackgroundResource(R.mipmap.permission_allow);
        } else {
            tvStorage.setText("去允许");
            tvStorage.setBackgroundResource(R.mipmap.permission_disallow);
        }

        // Flag 0 or 1 follows the real microphone permission and records 1 once it is held, and 2
        // leaves the button untouched. Any other value, such as the 3 written by ignore, shows the
        // button as not allowed even when permission is granted.
        int flag = MySharedPreferencesMgr.getInt("record_audio_flag",0);
        if(flag==0||flag==1){
            if (PermissionsUtil.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
                tvMikeAgree.setText("已允许");
                tvMikeAgree.setBackgroundResource(R.mipmap.permission_allow);
                MySharedPreferencesMgr.setInt("record_audio_flag",1);
            } else {
                tvMikeAgree.setText("去允许");
                tvMikeAgree.setBackgroundResource(R.mipmap.permission_disallow);
            }
        }else if(flag==2){
        }else{
            tvMikeAgree.setText("去允许");
            tvMikeAgree.setBackgroundResource(R.mipmap.permission_disallow);
        }

    }
}
