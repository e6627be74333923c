/*
 * Order page for status "reminder"; it reloads on RefreshEvent key "3".
 */
package com.valmetia.waimaibiz.fragment;

public class ReminderFragment extends OrderFragment {
    public ReminderFragment() {
        super("reminder", "3");
    }
}
