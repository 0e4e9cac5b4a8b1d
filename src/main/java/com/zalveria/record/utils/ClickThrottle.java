/*
 * Turns clicks on views into RxJava streams and passes only the first click of each 500 ms window
 * to a shared listener. setThrottledClickListeners builds one stream per view through
 * createClickObservable. Each stream's ClickObservable installs an OnClickListener when
 * subscribed.
 */
package com.zalveria.record.utils;

import android.view.View;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 防止快速点击事件，事件之间有一个响应时间的间隔阈值
 */
public class ClickThrottle {
    /**
     * 返回一个点击view的流
     */
    @CheckResult
    @NonNull
    private static Observable<View> createClickObservable(@NonNull final View view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ClickObservable(view));
    }


    /**
     * 为多个view设置防快速点击监听，间隔为500毫秒
     *
     * @param listener 监听
     * @param views    需要设置的views
     */
    public static void setThrottledClickListeners(final ThrottledClickListener<View> listener, @NonNull View... views) {
        for (View view : views) {
            // throttleFirst lets a click through and then ignores clicks for 500 ms: clicks at 0,
            // 300 and 600 ms reach the listener at 0 and 600. Each view has its own stream, so
            // clicks on different views do not throttle each other.
            createClickObservable(view).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
                @Override
                public void accept(@NonNull View view) throws Exception {
                    listener.onThrottledClick(view);
                }
            });
        }
    }

    /**
     * 防快速点击监听
     */
    public interface ThrottledClickListener<T> {
        void onThrottledClick(T view);
    }

    private static class ClickObservable implements ObservableOnSubscribe<View> {
        private View view;

        public ClickObservable(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(@NonNull final ObservableEmitter<View> emitter) throws Exception {
            // Subscription happens inside setThrottledClickListeners, so that method must run on
            // the main thread or this throws.
            Preconditions.checkMainThread();
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!emitter.isDisposed()) {
                        emitter.onNext(view);
                    }
                }
            };
            // This replaces any click listener the view already had.
            view.setOnClickListener(listener);
        }
    }
}
