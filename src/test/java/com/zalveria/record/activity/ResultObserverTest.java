/*
 * Recorder is both the ResultObserver under test and its ResultCallback, and it writes every call
 * it receives into a list as a short string. run subscribes a fresh Recorder to an Observable;
 * just and error emit during subscribe, so the list is complete when run returns. Each test
 * compares that list with the calls expected for a success, for each kind of exception, or for an
 * observer with no callback.
 */
package com.zalveria.record.activity;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.zalveria.record.model.BaseException;
import com.zalveria.record.model.ResultBean;

import io.reactivex.rxjava3.core.Observable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;

public class ResultObserverTest {

    /** Records what reaches the observer and its callback. */
    static class Recorder extends ResultObserver<String> implements ResultCallback {
        final List<String> events = new ArrayList<>();

        Recorder(boolean withCallback, boolean showLoading) {
            // No context is passed, and showLoading decides whether loading calls are made.
            super(null, showLoading);
            // With the callback set, failures arrive through onResultError; without it they reach
            // onFailure.
            if (withCallback) callback = this;
        }

        @Override public void onSuccess(String response) { events.add("success " + response); }
        @Override public void onFailure(int code, String error) { events.add("failure " + code + " " + error); }
        @Override public void onResultError(ResultBean bean) { events.add("error " + bean.getCode() + " " + bean.getMsg()); }
        @Override public void hideLoading() { events.add("hide"); }
        @Override public void showLoading() { events.add("show"); }
    }

    private static List<String> run(Observable<String> source, boolean withCallback, boolean showLoading) {
        Recorder recorder = new Recorder(withCallback, showLoading);
        source.subscribe(recorder);
        return recorder.events;
    }

    private static String errorFor(Throwable e) {
        // Loading is off here, so the failure is the first and only entry.
        return run(Observable.error(e), true, false).get(0);
    }

    @Test
    public void successGoesToOnSuccessBetweenLoadingCalls() {
        // Loading shows before the result and hides after it.
        assertEquals(List.of("show", "success a", "hide"), run(Observable.just("a"), true, true));
    }

    @Test
    public void eachKindOfFailureGetsItsMessage() {
        // A 500 response with an empty body stands for an HTTP failure.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create("", null)));
        assertEquals("error -1 \u7f51\u7edc\u95ee\u9898", errorFor(http));
        assertEquals("error -1 \u8fde\u63a5\u9519\u8bef", errorFor(new ConnectException()));
        assertEquals("error -1 \u8fde\u63a5\u9519\u8bef", errorFor(new UnknownHostException()));
        assertEquals("error -1 \u8fde\u63a5\u8d85\u65f6", errorFor(new SocketTimeoutException()));
        assertEquals("error -1 \u89e3\u6790\u6570\u636e\u5931\u8d25", errorFor(new JsonParseException("x")));
        assertEquals("error -1 \u89e3\u6790\u6570\u636e\u5931\u8d25", errorFor(new JSONException("x")));
        assertEquals("error -1 \u89e3\u6790\u6570\u636e\u5931\u8d25", errorFor(new ParseException("x", 0)));
        assertEquals("error -1 \u672a\u77e5\u9519\u8bef", errorFor(new IllegalStateException()));
        // A BaseException's own message is passed through, still with code -1.
        assertEquals("error -1 quota used up", errorFor(new BaseException("quota used up")));
    }

    @Test
    public void withoutCallbackTheFailureGoesToOnFailure() {
        // With loading requested but no callback set, neither show nor hide is recorded, only the
        // failure through onFailure.
        assertEquals(List.of("failure -1 \u8fde\u63a5\u8d85\u65f6"), run(Observable.error(new SocketTimeoutException()), false, true));
    }
}
