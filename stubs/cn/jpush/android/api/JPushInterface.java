package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the JPush SDK, which Maven Central does not serve: the broadcast actions and extras
 * that the app's receiver reads (this stand-in's own names; pushes arrive as
 * cn.jpush.android.api.NOTIFICATION_RECEIVED), and this install's registration id.
 */
public class JPushInterface {
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.api.REGISTRATION_ID";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.api.CONNECTION_CHANGE";
    public static final String EXTRA_CONNECTION_CHANGE = "connection_change";
    public static final String EXTRA_EXTRA = "extra";
    public static final String EXTRA_ALERT = "alert";
    public static final String EXTRA_NOTIFICATION_TITLE = "notification_title";

    /**
     * Made once per install and kept in the app's preferences.
     */
    public static String getRegistrationID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        String id = preferences.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
