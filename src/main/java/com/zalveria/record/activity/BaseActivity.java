/*
 * Abstract base for ordinary screens. onCreate registers the activity with AppManager, makes the
 * status bar transparent with light mode, registers on EventBus unless a subclass opts out,
 * injects views through xUtils, then calls initView, initData and initEvent in that order. RxJava
 * subscriptions collect in a lazily created CompositeDisposable, and onDestroy disposes it
 * together with the single public disposable. updateLoadMoreState uses canScroll to tell a
 * BaseQuickAdapter whether every item already fits on screen.
 */
package com.zalveria.record.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

public abstract class BaseActivity extends FragmentActivity {

    public Activity activity;

    /**
     * A single subscription slot, separate from the composite, that onDestroy disposes and sets to
     * null.
     */
    public Disposable disposable;

    /**
     * Created on first use by subscribe or addDisposable, so it stays null on screens that never
     * subscribe.
     */
    private CompositeDisposable disposables;

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    private int getMax(int[] arr) {
        // Needs at least one element, because arr[0] seeds the result; the callers size the array
        // with getSpanCount.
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
        // Example: [-1, 3, 5] starts at -1, the non-negative 3 replaces it, and 5 does not, giving
        // 3. If every span reports -1, the result stays -1.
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
        // Example: with 10 items, first 0 and last 9 give childCount 10, so all three tests hold
        // and the method returns false. A last position of 5 would return true instead.
        childCount = lastVisiblePosition - firstVisiblePosition + 1;

        if (lastVisiblePosition == adapter.getItemCount() - 1 && firstVisiblePosition == 0 && childCount >= adapter.getItemCount()){
            return false;
        }else {
            return true;
        }
    }

    public void updateLoadMoreState(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Positions are read 50 ms later from the view's message queue, not at once, so a layout
        // pending from an adapter change can run first. loadMoreEnd gets true when everything fits
        // on screen.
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

        // Upstream work runs on the io scheduler and results arrive on the main thread. The
        // returned observer goes into the composite so that onDestroy cancels it.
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
            // A disposed CompositeDisposable stays disposed, so anything added to it after this
            // point is disposed immediately.
            disposables.dispose();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // An IllegalStateException from the default back handling is logged and swallowed
            // instead of crashing the screen.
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
        // Registration comes before view injection, so a sticky event can reach receiveStickyEvent
        // while the @ViewInject fields are still null.
        if (isEventBusEnabled()) {
            EventBusUtils.register(this);
        }
        // Injection runs before the init hooks, so subclasses can use their injected views in all
        // three. initEvent runs last, after initData.
        x.view().inject(this);
        initView(savedInstanceState);
        initData();
        initEvent();
    }

    protected void initEvent(){
    }

    private void initStatusBar() {
        StatusBarUtils.setStatusBarColor(this, false, android.R.color.transparent);
        StatusBarUtils.setLightMode(true, this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops event delivery while the rest of the teardown runs.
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
