/*
 * Base DialogFragment in which subclasses name a layout through getLayoutId and wire its views in
 * bindView, while this class inflates the layout and sets up the window. Chained setters store
 * dim, gravity, size, margin, animation and cancelable values, which setAttr writes to the window
 * in onStart, so they must be set before the dialog starts. onCreate caches the layout id,
 * onCreateView inflates it and calls bindView, and showDialog adds the fragment through a
 * transaction.
 */
package com.zalveria.record.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zalveria.record.R;

import java.lang.reflect.Field;

public abstract class BaseDialog extends DialogFragment {

    /**
     * Set by onAttach; subclasses may also set it earlier in a constructor.
     */
    public Context context;
    public View.OnClickListener clickListener;
    protected View rootView = null;
    @LayoutRes
    protected int layoutId;
    protected String tagName = "";
    private float dimAmount = 0.5f;
    private boolean gravityBottom;
    /**
     * Width and height are in dp; 0 means screen width minus the side margins for width, and wrap
     * content for height.
     */
    private int dialogWidth;
    private int widthMarginDp = 0;
    private int dialogHeight;
    private int animStyle = 0;
    private boolean cancelable = true;

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Needs getDialog() to be non-null, which holds in onStart when the fragment is shown as a
     * dialog.
     */
    private void setAttr() {
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = dimAmount;
            if (gravityBottom) {
                windowParams.gravity = Gravity.BOTTOM;
            }
            // Example: a 1080 px screen at density 3 with widthMarginDp 20 gives 1080 − 60 × 2 =
            // 960 px.
            if (dialogWidth == 0) {
                windowParams.width = getScreenWidth(getContext()) - dpToPx(getContext(), widthMarginDp) * 2;
            } else {
                windowParams.width = dpToPx(getContext(), dialogWidth);
            }
            if (dialogHeight == 0) {
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            } else {
                windowParams.height = dpToPx(getContext(), dialogHeight);

            }
            if (animStyle != 0) {
                window.setWindowAnimations(animStyle);
            }
            window.setAttributes(windowParams);
        }
        // Applied on every onStart, so a setCancelableFlag call made before start takes effect.
        setCancelable(cancelable);
    }

    public abstract void bindView(DialogViewHolder holder, BaseDialog dialog);

    public BaseDialog setAnimStyle(@StyleRes int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public BaseDialog setDimAmount(@FloatRange(from = 0f, to = 1f) float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created; the layout id is cached here for
        // onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog);
        layoutId = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; bindView gets a holder over this root
        // before it is returned.
        rootView = inflater.inflate(layoutId, container, false);
        bindView(DialogViewHolder.from(rootView), this);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        setAttr();
    }

    public abstract int getLayoutId();

    public BaseDialog setWidthMarginDp(int widthMarginDp) {
        this.widthMarginDp = widthMarginDp;
        return this;
    }

    public BaseDialog setCancelableFlag(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public BaseDialog setGravityBottom(boolean gravityBottom) {
        this.gravityBottom = gravityBottom;
        return this;
    }

    /**
     * @param width  dp
     * @param height dp
     */
    public BaseDialog setSize(int width, int height) {
        this.dialogWidth = width;
        this.dialogHeight = height;
        return this;
    }

    public BaseDialog showDialog(FragmentManager manager) {
        // A timestamp tag differs between calls, so showing again does not replace an earlier
        // instance by tag.
        String tag = String.valueOf(System.currentTimeMillis());

        Class fragmentClass = null;
        try {
            fragmentClass = DialogFragment.class;
        } catch (Exception e) {
        }
        // Sets the dismissed/shown flags by reflection on this dialog, as DialogFragment.show does
        try {
            if (fragmentClass == null) {
                fragmentClass = Class.forName("android.support.v4.app.DialogFragment");
            }
            // A failed field lookup is printed and ignored, and the transaction below still runs.
            Field dismissedField = fragmentClass.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
            Field shownByMeField = fragmentClass.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, tag);
        // commitAllowingStateLoss lets the add go ahead after the host has saved its state, at the
        // cost that the dialog may be missing when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
        return this;
    }
}
