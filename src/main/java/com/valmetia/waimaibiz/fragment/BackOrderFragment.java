/*
 * Order page for status "back"; it reloads on RefreshEvent key "4".
 */
package com.valmetia.waimaibiz.fragment;

public class BackOrderFragment extends OrderFragment {
    public BackOrderFragment() {
        super("back", "4");
    }
}
