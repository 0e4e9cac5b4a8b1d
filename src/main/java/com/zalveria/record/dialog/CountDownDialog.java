/*
 * Shows a countdown that starts at 3 and ticks once a second through a Handler, then calls an
 * optional FinishListener and dismisses itself. bindView posts the first tick, and handleMessage
 * reschedules itself until countdown reaches 0. onDestroyView clears pending ticks and resets the
 * counter.
 */
package com.zalveria.record.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalveria.record.R;

public class CountDownDialog extends BaseDialog {
    TextView countText;
    /**
     * Remaining ticks; reset to 3 both on finish and on view destruction.
     */
    int countdown = 3;
    boolean counting = false;
    FinishListener finishListener;

    public static CountDownDialog create() {
        CountDownDialog dialog = new CountDownDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            try {
                if (msg.what == 0) {
                    // Trace: ticks at 1 s, 2 s and 3 s show 2, 1 and 0, and the tick at 4 s finds
                    // 0 and finishes. The listener therefore fires about four seconds after
                    // bindView.
                    if (countdown > 0) {
                        countdown--;
                        countText.setText("" + countdown);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        counting = false;
                        if (finishListener != null) {
                            finishListener.onFinish();
                        }
                        // Dropping queued ticks and restoring the counter lets the same instance
                        // count down again if shown later.
                        handler.removeMessages(0);
                        handler.removeCallbacksAndMessages(null);
                        countdown = 3;
                        dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };


    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        countText = holder.findView(R.id.tv_show_num);
        // counting stays true from here until finish or view destruction, and isCounting reports
        // it.
        counting = true;
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled or recreated dialog stops its countdown, so the finish listener does not
        // run, and a reused instance counts down from 3 again.
        handler.removeCallbacksAndMessages(null);
        counting = false;
        countdown = 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_count_down;
    }

    public boolean isCounting() {
        return counting;
    }

    public void setFinishListener(FinishListener listener) {
        this.finishListener = listener;
    }

    public interface FinishListener {
        void onFinish();
    }
}
