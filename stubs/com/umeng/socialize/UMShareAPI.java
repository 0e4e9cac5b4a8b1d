// Stand-in for UMeng social SDK's UMShareAPI (com.umeng.socialize), which signs in through the
// WeChat and QQ apps. Here no such app or server is reached: getPlatformInfo signs in a local user
// of that platform (an id made once per platform and kept on the device) and reports it on the main
// thread. It reports nothing about membership: a signed-in user is never a VIP through this.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context);
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        // The activity argument is ignored here. The SDK uses it to open the WeChat or QQ app, and
        // it needs onActivityResult passed on to finish signing in.
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            SharedPreferences prefs = context.getSharedPreferences("umeng_local_users", Context.MODE_PRIVATE);
            String uid = prefs.getString(platform.name(), null);
            if (uid == null) {
                uid = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(platform.name(), uid).apply();
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", uid);
            // Here openid repeats uid. The SDK fills the two separately, and for WeChat its uid is
            // the unionid.
            data.put("openid", uid);
            data.put("name", (platform == SHARE_MEDIA.WEIXIN ? "微信用户" : "QQ用户") + uid.substring(0, 4));
            data.put("iconurl", "");
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }
}
