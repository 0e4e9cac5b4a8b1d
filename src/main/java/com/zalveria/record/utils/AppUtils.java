/*
 * Checks whether a package is installed by asking the PackageManager for its info.
 */
package com.zalveria.record.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * Whether the package is installed. On Android 11 and later a package outside the manifest's
     * queries is reported as missing.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty name returns false without asking the system.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            // Flags 0: only whether the lookup succeeds matters, so no extra details are
            // requested.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
