/*
 * Shows a limited-time purchase dialog with a four-box countdown, price texts taken from goodInfo,
 * and a choice between two payment options that is reported through PayListener when the pay
 * button is tapped. Callers set goodInfo and payListener before the view is bound. bindView
 * restores the remaining time from shared preferences, or falls back to the good's own limit, and
 * starts a CountDownTimer once. Each tick stores the remaining milliseconds in countdownMillis,
 * which saveTimeAndDismiss writes back as whole seconds so a later dialog can resume from there.
 */
package com.zalveria.record.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welsalia.common.data.bean.GoodInfo;
import com.huawei.hms.videoeditor.ui.common.utils.MySharedPreferencesMgr;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.zalveria.record.R;
import com.zalveria.record.utils.DeviceUtils;
import com.zalveria.record.utils.DurationFormatUtils;

import timber.log.Timber;

public class MemberCountDownDialog extends BaseDialog {

    private RelativeLayout layoutPayWechat;
    private RelativeLayout layoutPayAli;
    private ImageView ivSelectWechat;
    private ImageView ivSelectAli;
    private TextView tvTime01;
    private TextView tvTime02;
    private TextView tvTime03;
    private TextView tvTime04;
    private QMUIRoundButton btnPay;
    private ImageView ivClose;
    private TextView tvLeftPrice;
    private TextView tvRightPrice;
    private TextView tvCouponPrice;

    private GoodInfo goodInfo;
    /**
     * Holds the remaining time in milliseconds. bindView replaces it when goodInfo is set, and
     * every timer tick keeps it current.
     */
    private long countdownMillis = 60 * 60 * 1000; // 1小时的毫秒数
    /**
     * Created once in startCountDown; while it is non-null, bindView does not start a second
     * timer.
     */
    private android.os.CountDownTimer countDownTimer = null;
    /**
     * Passed to PayListener as isWechatSelected; the two click handlers keep it in step with the
     * selection icons.
     */
    private boolean wechatSelected = true; // 默认选择微信
    private PayListener payListener = null;

    public static MemberCountDownDialog newInstance() {
        MemberCountDownDialog fragment = new MemberCountDownDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void onSelectWechat(View v) {
        wechatSelected = true;
        ivSelectWechat.setImageResource(R.mipmap.ic_pay_sel);
        ivSelectAli.setImageResource(R.mipmap.ic_pay_nor);
    }

    private void onSelectAli(View v) {
        wechatSelected = false;
        ivSelectAli.setImageResource(R.mipmap.ic_pay_sel);
        ivSelectWechat.setImageResource(R.mipmap.ic_pay_nor);
    }

    /**
     * Does nothing until both setPayListener and setGoodInfo have been called.
     */
    private void onPayClick(View v) {
        if (payListener != null && goodInfo != null) {
            payListener.onPay(goodInfo, wechatSelected);
        }
    }

    private void startCountDown(long countdownMillis) {
        countDownTimer = new android.os.CountDownTimer(countdownMillis, 30) {
            @Override
            public void onTick(long millisUntilFinished) {
                MemberCountDownDialog.this.countdownMillis = millisUntilFinished;
                String timeFormat = DurationFormatUtils.formatDurationWithMillis(millisUntilFinished);
                // The formatted text is split on ':' into at most four parts for the four boxes,
                // and any missing part shows "00", so a three-part string leaves tvTime04 at "00".
                String[] timeSplit = timeFormat.split(":");
                Timber.d("timeFormat："+timeFormat);
                // 更新UI显示剩余时间
                tvTime01.setText(timeSplit.length > 0 ? timeSplit[0] : "00");
                tvTime02.setText(timeSplit.length > 1 ? timeSplit[1] : "00");
                tvTime03.setText(timeSplit.length > 2 ? timeSplit[2] : "00");
                tvTime04.setText(timeSplit.length > 3 ? timeSplit[3] : "00");
            }

            @Override
            public void onFinish() {
                // 倒计时结束，关闭弹窗
                dismiss();
            }
        }.start();
    }

    public void saveTimeAndDismiss(){
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Stores whole seconds, so 90500 ms becomes 90 and the leftover 500 ms is dropped.
        // Anything under 1000 ms, or a non-positive value, ends up as 0, and the next bindView
        // then falls back to goodInfo's limit.
        if(countdownMillis>0){
            MySharedPreferencesMgr.setLong("member_countdown_time",countdownMillis/1000);
        }else{
            MySharedPreferencesMgr.setLong("member_countdown_time",0L);
        }
        dismiss();
    }

    public void setGoodInfo(GoodInfo goodInfo) {
        this.goodInfo = goodInfo;
    }

    public void setPayListener(PayListener payListener) {
        this.payListener = payListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        // 初始化视图
        layoutPayWechat = viewHolder.findView(R.id.layout_pay_wechat);
        layoutPayAli = viewHolder.findView(R.id.layout_pay_ali);
        ivSelectWechat = viewHolder.findView(R.id.iv_select_wechat);
        ivSelectAli = viewHolder.findView(R.id.iv_select_ali);
        tvTime01 = viewHolder.findView(R.id.tv_time_01);
        tvTime02 = viewHolder.findView(R.id.tv_time_02);
        tvTime03 = viewHolder.findView(R.id.tv_time_03);
        tvTime04 = viewHolder.findView(R.id.tv_time_04);
        btnPay = viewHolder.findView(R.id.btn_pay);
        ivClose = viewHolder.findView(R.id.iv_close);
        tvLeftPrice = viewHolder.findView(R.id.tv_left_price);
        tvRightPrice = viewHolder.findView(R.id.tv_right_price);
        tvCouponPrice = viewHolder.findView(R.id.tv_coupon_price);

        if (goodInfo != null) {
            tvCouponPrice.setText("¥"+goodInfo.getRealPrice());
            // Both price views show the same original price with a permanent suffix, or a fixed
            // fallback string when the original price is empty.
            tvLeftPrice.setText(DeviceUtils.isNotEmpty(goodInfo.getOriginalPrice())?goodInfo.getOriginalPrice()+"/永久":"¥299/永久");
            tvRightPrice.setText(DeviceUtils.isNotEmpty(goodInfo.getOriginalPrice())?goodInfo.getOriginalPrice()+"/永久":"¥299/永久");
            // 设置倒计时
            long limitTime = MySharedPreferencesMgr.getLong("member_countdown_time");
            countdownMillis = limitTime <= 0 ? goodInfo.getLimitTime() * 1000 : limitTime * 1000;
            Timber.d(limitTime +"=>剩余时间："+goodInfo.getLimitTime());
            // 开始倒计时
            if (countDownTimer == null) {
                startCountDown(countdownMillis);
            }
        }
        // 设置点击事件
        layoutPayWechat.setOnClickListener(this::onSelectWechat);

        layoutPayAli.setOnClickListener(this::onSelectAli);

        btnPay.setOnClickListener(this::onPayClick);

        // Close goes to the inherited clickListener rather than a local handler; the remaining
        // time is saved only if that path calls saveTimeAndDismiss.
        ivClose.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_member_countdown;
    }

    // 支付回调接口
    public interface PayListener {
        /**
         * Receives the good, with true for the layoutPayWechat option and false for layoutPayAli.
         */
        void onPay(GoodInfo goodInfo, boolean isWechatSelected);
    }
}
