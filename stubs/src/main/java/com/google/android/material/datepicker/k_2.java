// Stand-in for Material's date picker part whose L() never returns normally.
package com.google.android.material.datepicker;

public class k_2 {
    public final void L() {
        throw new IllegalStateException("The date picker is not available");
    }
}
