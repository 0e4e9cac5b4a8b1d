/*
 * An immutable pair of an error code and a message, both fixed at construction.
 */
package com.zalveria.record.model;

/**
 * A failed result as ResultObserver hands it to its ResultCallback: the error code and message.
 */
public class ResultBean {
    private final int code;
    private final String msg;

    public ResultBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
