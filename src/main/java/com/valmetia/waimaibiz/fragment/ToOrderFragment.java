/*
 * Order page for status "doing"; it reloads on RefreshEvent key "l0".
 */
package com.valmetia.waimaibiz.fragment;

public class ToOrderFragment extends OrderFragment {
    public ToOrderFragment() {
        super("doing", "l0");
    }
}
