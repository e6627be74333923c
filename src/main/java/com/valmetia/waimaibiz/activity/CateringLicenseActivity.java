package com.valmetia.waimaibiz.activity;

/**
 * A plain screen that shows its title (the manifest's label) in the action bar.
 */
public class CateringLicenseActivity extends BaseActivity {
}
