/*
 * Gathers static helpers for input checks, URL decoding, progress dialogs, the keyboard, the
 * clipboard, package info, unit conversion, text coloring, screen size and hashing. Helpers that
 * need a Context read the Application stored through setApp, which AppContext.Config.init calls;
 * before that, getApp returns null. Most helpers that need a window use
 * ActivityStack.currentActivity(). One static field holds the progress dialog for both
 * showProgress overloads and for dismissProgress.
 */
package com.zalveria.record.utils;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 公用方法合集
 */
public class CommonUtils {

    /**
     * Null until setApp runs; copyToClipboard, getChannel, dp2px, px2dp and the version getters
     * all read it.
     */
    private static Application app;
    /**
     * Holds only the latest dialog: a second showProgress replaces this reference without
     * dismissing the first, so dismissProgress then reaches only the newer one.
     */
    private static ProgressDialog progressDialog;

    public static boolean isPhoneFormat(String phone) {
        if (isEmpty(phone)) {
            return false;
        }
        // Requires exactly 11 digits with a leading 1, so "12345678901" matches and a 10- or
        // 12-digit string does not; null and "" are rejected before this.
        Pattern pattern = Pattern.compile("^1\\d{10}$");
        Matcher matcher = pattern.matcher(phone);
        return matcher.matches();
    }

    public static Application getApp() {
        return app;
    }

    /**
     * Returns true for null, a zero-length CharSequence, an empty Collection or Map, or an array
     * of length zero; any other object, such as Integer 0, counts as non-empty.
     */
    public static boolean isEmpty(Object val) {
        if (val == null) return true;
        if (val instanceof CharSequence) return ((CharSequence) val).length() == 0;
        if (val instanceof Collection) return ((Collection) val).isEmpty();
        if (val instanceof Map) return ((Map) val).isEmpty();
        if (val.getClass().isArray()) return Array.getLength(val) == 0;
        return false;
    }

    public static boolean isNotEmpty(Object val){
        return !isEmpty(val);
    }

    public static String decodeUrl(String url) {
        String decodeData = null;
        if (isNotEmpty(url)){
            // Decoding twice undoes double encoding: "%253A" becomes "%3A" after the first pass
            // and ":" after the second. A malformed escape, such as a lone "%", throws
            // IllegalArgumentException and falls through to the replacement below. Null or empty
            // input skips all of this and returns null.
            try {
                // 两次UTF-8解码
                decodeData = URLDecoder.decode(URLDecoder.decode(url, "UTF-8"), "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // The fallback works on the raw url and rewrites only these five escapes; any
                // other %xx sequence is left unchanged.
                e.printStackTrace();
                //如果decodeURL处理异常，自定义处理部分字符串
                decodeData = url.replaceAll("%3A",":").replaceAll("%2F","/").replaceAll("%3F","?")
                        .replaceAll("%3D","=").replaceAll("%26","&");
            }
        }
        return decodeData;
    }

    public static void setApp(Application app) {
        CommonUtils.app = app;
    }

    public static void showProgress(String msg) {
        // ProgressDialog.show already displays the dialog; cancelable is true, so the back key
        // still closes it while touches outside do not.
        progressDialog = ProgressDialog.show(ActivityStack.currentActivity(), "", msg, true, true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void showProgress(Activity activity, String msg) {
        progressDialog = ProgressDialog.show(activity, "", msg, true, true);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        // Does nothing when no dialog was ever shown or the last one is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void hideKeyboard() {
        // Uses the window token of the current activity's decor view, so the keyboard is hidden
        // whichever view in that window holds focus.
        InputMethodManager imm = (InputMethodManager) ActivityStack.currentActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(ActivityStack.currentActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * 复制内容至剪切板
     * @param content 复制内容
     */
    public static void copyToClipboard(String content) {
        ClipboardManager clipboardManager = (ClipboardManager) getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is the app's package name, and the clip text is content.
        ClipData clipData = ClipData.newPlainText(getApp().getPackageName(), content);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * 延时关闭当前Activity
     * @param delayTime 延时时间
     */
    public static void exitAppDelayed(final long delayTime) {
        // The sleep runs on a new background thread so the caller is not blocked. The activity
        // that gets finished is the one that is current when the delay ends, not when the call was
        // made. If the thread is interrupted, finish is skipped.
        new Thread() {
            @Override
            public void run() {
                try {
                    sleep(delayTime);
                    ActivityStack.currentActivity().finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 获取 meta-data 中 GT_INSTALL_CHANNEL 的值（用于区分App渠道值），未配置时返回 test
     * @return channel
     */
    public static String getChannel() {
        String channel = "";
        try {
            PackageManager pm = getApp().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(getApp().getPackageName(), PackageManager.GET_META_DATA);
            // If metaData is null, the NullPointerException is caught here, which leaves channel
            // as "" and so returns "test" below.
            channel = appInfo.metaData.getString("GT_INSTALL_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (channel == null || channel.equals("")) {
            channel = "test";
        }
        return channel;
    }

    /**
     * dp 转 px
     * @param dp dp值
     */
    public static int dp2px(float dp) {
        final float scale = getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest integer: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * px 转 dp
     * @param px px值
     */
    public static float px2dp(int px) {
        // No rounding here: 28 px at density 2.75 returns about 10.18 dp.
        return px / getApp().getResources().getDisplayMetrics().density;
    }


    /**
     * 获取当前app的version code
     */
    public static long getVersionCode() {
        long val = 1;
        try {
            PackageInfo pInfo = getApp().getPackageManager().getPackageInfo(
                    getApp().getPackageName(), 0);
            // From API 28 the long code is read, which can carry versionCodeMajor in its upper 32
            // bits; older releases have only the int versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pInfo.getLongVersionCode();
            } else {
                return pInfo.versionCode;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup throws, and then the result is 1.
        return val;
    }

    /**
     * 获取当前app的version name
     */
    public static String getVersionName() {
        String val = "";
        try {
            PackageInfo pInfo = getApp().getPackageManager().getPackageInfo(
                    getApp().getPackageName(), 0);
            return pInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return val;
    }


    /**
     * @param view              Button 或 TextView，其余类型返回 null
     * @param color             要设置的指定效果颜色
     * @param spanStartPosition 开始的位置
     * @param spanEndPosition   结束的位置
     */
    public static View setSpanColor(View view, int color, int spanStartPosition, int spanEndPosition) {
        // Button extends TextView, so both branches apply the same span. Converting the text with
        // toString drops any spans it already had, and positions out of range make setSpan throw.
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted later at the start position takes the color
        // and text inserted at the end does not.
        if (view instanceof Button) {
            Button button = (Button) view;
            String text = button.getText().toString();
            SpannableString spanText = new SpannableString(text);
            spanText.setSpan(new ForegroundColorSpan(color), spanStartPosition, spanEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            button.setText(spanText);
            return button;
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String text = textView.getText().toString();
            SpannableString spanText = new SpannableString(text);
            spanText.setSpan(new ForegroundColorSpan(color), spanStartPosition, spanEndPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spanText);
            return textView;
        } else {
            return null;
        }
    }

    /**
     * 检测当前屏幕宽度
     */
    public static int getScreenWidth() {
        // Measures the default display through the activity from ActivityStack.currentActivity(),
        // and the values are in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        ActivityStack.currentActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 检测当前屏幕高度
     */
    public static int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        ActivityStack.currentActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static boolean isMobilePhone(String phone) {
        // Matches 11 digits: 1, a digit from 3 to 9, then nine digits.
        Pattern p = Pattern.compile("^[1][3-9][0-9]{9}$"); // 验证手机号
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    /**
     * MD5 摘要（Base64 编码）
     */
    public static String md5(String str) {
        // The digest is taken over str.getBytes(), which uses the platform default charset.
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        messageDigest.update(str.getBytes());
        // Base64.DEFAULT appends a newline. The 16-byte digest becomes 24 characters plus "\n".
        return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT);
    }

}
