/*
 * Shows a retention offer whose title and pay button text come from goodInfo, so a real price of
 * 19.9 gives "19.9元立即开通". Pay and close both go to the inherited clickListener. setGoodInfo has to
 * be called before bindView, or the layout's default texts remain.
 */
package com.zalveria.record.dialog;

import android.os.Bundle;
import android.widget.TextView;

import com.welsalia.common.data.bean.GoodInfo;
import com.zalveria.record.R;

public class RetentionDialog extends BaseDialog{

    private TextView tvPay;
    private TextView tvTitle;
    private GoodInfo goodInfo;

    public static RetentionDialog newInstance() {
        RetentionDialog fragment = new RetentionDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(DialogViewHolder viewHolder, BaseDialog dialogFragment) {
        tvTitle = viewHolder.findView(R.id.tv_show_title);
        tvPay = viewHolder.findView(R.id.tv_btn_pay);
        tvPay.setOnClickListener(clickListener);

        viewHolder.findView(R.id.iv_dialog_close).setOnClickListener(clickListener);

        if(goodInfo!=null){
            tvTitle.setText(goodInfo.getName());
            tvPay.setText(goodInfo.getRealPrice()+"元立即开通");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_retention_layout;
    }

    public void setGoodInfo(GoodInfo goodInfo) {
        this.goodInfo = goodInfo;
    }
}
