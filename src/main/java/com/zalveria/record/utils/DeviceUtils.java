/*
 * Wraps device and app facts for the rest of the app. Channel and version come from CommonUtils,
 * and the device ID comes from the telephony service with a library fallback. The remaining
 * helpers check emptiness, match phone numbers, copy text to the clipboard and build JSON request
 * bodies. isEmpty is the shared test behind getDeviceId and copyToClipboard.
 */
package com.zalveria.record.utils;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DeviceUtils {

    public static String getChannel() {
        return CommonUtils.getChannel();
    }

    public static long getAppVersionCode() {
        return CommonUtils.getVersionCode();
    }

    public static String getAppVersionName() {
        return CommonUtils.getVersionName();
    }

    /**
     * 获取设备ID号
     */
    public static String getDeviceId() {
        String deviceId = "";
        try {
            TelephonyManager tm = (TelephonyManager) AppContext.getApp().getSystemService(Context.TELEPHONY_SERVICE);

            // Telephony IDs are read only when READ_PHONE_STATE is granted; otherwise deviceId
            // stays empty and the fallback below is used.
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(AppContext.getApp(), Manifest.permission.READ_PHONE_STATE) && tm != null) {
                // From Android 8 (O) the IMEI is tried first, then the MEID if the IMEI is empty;
                // older versions use getDeviceId.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tm.getImei();
                    if (isEmpty(deviceId)) {
                        deviceId = tm.getMeid();
                    }
                } else {
                    deviceId = tm.getDeviceId();
                }
            }
        } catch (Exception e) {
            // Any exception from the telephony calls, such as a SecurityException, leaves deviceId
            // empty, so the fallback still applies.
            e.printStackTrace();
        }
        // 取不到设备号时改用其他id
        return isEmpty(deviceId) ? com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId() : deviceId;
    }

    /**
     * 判断空
     */
    public static boolean isEmpty(final Object obj) {
        // Only null, zero-length text, empty collections and maps, and zero-length arrays count as
        // empty; a string of spaces or any other object does not.
        if (obj == null) return true;

        if (obj instanceof CharSequence) return ((CharSequence) obj).length() == 0;

        if (obj instanceof Collection) {
            return ((Collection) obj).isEmpty();
        }

        if (obj instanceof Map) return ((Map) obj).isEmpty();

        if (obj.getClass().isArray()) return Array.getLength(obj) == 0;
        return false;
    }

    public static boolean isNotEmpty(final Object obj) {
        return !isEmpty(obj);
    }

    /**
     * 判断是否手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // Whole-string match: exactly eleven digits, the first being 1. phone must not be null.
        return Pattern.matches("(1[0-9][0-9]|15[0-9]|18[0-9])\\d{8}", phone);
    }

    /**
     * 复制到剪切板
     */
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Null or empty text leaves the clipboard as it was.
        if (isNotEmpty(text)) {
            manager.setText(text);
        }
    }


    public static RequestBody buildJsonRequestBody(Map<String, Object> params) {
        // The map is serialized with Gson and sent with a JSON media type that declares UTF-8.
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(params));
    }

}
