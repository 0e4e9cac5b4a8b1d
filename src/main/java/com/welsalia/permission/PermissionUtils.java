/*
 * Checks, explains and requests runtime permissions, reporting through callbacks. All four
 * overloads lead into the FragmentActivity-and-list version. That version drops permissions
 * already granted, may show a rationale dialog, and then calls launch, which registers a one-time
 * result callback on the activity's registry. A refusal at the system prompt and Cancel in the
 * dialog both end in denied.
 */
package com.welsalia.permission;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runtime permissions: one requester for every screen. Granted permissions go straight to
 * onGranted; otherwise the rationale is shown (unless shouldShowRationale answers false), then the
 * system asks, and a refusal shows the denied tip and calls onDenied.
 */
public class PermissionUtils {

    public static class PermissionRequester {
        /**
         * Gives each request its own registry key, so requests running at the same time do not
         * replace each other's callbacks.
         */
        private static final AtomicInteger nextKey = new AtomicInteger();

        public static void requestPermissions(Fragment host, String permission, String rationale, String deniedTip,
                Function0<Unit> onDenied, Function0<Boolean> shouldShowRationale, Function0<Unit> onGranted) {
            // requireActivity throws when the fragment is not attached.
            requestPermissions(host.requireActivity(), Collections.singletonList(permission), rationale, deniedTip,
                    onDenied, shouldShowRationale, onGranted);
        }

        public static void requestPermissions(Fragment host, List<String> permissions, String rationale, String deniedTip,
                Function0<Unit> onDenied, Function0<Boolean> shouldShowRationale, Function0<Unit> onGranted) {
            requestPermissions(host.requireActivity(), permissions, rationale, deniedTip,
                    onDenied, shouldShowRationale, onGranted);
        }

        public static void requestPermissions(FragmentActivity host, String permission, String rationale, String deniedTip,
                Function0<Unit> onDenied, Function0<Boolean> shouldShowRationale, Function0<Unit> onGranted) {
            requestPermissions(host, Collections.singletonList(permission), rationale, deniedTip,
                    onDenied, shouldShowRationale, onGranted);
        }

        public static void requestPermissions(FragmentActivity host, List<String> permissions, String rationale, String deniedTip,
                Function0<Unit> onDenied, Function0<Boolean> shouldShowRationale, Function0<Unit> onGranted) {
            // Only missing permissions are requested; when all are granted, including an empty
            // list, onGranted runs at once.
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(host, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                onGranted.invoke();
                return;
            }
            Runnable ask = () -> launch(host, missing, deniedTip, onDenied, onGranted);
            // A null shouldShowRationale means the rationale is shown; a callback that returns
            // null counts as false.
            boolean showRationale = shouldShowRationale == null || Boolean.TRUE.equals(shouldShowRationale.invoke());
            // With no rationale text the dialog is skipped, even when it is wanted.
            if (!showRationale || TextUtils.isEmpty(rationale)) {
                ask.run();
                return;
            }
            // The dialog cannot be cancelled, so only OK or Cancel can close it, and each leads to
            // exactly one outcome.
            new AlertDialog.Builder(host)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> ask.run())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> denied(host, deniedTip, onDenied))
                    .show();
        }

        private static void launch(FragmentActivity host, List<String> permissions, String deniedTip,
                Function0<Unit> onDenied, Function0<Unit> onGranted) {
            // The callback needs the launcher that register returns, which does not exist yet when
            // the lambda is created; this list carries it in once registration is done.
            List<ActivityResultLauncher<String[]>> holder = new ArrayList<>(1);
            // Registered directly on the registry with no lifecycle owner, so it works even after
            // the activity has started; for the same reason, the callback must unregister it
            // itself.
            ActivityResultLauncher<String[]> launcher = host.getActivityResultRegistry().register(
                    "permission_request#" + nextKey.getAndIncrement(),
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    (Map<String, Boolean> result) -> {
                        holder.get(0).unregister();
                        // An empty result, as when the request is cancelled, is a denial.
                        // Otherwise every requested permission must be granted: camera granted but
                        // microphone refused gives false.
                        boolean granted = !result.isEmpty();
                        for (String permission : permissions) {
                            granted &= Boolean.TRUE.equals(result.get(permission));
                        }
                        if (granted) {
                            onGranted.invoke();
                        } else {
                            denied(host, deniedTip, onDenied);
                        }
                    });
            holder.add(launcher);
            launcher.launch(permissions.toArray(new String[0]));
        }

        private static void denied(FragmentActivity host, String deniedTip, Function0<Unit> onDenied) {
            // A null or empty tip shows no toast; onDenied may be null.
            if (!TextUtils.isEmpty(deniedTip)) {
                Toast.makeText(host.getApplicationContext(), deniedTip, Toast.LENGTH_SHORT).show();
            }
            if (onDenied != null) {
                onDenied.invoke();
            }
        }
    }
}
