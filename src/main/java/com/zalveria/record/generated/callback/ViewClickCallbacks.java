/*
 * Forwards a view click to the binding together with a fixed source id.
 */
package com.zalveria.record.generated.callback;

/** A binding's click listener: a click goes to the binding's {@code _internalCallbackOnClick} with the source id. */
public final class ViewClickCallbacks implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ViewClickCallbacks(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The source id lets one binding that is registered on several views tell which view was
        // clicked; the clicked view is passed along too.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
