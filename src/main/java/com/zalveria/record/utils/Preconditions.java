package com.zalveria.record.utils;

import android.os.Looper;

/**
 * Static checks only. The constructor throws, so even reflection cannot create an instance.
 */
public final class Preconditions {
    private Preconditions() {
        throw new AssertionError("No instances.");
    }

    /**
     * Ensures that an object reference passed as a parameter to the calling
     * method is not null.
     *
     * @param reference the reference of parameters to be determined
     * @param message   the message for the exception
     * @throws NullPointerException if given @param object is null
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        // Returns the reference so the check can be used inline in an assignment.
        return reference;
    }

    /**
     * Ensures that the argument expression is true.
     *
     * @param expression the expression of parameters to be determined
     * @param message    the message for the exception
     * @throws IllegalArgumentException if argument is false
     */
    public static void checkArgument(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Ensures that code will be run on the main thread.
     */
    public static void checkMainThread() {
        // A thread with no Looper gets null from myLooper(), so it fails this check as well.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
