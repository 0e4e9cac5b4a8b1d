/*
 * An unchecked exception carrying the message to show. getErrorMsg returns the same text as
 * getMessage.
 */
package com.zalveria.record.model;

/**
 * A request failure with the message shown for it; its code is ERROR_CODE.
 */
public class BaseException extends RuntimeException {
    public static final int ERROR_CODE = -1;
    private final String errorMsg;

    public BaseException(String errorMsg) {
        super(errorMsg);
        this.errorMsg = errorMsg;
    }

    public BaseException(String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
    }

    /**
     * Always ERROR_CODE, which is -1, whatever the cause.
     */
    public int getErrorCode() {
        return ERROR_CODE;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
