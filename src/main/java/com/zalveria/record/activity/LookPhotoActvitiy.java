/*
 * Shows the image at the intent's "path" extra in a zoomable PhotoView through Glide, and saves it
 * when the save text is tapped. Saving passes through gates: with no user it opens login, when VIP
 * is required and the user lacks it it opens the VIP page, and otherwise it asks for storage
 * permissions. Once they are granted, a background thread loads the full-size bitmap and writes it
 * with BitmapSaver. The thread reports the result to a Handler by message code, and onDestroy
 * clears that Handler and sets it to null.
 */
package com.zalveria.record.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welsalia.base.ktx.ToastKt;
import com.welsalia.common.AhzyLib;
import com.welsalia.common.util.AdUtils;
import com.welsalia.permission.PermissionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.zalveria.record.R;
import com.zalveria.record.fragment.vip.VipFragment;
import com.zalveria.record.utils.AppConstants;
import com.zalveria.record.utils.BitmapSaver;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.DeviceUtils;
import com.zalveria.record.utils.StringEscapeUtils;
import com.zalveria.record.view.HeaderLayout;

import java.util.Arrays;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_look_photo)
public class LookPhotoActvitiy extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read in initView, which BaseActivity calls before initData, so the Glide load below sees
        // it.
        imagePath = getIntent().getStringExtra("path");
    }

    @ViewInject(R.id.header_layout)
    HeaderLayout headerLayout;

    @ViewInject(R.id.photo_view)
    PhotoView photoView;

    @ViewInject(R.id.tv_save_phone)
    TextView savePhoneText;

    String imagePath;
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    protected void initEvent() {
        super.initEvent();
        headerLayout.setOnLeftImageViewClickListener(this::onBackClick);
    }

    @Override
    protected void initData() {
        // When DeviceUtils.isNotEmpty rejects the path, nothing is loaded, but the save click is
        // still wired.
        if (DeviceUtils.isNotEmpty(imagePath)) {
            Glide.with(activity).load(imagePath).into(photoView);
        }
        ClickThrottle.setThrottledClickListeners(this::onSaveClick, savePhoneText);
    }

    private void onSaveClick(View view){
        // Only savePhoneText is registered, so this single case handles every click.
        switch (view.getId()){
            case R.id.tv_save_phone:
                // Login is checked first, then the VIP gate, and only then are permissions
                // requested. Each gate returns right after opening its screen.
                if (AhzyLib.INSTANCE.getUserInfo(activity) == null) {
                    LoginActivity.Companion.startLogin(activity, AppConstants.getLoginChannels());
                    return;
                }
                if (AdUtils.INSTANCE.isVipRequired()) {
                    if (!AhzyLib.INSTANCE.isVip(activity)) {
                        VipFragment.Navigator.start(activity);
                        return;
                    }
                }
                // Computed before the request, so the grant callback captures a fixed file name.
                String fileName = StringEscapeUtils.getLastPathSegment(imagePath);
                // The first callback shows a failure toast and the last one starts the background
                // save.
                PermissionUtils.PermissionRequester.requestPermissions(this,
                        Arrays.asList(PERMISSIONS),
                        "保存当前图片，需要访问您的存储空间权限",
                        "拒绝权限后，如需使用需要再次申请",
                        () -> {
                               ToastKt.showToast(activity, "操作失败，请重新尝试~");
                            return null;
                        },
                        null,
                        () -> {
                            saveImageAsync(fileName);
                            return null;
                        });
                break;
        }
    }

    private void onBackClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Dropping queued messages and nulling the field keep toasts from appearing after the
            // screen is gone. The worker's catch block checks for null before it sends.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Must run off the main thread, because Glide's submit().get() blocks until the bitmap is
     * decoded. A null bitmap sends no message; an exception shows the failure toast.
     */
    private void saveImage(String filename) {
        try {
            Bitmap bitmap = Glide.with(activity)
                    .asBitmap()
                    .load(imagePath)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
            if (null != bitmap) {
                if (BitmapSaver.saveBitmap(activity, bitmap, filename)) {
                    handler.sendEmptyMessage(1);
                }else {
                    handler.sendEmptyMessage(0);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            // After onDestroy the handler is null and no toast is due.
            if (handler != null) handler.sendEmptyMessage(0);
        }
    }

    // what: 0 = save failed, 1 = save succeeded
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        // Created without a Looper argument while the activity's fields are initialised on the
        // main thread, so handleMessage runs there and can show toasts.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Any message code other than 0 or 1 is ignored.
            switch (msg.what){
                case 0:
                    ToastKt.showToast(activity, "保存失败");
                    break;
                case 1:
                    ToastKt.showToast(activity, "保存成功");
                    break;
            }
        }
    };

    protected void saveImageAsync(String fileName) {
        // Each call starts a new plain thread, and nothing limits how many saves run at once.
        new Thread(() -> {
            saveImage(fileName);
        }).start();
    }
}
