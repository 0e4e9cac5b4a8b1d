/*
 * Gathers fixed values for the recording feature: request codes, intent action strings, the two
 * record states, channel-specific agreement and privacy URLs, and the save locations for
 * screenshots and videos. getUserAgreementUrl and getPrivacyPolicyUrl pick a URL from the value of
 * DeviceUtils.getChannel. The two save-dir helpers choose a folder by Android version and create
 * it before returning it. getShareItems builds share targets from four string-array resources.
 */
package com.zalveria.record.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import com.welsalia.common.data.bean.LoginChannel;
import com.zalveria.record.R;
import com.zalveria.record.model.ShareBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppConstants {
    /**
     * Three distinct request codes let a result callback tell recording, projection permission and
     * screenshot requests apart.
     */
    public static final int REQUEST_CODE_RECORD = 10010;
    public static final int REQUEST_CODE_PROJECTION = 10011;
    public static final int REQUEST_CODE_SCREENSHOT = 10012;

    /**
     * Action strings, matched as exact text wherever intents carrying them are compared.
     */
    public static final String ACTION_START_RECORD_SCREEN = "com.zalveria.record.service.action.start_record_screen";
    public static final String ACTION_PAUSE_RECORD_SCREEN = "com.zalveria.record.service.action.pause_record_screen";
    public static final String ACTION_STOP_RECORD_SCREEN = "com.zalveria.record.service.action.stop_record_screen";
    public static final String ACTION_SCREEN_SHOT = "com.zalveria.record.service.action.screen_shot";
    public static final String ACTION_MAIN = "com.zalveria.record.action.Main";

    /**
     * Only two states exist here; there is no separate paused value.
     */
    public static final int RECORD_STATE_STOPPED = 0;
    public static final int RECORD_STATE_RECORDING = 1;

    public static final String VIVO_MEMBERS_AGREEMENT_URL = "http://legal.example:8080/#/news/members_agreement/vivo/593";
    // 隐私协议
    public static final String VIVO_PRIVACY_POLICY_URL = "http://legal.example:8080/#/news/privacy_policy/vivo/68";
    public static final String HUAWEI_PRIVACY_POLICY_URL = "http://legal.example:8080/#/news/privacy_policy/huawei/67";
    public static final String XIAOMI_PRIVACY_POLICY_URL = "http://legal.example:8080/#/news/privacy_policy/xiaomi/101";
    public static final String OPPO_PRIVACY_POLICY_URL = "http://legal.example:8080/#/news/privacy_policy/oppo/99";
    public static final String QQ_PRIVACY_POLICY_URL = "http://legal.example:8080/#/news/privacy_policy/qq/103";
    //用户协议
    public static final String VIVO_USER_AGREEMENT_URL = "http://legal.example:8080/#/news/user_agreement/vivo/70";
    public static final String HUAWEI_USER_AGREEMENT_URL = "http://legal.example:8080/#/news/user_agreement/huawei/69";
    public static final String XIAOMI_USER_AGREEMENT_URL = "http://legal.example:8080/#/news/user_agreement/xiaomi/102";
    public static final String OPPO_USER_AGREEMENT_URL = "http://legal.example:8080/#/news/user_agreement/oppo/100";
    public static final String QQ_USER_AGREEMENT_URL = "http://legal.example:8080/#/news/user_agreement/qq/104";
    /**
     * Computed once, when the class is loaded, under the public Pictures directory.
     */
    public static final String SCREEN_CAPTURE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/shemScreenCap";

    public static String getImageSaveDir(Context context) {
        String path;
        // Up to and including Android 10 (Q) images go under SCREEN_CAPTURE_DIR; later versions
        // use the first app-specific external DCIM directory from ContextCompat, ending in
        // ".../DCIM/image/".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            path = SCREEN_CAPTURE_DIR + "/image/";

        } else {
            path = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0].getAbsolutePath()
                    + File.separator + "image/";
        }
        File dirFile = new File(path);
        // The path is returned whether or not mkdirs succeeds, so callers get the same string
        // either way.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return path;
    }

    public static String getVideoSaveDir(Context context) {
        String path;
        // Same version split as getImageSaveDir, with "video/" as the last folder instead of
        // "image/".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            path = SCREEN_CAPTURE_DIR + "/video/";
        } else {
            path = ContextCompat.getExternalFilesDirs(context, Environment.DIRECTORY_DCIM)[0].getAbsolutePath()
                    + File.separator + "video/";
        }
        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return path;
    }
    /**
     * Builds a new one-element list on each call, so a caller may change it without affecting
     * others.
     */
    public static List<LoginChannel> getLoginChannels() {
        List<LoginChannel> data = new ArrayList<>();
        data.add(LoginChannel.WECHAT);
        return data;
    }

    public static String getUserAgreementUrl() {
        String channel = DeviceUtils.getChannel();
        // Five channel strings are matched exactly; any other value, including a different letter
        // case, returns the same URL as the first branch.
        if (channel.equals("vivo")) {
            return VIVO_USER_AGREEMENT_URL;
        } else if (channel.equals("huawei")) {
            return HUAWEI_USER_AGREEMENT_URL;
        } else if (channel.equals("oppo")) {
            return OPPO_USER_AGREEMENT_URL;
        } else if (channel.equals("xiaomi")) {
            return XIAOMI_USER_AGREEMENT_URL;
        } else if (channel.equals("qq")) {
            return QQ_USER_AGREEMENT_URL;
        }
        return VIVO_USER_AGREEMENT_URL;
    }

    public static String getPrivacyPolicyUrl() {
        String channel = DeviceUtils.getChannel();
        // Same exact matching and fallback as getUserAgreementUrl, but over the privacy policy
        // URLs.
        if (channel.equals("vivo")) {
            return VIVO_PRIVACY_POLICY_URL;
        } else if (channel.equals("huawei")) {
            return HUAWEI_PRIVACY_POLICY_URL;
        } else if (channel.equals("oppo")) {
            return OPPO_PRIVACY_POLICY_URL;
        } else if (channel.equals("xiaomi")) {
            return XIAOMI_PRIVACY_POLICY_URL;
        } else if (channel.equals("qq")) {
            return QQ_PRIVACY_POLICY_URL;
        }
        return VIVO_PRIVACY_POLICY_URL;
    }

    public static List<ShareBean> getShareItems(Context context) {
        List<ShareBean> datas = new ArrayList<>();
        String[] sharenames = context.getResources().getStringArray(R.array.share_name_arrs);
        String[] shareicons = context.getResources().getStringArray(R.array.share_icon_arrs);
        String[] sharepacknames = context.getResources().getStringArray(R.array.share_packname_arrs);
        String[] shareclassnames = context.getResources().getStringArray(R.array.share_classname_arrs);
        // The four arrays are read as parallel columns: entry i of each forms one ShareBean. The
        // names array sets the count, so the other three must be at least as long.
        for (int i = 0; i < sharenames.length; i++) {
            ShareBean data = new ShareBean();
            data.setIconName(shareicons[i]);
            data.setShareName(sharenames[i]);
            data.setPackName(sharepacknames[i]);
            data.setClassName(shareclassnames[i]);
            datas.add(data);
        }
        return datas;
    }
}
