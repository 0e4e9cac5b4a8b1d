package com.zalveria.record;

/** The ids of the binding variables, as the bindings' setVariable and notifyPropertyChanged use them. */
public class BR {
    public static final int _all = 0;

    public static final int item = 2;

    public static final int onClickListener = 9;

    public static final int page = 10;

    public static final int viewModel = 14;

    public static final int viewModel2 = 15;
}
