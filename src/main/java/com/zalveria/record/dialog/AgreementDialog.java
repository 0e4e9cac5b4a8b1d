/*
 * Shows a dialog whose text holds two tappable ranges, one opening the user agreement and the
 * other the privacy policy link in WebViewActivity. bindView finds the text view, gives both
 * buttons the clickListener inherited from BaseDialog, then builds the styled text.
 */
package com.zalveria.record.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalveria.record.R;
import com.zalveria.record.activity.WebViewActivity;
import com.zalveria.record.utils.AppConstants;

public class AgreementDialog extends BaseDialog {
    TextView agreementText;

    public static AgreementDialog create() {
        AgreementDialog dialog = new AgreementDialog();
        Bundle bundle = new Bundle();
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * The spans use fixed character offsets, 17 to 23 and 24 to 30 with end exclusive, so they
     * depend on the exact wording of agreement_content_01. A text shorter than 30 characters makes
     * setSpan throw IndexOutOfBoundsException.
     */
    private void setupAgreementText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.agreement_content_01));
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Uses the context field set in onAttach; the title and link extras are what
                // WebViewActivity receives.
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("link", AppConstants.getUserAgreementUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Sets the range's own color and drops the default underline, so the link reads as
                // colored text.
                ds.setColor(Color.parseColor("#FC6DEF"));
                ds.setUnderlineText(false);
            }
        }, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.setText(spannableStringBuilder);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("link", AppConstants.getPrivacyPolicyUrl());
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F94EFF"));
                ds.setUnderlineText(false);
            }
        }, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod lets the ClickableSpans receive taps; without it the ranges would
        // only be colored.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableStringBuilder);
    }

    @Override
    public void bindView(DialogViewHolder holder, BaseDialog dialog) {
        agreementText = holder.findView(R.id.tv_show_agree_01);
        // Both buttons take clickListener as it is at this moment, so setClickListener must be
        // called before the view is created.
        holder.setViewOnClickListener(R.id.tv_btn_agree, clickListener);
        holder.setViewOnClickListener(R.id.tv_btn_cancel, clickListener);
        setupAgreementText();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_agreement_layout;
    }
}
