/*
 * Lets the user pick one of two sound options for recording and stores the choice under
 * record_audio_flag; the chosen row shows an icon at its right edge. Changes are accepted only
 * while the recorder is stopped, and option 1 needs the RECORD_AUDIO permission first. initView
 * applies the stored value through the same selectSound path that a click uses.
 */
package com.zalveria.record.activity;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.TextView;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.permission.PermissionUtils;
import com.github.dfqin.grantor.PermissionsUtil;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.zalveria.record.R;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.ScreenRecordController;
import com.zalveria.record.view.HeaderLayout;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_sound_setting)
public class SoundSettingActivity extends BaseActivity {
    /**
     * Looked up with findViewById in initView rather than injected, so they are null until
     * initView runs.
     */
    TextView tvSelectSound1;
    TextView tvSelectSound2;
    @ViewInject(R.id.header_layout)
    HeaderLayout headerLayout;
    static final String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};

    @Override
    protected void initData() {


    }

    private void goBack(){
        finish();
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        headerLayout.setOnLeftImageViewClickListener(() -> goBack());
        // Both rows share one throttled listener; while the recorder is not stopped, a toast is
        // shown and neither the icon nor the stored choice changes.
        ClickThrottle.setThrottledClickListeners(v -> {
            int status = ScreenRecordController.getInstance().getStatus();
            if(status == AppConstants.RECORD_STATE_STOPPED){
                int id = v.getId();
                if(id == R.id.tv_select_sound_1){
                    selectSound(1);
                }else if(id == R.id.tv_select_sound_2){
                    selectSound(2);
                }
            }else{
                ToastKt.showToast(activity, "录制中不可切换声音控制，以免造成异常！");
            }
        },tvSelectSound1, tvSelectSound2);
    }


    /**
     * Marks the chosen option with the icon. setBounds is needed because setCompoundDrawables
     * draws using the drawable's bounds. Option 1 needs RECORD_AUDIO. Without it, the icon moves
     * and the choice is stored only in the grant callback.
     */
    private void selectSound(int type){
        Drawable drawable = getDrawable(R.mipmap.icon_select_sound);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if(type == 1){
            boolean hasAudioPermission = PermissionsUtil.hasPermission(activity, permissions);
            if(hasAudioPermission){
                tvSelectSound1.setCompoundDrawables(null, null, drawable, null);
                tvSelectSound2.setCompoundDrawables(null, null, null, null);
            }else{
                PermissionUtils.PermissionRequester.requestPermissions(
                        this,
                        Arrays.asList(permissions),
                        "录屏屏幕，需要访问您的麦克风",
                        "拒绝权限后，如需使用需要再次申请",
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                ToastKt.showToast(activity, "操作失败，请重新尝试~");
                                return null;
                            }
                        },
                        null,
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                // The grant callback uses the drawable prepared above, so the icon
                                // appears only once permission arrives.
                                tvSelectSound1.setCompoundDrawables(null, null, drawable, null);
                                tvSelectSound2.setCompoundDrawables(null, null, null, null);
                                MySharedPreferencesMgr.setInt("record_audio_flag", 1);
                                return null;
                            }
                        }
                );
                return;
            }
        }else if(type == 2){
            tvSelectSound2.setCompoundDrawables(null, null, drawable, null);
            tvSelectSound1.setCompoundDrawables(null, null, null, null);
        }
        // Option 1 without permission is saved only in the grant callback, so a refused request
        // keeps the stored choice.
        MySharedPreferencesMgr.setInt("record_audio_flag", type);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvSelectSound1 = findViewById(R.id.tv_select_sound_1);
        tvSelectSound2 = findViewById(R.id.tv_select_sound_2);
        // With the default 0, selectSound matches neither option: no icon is set and 0 is written
        // back. A stored 1 without the permission asks for it again at startup.
        int index = MySharedPreferencesMgr.getInt("record_audio_flag", 0);
        selectSound(index);
    }
}
