/*
 * Common superclass of the order pages; it adds nothing to the support Fragment.
 */
package com.valmetia.waimaibiz.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {
}
