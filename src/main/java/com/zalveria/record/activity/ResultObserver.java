/*
 * Base RxJava observer for requests: each onNext goes to the subclass's onSuccess. Loading is
 * shown in onStart and hidden in onComplete or onError, but only when the observer was built with
 * showLoading true. Any error becomes a BaseException whose message is chosen by the exception's
 * type. That error goes to callback.onResultError when a callback is set, and to onFailure
 * otherwise, so a subclass given a callback never receives onFailure.
 */
package com.zalveria.record.activity;

import com.google.gson.JsonParseException;
import com.zalveria.record.model.BaseException;
import com.zalveria.record.model.ResultBean;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;
import org.xutils.common.util.LogUtil;

import retrofit2.HttpException;

public abstract class ResultObserver<T> extends DisposableObserver<T> {
    protected ResultCallback callback;
    /**
     * The one-argument constructor leaves this false, so that form never calls showLoading or
     * hideLoading.
     */
    private boolean showLoading;

    protected ResultObserver(ResultCallback callback) {
        this.callback = callback;
    }

    protected ResultObserver(ResultCallback callback, boolean showLoading) {
        this.callback = callback;
        this.showLoading = showLoading;
    }

    @Override
    protected void onStart() {
        if (callback != null && showLoading) {
            callback.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null && showLoading) {
            callback.hideLoading();
        }
        BaseException exception;
        if (e != null) {
            String error = e.getMessage();
            boolean baseEx = e instanceof BaseException;
            LogUtil.e("HttpException 111>error:" + error + "  >" + baseEx);
            // The order of checks matters: a BaseException is passed on unchanged, and a
            // SocketTimeoutException, being an InterruptedIOException, lands in the timeout
            // branch.
            if (baseEx) {
                exception = (BaseException) e;
            } else if (e instanceof HttpException) {
                exception = new BaseException("\u7f51\u7edc\u95ee\u9898", e);
            } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
                exception = new BaseException("\u8fde\u63a5\u9519\u8bef", e);
            } else if (e instanceof InterruptedIOException) {
                exception = new BaseException("\u8fde\u63a5\u8d85\u65f6", e);
            } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
                exception = new BaseException("\u89e3\u6790\u6570\u636e\u5931\u8d25", e);
            } else {
                exception = new BaseException("\u672a\u77e5\u9519\u8bef", e);
            }
        } else {
            // A null throwable still produces an error, with no cause attached.
            exception = new BaseException("\u672a\u77e5\u9519\u8bef");
        }
        // Exactly one of onResultError and onFailure runs for each error.
        if (callback != null) {
            callback.onResultError(new ResultBean(exception.getErrorCode(), exception.getErrorMsg()));
        } else {
            LogUtil.e("HttpException 3333>error:" + exception.getErrorCode() + "  >" + exception.getErrorMsg());
            onFailure(exception.getErrorCode(), exception.getErrorMsg());
        }
    }


    @Override
    public void onComplete() {
        if (callback != null && showLoading) {
            callback.hideLoading();
        }
    }

    /**
     * 请求成功
     *
     * @param response 服务器返回的数据
     */
    public abstract void onSuccess(T response);


    public abstract void onFailure(int code, String error);
}
