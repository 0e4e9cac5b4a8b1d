/*
 * A general confirm/cancel dialog whose title, message and button labels travel in the arguments
 * Bundle, so the fragment framework keeps them across recreation. bindView reads them back and
 * overrides the layout's default text only where DeviceUtils.isNotEmpty accepts the string. It
 * then routes both buttons through one throttled handler that notifies the optional TwoBtnListener
 * and dismisses.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalveria.record.R;
import com.zalveria.record.utils.ClickThrottle;
import com.zalveria.record.utils.DeviceUtils;

//两个按钮的对话框
public class TwoBtnDialog extends BaseDialog {

    private TwoBtnListener listener;

    /**
     * The public no-argument constructor lets the framework recreate the fragment; callers supply
     * text through newInstance.
     */
    public TwoBtnDialog(){

    }

    public static TwoBtnDialog newInstance(String title, String msg, String sure, String cancel) {
        TwoBtnDialog dialog = new TwoBtnDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("msg", msg);
        bundle.putString("sure", sure);
        bundle.putString("cancel", cancel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Chains through the three-argument overload, so newInstance(t, m) ends as newInstance(t, m,
     * "", "").
     */
    public static TwoBtnDialog newInstance(String title, String msg) {
        return newInstance(title, msg, "");
    }

    public static TwoBtnDialog newInstance(String title, String msg, String sure) {
        return newInstance(title, msg, sure, "");
    }

    private TextView titleView;

    private TextView msgView;

    private TextView sureView;

    private TextView cancelView;

    /**
     * Each branch dismisses after notifying, whether or not a listener is set; clicks from any
     * other id are ignored.
     */
    private void onButtonClick(View view){
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            if (listener != null) {
                listener.cancel();
            }
            dismiss();
        } else if (viewId == R.id.tv_sure) {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        }
    }

    public void setListener(TwoBtnListener listener){
        this.listener = listener;
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        // Requires arguments to have been set, as every newInstance overload does.
        String title = getArguments().getString("title");
        String msg = getArguments().getString("msg");
        String sure = getArguments().getString("sure");
        String cancel = getArguments().getString("cancel");

        titleView = holder.findView(R.id.tv_title);
        msgView = holder.findView(R.id.tv_show_msg);
        sureView = holder.findView(R.id.tv_sure);
        cancelView = holder.findView(R.id.tv_cancel);

        if (DeviceUtils.isNotEmpty(title)){
            titleView.setText(title);
        }
        if (DeviceUtils.isNotEmpty(msg)){
            msgView.setText(msg);
        }
        if (DeviceUtils.isNotEmpty(sure)){
            sureView.setText(sure);
        }
        if (DeviceUtils.isNotEmpty(cancel)){
            cancelView.setText(cancel);
        }
        // One shared handler serves both buttons and tells them apart by view id, while
        // ClickThrottle limits how often it fires.
        ClickThrottle.setThrottledClickListeners(
                view -> onButtonClick(view),
                cancelView,
                sureView
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_twobtn;
    }

    public interface TwoBtnListener {

        void onConfirm();
        void cancel();
    }
}
