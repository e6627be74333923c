/*
 * Order page for status "take"; it reloads on RefreshEvent key "2".
 */
package com.valmetia.waimaibiz.fragment;

public class TakeOrderFragment extends OrderFragment {
    public TakeOrderFragment() {
        super("take", "2");
    }
}
