/*
 * Wraps a dialog's content view and looks up its child views by id, caching each lookup in a
 * SparseArray so repeated requests for the same id skip findViewById. The generic finder returns
 * whatever View subtype the caller assigns it to, and every setter helper routes through it to
 * change a child's background, click listener, text or text color.
 */
package com.zalveria.record.dialog;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

public class DialogViewHolder {

    private View rootView;
    private SparseArray<View> viewCache;

    private DialogViewHolder(View contentView) {
        this.rootView = contentView;
        this.viewCache = new SparseArray<>();
    }

    public static DialogViewHolder from(View contentView) {
        return new DialogViewHolder(contentView);
    }

    /**
     * The cast is unchecked, so if the id belongs to a view of another type, the
     * ClassCastException appears at the caller's assignment rather than here. A null result is
     * stored too, but get returns null for it again, so the lookup is simply retried on the next
     * call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {//支持泛型view赋值
        View view = viewCache.get(id);
        if (view == null) {
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return (T) view;
    }

    public void setViewBackgroundColor(int viewId, @ColorInt int color) {
        findView(viewId).setBackgroundColor(color);
    }

    public void setViewBackgroundResource(int viewId, @DrawableRes int resId) {
        findView(viewId).setBackgroundResource(resId);
    }

    public void setViewOnClickListener(int id, View.OnClickListener listener) {
        findView(id).setOnClickListener(listener);
    }

    /**
     * The view must be a TextView or a subclass, or the cast throws; the same holds for
     * setViewTextColor.
     */
    public void setViewText(int id, String text) {
        ((TextView) findView(id)).setText(text);
    }

    public void setViewTextColor(int id, @ColorInt int color) {
        ((TextView) findView(id)).setTextColor(color);
    }
}
