/*
 * An alert dialog with cancel and open buttons plus a checkbox. The buttons notify an optional
 * UseAlertListener and then dismiss. Each checkbox change swaps the checkbox's drawable and posts
 * a BaseEvent with code 4 and the checked state through EventBusUtils. An Activity passed to the
 * constructor is kept and also set as the dialog's context.
 */
package com.zalveria.record.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.R;
import com.zalveria.record.utils.ClickThrottle;

//两个按钮的对话框
public class UseAlertDialog extends BaseDialog {


    private Activity activity;

    private UseAlertListener listener;

    private CheckBox checkBox;

    /**
     * For the system to recreate the dialog; onAttach sets context.
     */
    public UseAlertDialog() {
    }

    /**
     * Sets context at construction, so it is available even before the fragment attaches.
     */
    public UseAlertDialog(Activity activity) {
        super();
        this.activity = activity;
        this.context = activity;
    }


    /**
     * Goes through the Activity constructor; the empty Bundle carries no values.
     */
    public static UseAlertDialog newInstance(Activity activity) {
        UseAlertDialog dialog = new UseAlertDialog(activity);
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }


    private TextView cancelView;

    private TextView openView;

    /**
     * Notifies first and then dismisses in both branches; clicks from any other id are ignored.
     */
    private void onButtonClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        } else if (viewId == R.id.tv_open) {
            if (listener != null) {
                listener.open();
            }
            dismiss();
        }
    }

    /**
     * The checkbox uses custom button images, so the drawable is swapped by hand on every change.
     * The event is sent for both states, so subscribers see true and false alike.
     */
    private void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkBox.setButtonDrawable(R.mipmap.icon_check_selected);
        } else {
            checkBox.setButtonDrawable(R.mipmap.icon_check_normal);
        }
        EventBusUtils.sendEvent(new BaseEvent<>(4, isChecked));
    }

    public void setListener(UseAlertListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {

        cancelView = holder.findView(R.id.tv_cancel);
        openView = holder.findView(R.id.tv_open);

        checkBox = holder.findView(R.id.checkbox);

        ClickThrottle.setThrottledClickListeners(
                view -> onButtonClick(view),
                cancelView,
                openView
        );
        // Registering the listener does not fire it for the current state, so the initial image
        // comes from the layout and no event is sent at bind time.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCheckChanged(buttonView, isChecked));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_use_alert;
    }

    public interface UseAlertListener {
        void open();
        void cancel();
    }
}
