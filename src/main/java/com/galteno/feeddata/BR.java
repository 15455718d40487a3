package com.galteno.feeddata;

/** Ids of the data binding variables: _all means every property of an observed value. */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
