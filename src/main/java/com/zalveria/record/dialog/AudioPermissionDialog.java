/*
 * Two-button dialog whose cancel and open choices are reported to an optional PermissionListener
 * before it dismisses itself. Clicks on both buttons are routed through ClickThrottle to one
 * handler.
 */
package com.zalveria.record.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalveria.record.R;
import com.zalveria.record.utils.ClickThrottle;

public class AudioPermissionDialog extends BaseDialog {
    private TextView cancelButton;
    private TextView openButton;
    private PermissionListener permissionListener;
    private Activity activity;

    /**
     * For the system to recreate the dialog; onAttach sets context.
     */
    public AudioPermissionDialog() {
    }

    /**
     * Sets context at once so it can be used before attachment; onAttach later overwrites it with
     * the attached context.
     */
    public AudioPermissionDialog(Activity activity) {
        this.activity = activity;
        this.context = activity;
    }

    public static AudioPermissionDialog create(Activity activity) {
        AudioPermissionDialog dialog = new AudioPermissionDialog(activity);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The listener, if present, runs before dismiss, and a null listener still dismisses. Taps on
     * any other view id are ignored.
     */
    private void handleClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            if (permissionListener != null) {
                permissionListener.cancel();
            }
            dismiss();
        } else if (viewId == R.id.tv_open) {
            if (permissionListener != null) {
                permissionListener.open();
            }
            dismiss();
        }
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        cancelButton = holder.findView(R.id.tv_cancel);
        openButton = holder.findView(R.id.tv_open);
        ClickThrottle.setThrottledClickListeners(this::handleClick, cancelButton, openButton);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_audio_permission;
    }

    /**
     * Not kept in the arguments, so a dialog recreated through the no-arg constructor has no
     * listener until this is called again.
     */
    public void setPermissionListener(PermissionListener listener) {
        this.permissionListener = listener;
    }

    public interface PermissionListener {
        void cancel();

        void open();
    }
}
