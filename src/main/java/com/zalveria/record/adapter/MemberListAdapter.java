/*
 * Binds membership plans to rows, each showing name, real price and selection styling. Plans with
 * the switch on get a white countdown in the cost-price slot. Other plans show a struck-through
 * original price there. A single CountDownTimer is shared by the whole adapter, so only the first
 * switched plan bound while no timer runs starts a countdown. That countdown runs until it
 * finishes or cancelCountDown is called. The selected row is the one whose adapter position equals
 * selectedPosition.
 */
package com.zalveria.record.adapter;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.welsalia.common.data.bean.GoodInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalveria.record.R;
import com.zalveria.record.utils.DateTimeUtils;

/**
 * 会员列表adapter
 */
public class MemberListAdapter extends BaseQuickAdapter<GoodInfo, BaseViewHolder> {
    /**
     * Adapter position of the highlighted row, compared against each row's adapter position during
     * binding.
     */
    private int selectedPosition;
    /**
     * Null means no countdown is running, which lets startCountDown create a new one.
     */
    private CountDownTimer countDownTimer = null;
    /**
     * Length in milliseconds for the next timer; overwritten from the item's limit time before
     * each start attempt.
     */
    private long durationMillis = 600000;

    /**
     * 构造
     */
    public MemberListAdapter(int selectPosition) {
        super(R.layout.item_member_detail);
        this.selectedPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodInfo item) {
        helper.setText(R.id.tv_member_name, item.getName());
        helper.setText(R.id.tv_member_price, "" + item.getRealPrice());
        // Shows the default-select label only for switched plans and collapses it (GONE) for the
        // rest.
        helper.setGone(R.id.tv_default_select, item.getSelectedSwitch());
        TextView costPrice = helper.getView(R.id.tv_cost_price);
        if (item.getSelectedSwitch()) {
            costPrice.setTextColor(mContext.getColor(R.color.white));
            // A recycled view may still strike its text through from an unswitched item.
            costPrice.getPaint().setFlags(costPrice.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // The limit time is in seconds, so 600 becomes 600 * 1000 = 600000 ms; multiplying by
            // 1000L keeps the product in long.
            durationMillis = item.getLimitTime().intValue() * 1000L;
            startCountDown(costPrice);
        } else {
            costPrice.setTextColor(Color.parseColor("#A2AFC6"));
            costPrice.setTextSize(12);
            costPrice.setText("¥" + item.getOriginalPrice());//原价
            // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has
            // to be switched back on right after.
            costPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            costPrice.getPaint().setAntiAlias(true);// 抗锯齿
        }

        // Only this row is repainted here; setSelectedPosition does not rebind rows, so a change
        // shows once rows are bound again.
        if (getSelectedPosition() == helper.getAdapterPosition()) {
            helper.setBackgroundRes(R.id.item_vip_pay, R.drawable.shape_member_detail_bg_sel);
            helper.setTextColor(R.id.tv_member_price, Color.parseColor("#000000"));
            helper.setTextColor(R.id.tv_member_name, Color.parseColor("#000000"));
        } else {
            helper.setBackgroundRes(R.id.item_vip_pay, R.drawable.shape_member_detail_bg_nor);
            helper.setTextColor(R.id.tv_member_price, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_member_name, Color.parseColor("#484847"));
        }

    }


    /**
     * 开始倒计时
     *
     * @param view 显示倒计时的控件
     */
    private void startCountDown(final TextView view) {
        // While a timer exists this does nothing, so the view and duration captured by the first
        // start stay in use.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(durationMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks every 1000 ms and writes the remaining time as hours, minutes and
                    // seconds into the captured view.
                    view.setText(DateTimeUtils.formatDurationHms(millisUntilFinished));
                    view.setTextSize(14);
                }

                @Override
                public void onFinish() {
                    // Clears the field when time runs out, so a later bind of a switched plan can
                    // start a new countdown.
                    cancelCountDown();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * 取消倒计时
     */
    public void cancelCountDown() {
        // Safe to call repeatedly; the null check makes a second call a no-op.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

}
