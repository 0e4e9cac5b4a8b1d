/*
 * Base for screens built on AhzyMainActivity, with the same lifecycle scaffolding as BaseActivity.
 * onCreate adds the screen to AppManager, sets a transparent light status bar, optionally
 * registers on EventBus, and runs xUtils injection before initView, initData and initEvent. Rx
 * subscriptions gather in a lazily built CompositeDisposable that onDestroy disposes along with
 * the single disposable field. updateLoadMoreState checks whether a RecyclerView's whole list is
 * visible and passes the answer to the adapter's loadMoreEnd.
 */
package com.zalveria.record.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welsalia.common.module.main.AhzyMainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.hms.videoeditor.ui.common.eventbus.BaseEvent;
import com.huawei.hms.videoeditor.ui.common.eventbus.EventBusUtils;
import com.zalveria.record.utils.AppManager;
import com.zalveria.record.utils.StatusBarUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;
import org.xutils.x;

public abstract class BaseMainActivity extends AhzyMainActivity {

    /**
     * Holds this from onCreate until onDestroy sets it to null.
     */
    public Activity activity;

    public Disposable disposable;

    /**
     * Stays null until subscribe or addDisposable first needs it.
     */
    private CompositeDisposable disposables;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    protected void initEvent(){
    }

    private int getMax(int[] arr) {
        // arr[0] seeds the result, so the array must not be empty; span counts supply its length.
        int max = arr[0];
        for (int ele: arr) {
            if (ele > max) {
                max = ele;
            }
        }
        return max;
    }

    // Skips the -1 that a staggered grid reports for a span with no visible item
    private int getMin(int[] arr) {
        // Example: [2, -1, 0] starts at 2, skips -1 because it is negative, then takes 0 as
        // smaller, giving 0. An array of only -1 values returns -1.
        int min = arr[0];
        for (int ele: arr) {
            if (min < 0 || ele >= 0 && ele < min) {
                min = ele;
            }
        }
        return min;
    }

    // False only when every item of the adapter is already visible
    private boolean canScroll(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter<?, ?> adapter) {
        int childCount;
        int firstVisiblePosition = 0;
        int lastVisiblePosition = 0;

        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager ll = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = ll.findFirstVisibleItemPosition();
            lastVisiblePosition = ll.findLastVisibleItemPosition();
        }else if (layoutManager instanceof GridLayoutManager) {
            LinearLayoutManager ll = (GridLayoutManager) layoutManager;
            firstVisiblePosition = ll.findFirstVisibleItemPosition();
            lastVisiblePosition = ll.findLastVisibleItemPosition();
        }else if (layoutManager instanceof  StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager slg = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[slg.getSpanCount()];
            slg.findLastVisibleItemPositions(lastPositions);
            lastVisiblePosition = getMax(lastPositions);
            int[] firstPositions = new int[slg.getSpanCount()];
            slg.findFirstVisibleItemPositions(firstPositions);
            firstVisiblePosition = getMin(firstPositions);
        }
        // Example: with 4 items shown from 0 to 3, childCount is 4, so the method returns false.
        // With 20 items and the same range, the last position fails the first test and the method
        // returns true.
        childCount = lastVisiblePosition - firstVisiblePosition + 1;

        if (lastVisiblePosition == adapter.getItemCount() - 1 && firstVisiblePosition == 0 && childCount >= adapter.getItemCount()){
            return false;
        }else {
            return true;
        }
    }

    public void updateLoadMoreState(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The 50 ms delay lets a pending layout pass finish before visible positions are read.
        // loadMoreEnd receives true only when canScroll reports the whole list is on screen.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (canScroll(layoutManager, adapter)) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }, 50);
    }

    public void subscribe(Observable<?> observable, ResultObserver resultObserver) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        // Work is subscribed on the io scheduler and observed on the main thread. ResultObserver
        // must itself be a Disposable, because the value subscribeWith returns is added to the
        // composite.
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(resultObserver)
        );
    }

    public void addDisposable(Disposable d) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        disposables.add(d);
    }

    private void clearDisposables() {
        if (disposables != null) {
            // After dispose() the composite rejects new work by disposing whatever is added to it
            // later.
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // IllegalStateException from the default back handling is logged at info level instead
            // of propagating.
            super.onBackPressed();
        } catch (IllegalStateException e) {
            LogUtil.i("onBackPressed Exception, msg" + e.getMessage());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AppManager.getInstance().addActivity(this);
        initStatusBar();
        // Sticky events can arrive during this call, before injection below has filled the view
        // fields.
        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
        // Runs before the three init hooks, so @ViewInject fields are ready inside them.
        x.view().inject(this);
        initView(savedInstanceState);
        initData();
        initEvent();
    }


    private void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, false, android.R.color.transparent);
        StatusBarUtils.setLightMode(true, this);
    }

    @Override
    protected void onDestroy() {
        // Stops event delivery before the rest of the teardown runs.
        unregisterEventBus();
        AppManager.getInstance().finishActivity(this);
        super.onDestroy();
        activity = null;
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        clearDisposables();
    }

    protected boolean isEventBusEnabled() {
        return true;
    }

    protected void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(BaseEvent baseEvent) {
        if (isFinishing()) {
            return;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveStickyEvent(BaseEvent baseEvent) {
    }
}
