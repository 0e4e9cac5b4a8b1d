/*
 * Callbacks ResultObserver uses to show or hide loading and report errors.
 */
package com.zalveria.record.activity;

import com.zalveria.record.model.ResultBean;

public interface ResultCallback {
    void onResultError(ResultBean resultBean);
    void hideLoading();
    void showLoading();
}
