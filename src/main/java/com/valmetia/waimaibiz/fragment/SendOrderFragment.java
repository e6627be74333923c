/*
 * Order page for status "send"; it reloads on RefreshEvent key "1".
 */
package com.valmetia.waimaibiz.fragment;

public class SendOrderFragment extends OrderFragment {
    public SendOrderFragment() {
        super("send", "1");
    }
}
