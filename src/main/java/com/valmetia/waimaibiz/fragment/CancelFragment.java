/*
 * Order page for status "cancel"; it reloads on RefreshEvent key "l2".
 */
package com.valmetia.waimaibiz.fragment;

public class CancelFragment extends OrderFragment {
    public CancelFragment() {
        super("cancel", "l2");
    }
}
