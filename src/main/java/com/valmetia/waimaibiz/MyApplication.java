/*
 * The Application subclass that starts Hawk storage and restores the saved login token into
 * Api.TOKEN before any activity runs, which lets LoginActivity skip straight to MainActivity. It
 * also keeps one lazily made MediaPlayer and one ConfirmDialog in static fields.
 * IsNullInintConfirmDialog drops the dialog, so the next InintConfirmDialog call builds a fresh
 * one.
 */
package com.valmetia.waimaibiz;

import android.app.Application;
import android.media.MediaPlayer;

import com.orhanobut.hawk.Hawk;
import com.valmetia.waimaibiz.dialog.ConfirmDialog;
import com.valmetia.waimaibiz.model.Api;

public class MyApplication extends Application {
    private static MyApplication instance;
    private static MediaPlayer mediaPlayer;
    private static ConfirmDialog confirmDialog;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Hawk must be built before Hawk.get on the next line can read anything.
        Hawk.init(this).build();
        // With nothing saved the token is empty, and LoginActivity shows its form.
        Api.TOKEN = Hawk.get("token", "");
    }

    public static MyApplication GetIntanse() {
        return instance;
    }

    /**
     * The one player that every push sound goes through.
     */
    public static MediaPlayer inIntMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /**
     * The one push dialog, made on the application context until IsNullInintConfirmDialog forgets it.
     */
    public static ConfirmDialog InintConfirmDialog() {
        if (confirmDialog == null) {
            // Uses the instance stored in onCreate, so this needs the application to have been
            // created first.
            confirmDialog = new ConfirmDialog(instance);
        }
        return confirmDialog;
    }

    public static void IsNullInintConfirmDialog() {
        confirmDialog = null;
    }
}
