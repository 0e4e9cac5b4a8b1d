// Stand-in: the old Android support library's PermissionChecker (com.android.support, not served
// here), which grantor 2.5's PermissionsUtil.hasPermission calls. It answers through androidx's
// PermissionChecker, the same check under the support library's successor.
package android.support.v4.content;

import android.content.Context;

public final class PermissionChecker {
    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
