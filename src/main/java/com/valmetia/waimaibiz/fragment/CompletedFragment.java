/*
 * Order page for status "completed"; it reloads on RefreshEvent key "l1".
 */
package com.valmetia.waimaibiz.fragment;

public class CompletedFragment extends OrderFragment {
    public CompletedFragment() {
        super("completed", "l1");
    }
}
