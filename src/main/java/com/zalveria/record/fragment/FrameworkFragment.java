/*
 * Runs the fragment lifecycle for subclasses. onAttach keeps the host as activity and context, and
 * onCreateView builds the content view from getContentLayout and passes it to initView. The first
 * onResume after each view creation registers on the event bus if the subclass asks, then runs
 * initData and initEvent. Destroying the view re-arms that one-time step and calls
 * onContentViewDestroyed; destroying the fragment unregisters from the bus and drops the host
 * references.
 */
package com.zalveria.record.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class FrameworkFragment extends Fragment {
    /**
     * True at construction and again after every onDestroyView; cleared once the first-resume
     * setup has run.
     */
    private boolean needsInit = true;
    protected View rootView;
    public Context context;
    public Activity activity;

    /**
     * Accepts a ready View or an Integer layout id; any other value returned by getContentLayout
     * yields null.
     */
    private View createContentView() {
        View contentView = null;
        Object contentLayoutTag = getContentLayout();

        if (contentLayoutTag instanceof View) {
            contentView = (View) contentLayoutTag;

        } else if (contentLayoutTag instanceof Integer) {
            contentView = getLayoutInflater().inflate((Integer) contentLayoutTag, null);
        }

        return contentView;
    }

    /**
     * 返回当前页面的view, 可以直接返回xml的layoutId, 也可以直接给view
     * R.layout.xxx
     * <p>
     * 或
     * <p>
     * View;
     */
    protected abstract Object getContentLayout();

    protected abstract void initView(View rootView);

    /**
     * 用于初始化默认显示的数据
     */
    protected void initData() {
    }

    /**
     * 用于初始化View 的事件
     */
    protected void initEvent() {
    }

    /**
     * 是否需要需要注册EventBus
     */
    protected boolean shouldRegisterEventBus() {
        return false;
    }

    public void setTextIfNotNull(TextView textView, CharSequence text) {
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    protected void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    protected void onContentViewDestroyed(View contentView) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createContentView();
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
        context = null;
        activity = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        needsInit = true;
        onContentViewDestroyed(rootView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs once per content view, so coming back from the background does not reload data or
        // add listeners a second time.
        if (needsInit) {
            if (shouldRegisterEventBus()) {
                EventBusUtils.register(this);
            }
            initData();
            initEvent();
            needsInit = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(BaseEvent event) {
    }

    /**
     * Being sticky, it also gets the latest sticky event of its type as soon as the fragment
     * registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(BaseEvent event) {
    }

    public final void startActivity(Class<?> activityClass) {
        startActivity(activityClass, null);
    }

    /**
     * Builds the intent from the stored activity, so it must only be called between onAttach and
     * onDestroy.
     */
    public final void startActivity(Class<?> activityClass, @Nullable Bundle bundle) {
        Intent intent = new Intent(activity, activityClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void finish() {
        if (activity != null) {
            activity.finish();
        }
    }

}
