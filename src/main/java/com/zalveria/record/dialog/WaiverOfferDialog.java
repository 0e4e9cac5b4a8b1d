/*
 * A confirm/cancel dialog with fixed layout text that reports through TwoBtnDialog.TwoBtnListener.
 * Both buttons share one throttled handler that notifies the listener, if set, and then dismisses.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalveria.record.R;
import com.zalveria.record.utils.ClickThrottle;

public class WaiverOfferDialog extends BaseDialog {


    /**
     * setListener accepts this TwoBtnDialog type, not the nested WaiverListener, so callers
     * register the same listener kind as for TwoBtnDialog.
     */
    private TwoBtnDialog.TwoBtnListener  listener;
    public static WaiverOfferDialog newInstance() {
        WaiverOfferDialog dialog = new WaiverOfferDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }


    private TextView sureView;

    private TextView cancelView;

    /**
     * Dispatches on view id; after notifying, both branches dismiss, and clicks from any other id
     * are ignored.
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

    public void setListener(TwoBtnDialog.TwoBtnListener listener){
        this.listener = listener;
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {

        sureView = holder.findView(R.id.tv_sure);
        cancelView = holder.findView(R.id.tv_cancel);
        ClickThrottle.setThrottledClickListeners(
                view -> onButtonClick(view),
                cancelView,
                sureView
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_waiver_of_offer;
    }

    /**
     * Declares the same two callbacks as TwoBtnListener, but the two interfaces are distinct
     * types.
     */
    public interface WaiverListener {
        void onConfirm();
        void cancel();
    }
}
