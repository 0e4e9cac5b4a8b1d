/*
 * Adds three helpers to the fragment base for subclasses to call once the view exists: RxJava
 * subscriptions that run on the IO scheduler and deliver on the main thread, a deferred check that
 * tells a quick adapter how to end load-more, and a custom icon-and-text toast. All subscriptions
 * collect in one container, which is cleared when the content view is destroyed, so observers of
 * an old view stop getting results. Returning true from shouldRegisterEventBus makes every
 * subclass register on the event bus at its first resume after each view creation.
 */
package com.zalveria.record.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalveria.record.R;
import com.zalveria.record.activity.ResultObserver;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public abstract class BaseFragment extends FrameworkFragment {

    /**
     * Created lazily by subscribe and kept for the fragment's life; null until the first
     * subscription.
     */
    private CompositeDisposable disposables;

    /**
     * Returns the largest entry, and the array must be non-empty or reading index 0 throws. A span
     * with no visible item reports -1, which never beats a real position; for example, {3, -1, 5}
     * gives 5.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value: lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    /**
     * Returns the smallest entry, with the same non-empty rule, skipping the -1 of a span with no
     * visible item. For example, {2, 0, 1} gives 0 and {0, 1, -1} gives 0.
     */
    private int findMin(int[] firstPositions) {
        int min = firstPositions[0];
        for (int value: firstPositions) {
            if (min < 0 || value >= 0 && value < min) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Returns false only when position 0 and the adapter's last item are both visible, which means
     * every item fits on screen. For example, with 10 items, first 0 and last 9 give 9 + 1 == 10,
     * so the list is not scrollable. A layout manager of another type leaves both positions at 0,
     * which reads as not scrollable only when the adapter holds exactly one item.
     */
    private boolean isListScrollable(RecyclerView.LayoutManager layoutManager, BaseQuickAdapter adapter) {
        int firstPosition = 0, lastPosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layoutManager;
            firstPosition = linear.findFirstVisibleItemPosition();
            lastPosition = linear.findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            firstPosition = grid.findFirstVisibleItemPosition();
            lastPosition = grid.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            int[]  lastPositions = new int[staggered.getSpanCount()];
            staggered.findLastVisibleItemPositions(lastPositions);
            lastPosition = findMax(lastPositions);

            int[]  firstPositions = new int[staggered.getSpanCount()];
            staggered.findFirstVisibleItemPositions(firstPositions);
            firstPosition = findMin(firstPositions);
        }

        return !(lastPosition + 1 == adapter.getItemCount() && firstPosition == 0);
    }

    private void disposeSubscriptions() {
        if (disposables != null) {
            // clear, not dispose, so the container takes the subscriptions of the next view
            disposables.clear();
        }
    }

    @Override
    protected void onContentViewDestroyed(View contentView) {
        // Cleared before the parent hook runs, so a pending request delivers nothing once this
        // layout is gone.
        disposeSubscriptions();
        super.onContentViewDestroyed(contentView);
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected boolean shouldRegisterEventBus() {
        return true;
    }

    /**
     * The layout manager is read now, but the check runs after a 50 ms delay so that visible
     * positions are read once the RecyclerView has had time to lay out newly added items.
     * loadMoreEnd gets true only when the whole list fits on screen.
     */
    public void updateLoadMoreState(RecyclerView recyclerView, BaseQuickAdapter adapter) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isListScrollable(layoutManager, adapter)) {
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.loadMoreEnd(true);
                }
            }
        }, 50);
    }

    /**
     * Runs the observable's work on the IO scheduler and the observer's callbacks on the main
     * thread. The subscription is kept in the container so that destroying the content view
     * cancels it.
     */
    public void subscribe(Observable<?> observable, ResultObserver subscriber) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);

        disposables.add(disposable);
    }

    public void showToast(@DrawableRes int iconRes, String msg) {
        // Needs an attached activity, because getActivity() is dereferenced here and again for the
        // toast's context.
        View layout = getLayoutInflater().inflate(R.layout.common_toast_layout, (LinearLayout) getActivity().findViewById(R.id.root_layout));

        ImageView imageView = layout.findViewById(R.id.iv_show_icon);
        //如果用不上icon就设置不显示即可
        if (iconRes != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(iconRes);
        } else {
            imageView.setVisibility(View.GONE);
        }

        TextView textView = layout.findViewById(R.id.tv_show_msg);
        textView.setText(msg);

        Toast toast = new Toast(getActivity().getApplicationContext());
        //设置toast垂直居中显示
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

}
