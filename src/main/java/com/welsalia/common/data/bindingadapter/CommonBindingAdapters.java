/*
 * A single static adapter that formats a VIP offer's real price, with an optional suffix, into a
 * TextView.
 */
package com.welsalia.common.data.bindingadapter;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.welsalia.common.data.bean.GoodInfo;

import java.math.BigDecimal;

/** Binding adapters of the framework's VIP layouts. */
public class CommonBindingAdapters {

    /** The offer's price without trailing zeros (68.0 as "68", 9.9 as "9.9"), then suffix; empty without an offer. */
    @BindingAdapter(value = {"goodPrice", "goodPriceSuffix", "goodPriceExtra"}, requireAll = false)
    public static void bindGoodPrice(TextView view, GoodInfo goodInfo, String suffix, Object extra) {
        if (goodInfo == null) {
            view.setText("");
            return;
        }
        // BigDecimal.valueOf goes through Double.toString, so 9.9 stays 9.9 instead of its binary
        // expansion. toPlainString avoids the exponent form that stripTrailingZeros gives 100,
        // which would be 1E+2.
        String price = BigDecimal.valueOf(goodInfo.getRealPrice()).stripTrailingZeros().toPlainString();
        view.setText(suffix == null ? price : price + suffix);
    }
}
