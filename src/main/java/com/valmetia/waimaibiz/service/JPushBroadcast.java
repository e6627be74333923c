/*
 * Receives push broadcasts and turns them into app actions. On a registration broadcast it stores
 * the push ID and, if a TOKEN is set, sends the bind request. For every broadcast it reads the
 * extras JSON. For newOrder, cuiOrder and tuiOrder it shows a confirm dialog when this app's task
 * is on top, and for newOrder it also posts an OrderRefreshEvent. It then plays the asset sound
 * that matches the type. soundVoice and fileDescriptor are fields, so their values carry over
 * between broadcasts that the same receiver instance handles.
 */
package com.valmetia.waimaibiz.service;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.biz.httputils.App;
import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.valmetia.waimaibiz.MyApplication;
import com.valmetia.waimaibiz.activity.MainActivity;
import com.valmetia.waimaibiz.dialog.ConfirmDialog;
import com.valmetia.waimaibiz.model.Api;
import com.valmetia.waimaibiz.model.OrderRefreshEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JPushBroadcast extends BroadcastReceiver {
    /**
     * This is replaced from MyApplication.inIntMediaPlayer on every onReceive, before the
     * notification is handled.
     */
    private MediaPlayer mp;
    private NotificationManager nm;
    private Context mContext;
    /**
     * Holds the last "type" read from the extras JSON. A later broadcast on the same instance that
     * has no extras keeps this value, so its sound step plays the earlier sound again.
     */
    String soundVoice = "";
    AssetFileDescriptor fileDescriptor = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        //注册推送ID
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            // The ID is stored in both Api and App before the bind request is made. The request
            // itself passes no parameters.
            Api.registrationID = JPushInterface.getRegistrationID(context);
            Log.e("===========", Api.registrationID);
            App.setRegistrationID(Api.registrationID);
            RequestRegistrationID();
        }
        if (nm == null) {
            nm = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // A change in connection state is only logged, and the code then goes on to the
        // notification handling below.
        if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.e("onServiceConnected", "[MyReceiver]" + intent.getAction() + " connected:" + connected);
        }
        Bundle bundle = intent.getExtras();
        // The player must be set before receivingNotification runs, because the sound step there
        // uses it directly.
        mp = MyApplication.inIntMediaPlayer();
        // Any exception here is printed and dropped so the receiver keeps running. For example,
        // getExtras() returning null makes bundle.getString throw.
        try {
            receivingNotification(context, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mContext = context;
    }

    /**
     * No request is sent while TOKEN is empty. A success is only logged, and a failure is ignored.
     */
    private void RequestRegistrationID() {
        //发送regstri_id
        if (!TextUtils.isEmpty(Api.TOKEN)) {
            HttpRequestUtil.httpRequest("biz/bind/bind", null, new HttpRequestCallback() {
                @Override
                public void onSuccess(BizResponse response) {
                    Log.e("==========", "okk");
                }

                @Override
                public void onFailure(int errorCode, String msg) {
                }
            });
        }
    }

    /**
     * Reads the extras JSON, the alert text and the title from the bundle. It then handles the
     * dialog and event, and after that the sound. A runtime exception in the dialog part, such as
     * show being refused, is not caught by the JSONException catch. It leaves this method, so the
     * sound is not played, and onReceive catches it.
     */
    private void receivingNotification(final Context context, Bundle bundle) {
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        String msg = bundle.getString(JPushInterface.EXTRA_ALERT);
        final String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        // Null or empty extras skip the JSON part but still reach the sound step, which uses
        // whatever soundVoice already holds.
        if (!TextUtils.isEmpty(extras)) {
            try {
                JSONObject json = new JSONObject(extras);
                // getString throws when a key is missing. If "type" is present but "order_id" is
                // not, soundVoice is already set before the catch, so no dialog is shown but the
                // sound still plays.
                soundVoice = json.getString("type");
                String order_id = json.getString("order_id");

                if (soundVoice.equals("newOrder")) {
                    // This is posted for every newOrder, whether or not the app is in front.
                    EventBus.getDefault().post(new OrderRefreshEvent(order_id, 0));
                    // The dialog is shown only when the top task belongs to this package.
                    // Otherwise the push causes only the event and the sound.
                    if (isTaskOnTop(MyApplication.GetIntanse())) {
                        final ConfirmDialog confirmDialog = MyApplication.InintConfirmDialog();
                        confirmDialog.setCaption(title);
                        confirmDialog.setMessage(msg);
                        // With outside taps disabled, only the two buttons close the dialog.
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setNegativeButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                            }
                        });
                        confirmDialog.setPositiveButton("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                                Intent intent = new Intent(context, MainActivity.class);
                                if (!TextUtils.isEmpty(title)) {
                                    // A title containing 抢购 gives the intent the
                                    // com.action_qianggou action. Any other title, or a null one,
                                    // leaves the action unset.
                                    if (title.contains("抢购")) {
                                        intent.setAction("com.action_qianggou");
                                    }
                                }
                                // This flag is needed because the activity is started from a
                                // receiver context rather than from an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // The "type" extra tells MainActivity which push opened it: 1 for
                                // newOrder, 2 for cuiOrder and 3 for tuiOrder.
                                intent.putExtra("type", 1);
                                context.startActivity(intent);
                            }
                        });
                        // If the dialog is already showing, it gets the new caption, message and
                        // buttons, but show is not called again.
                        if (confirmDialog != null && !confirmDialog.isShowing()) {
                            // A system-alert window type lets the dialog appear without an
                            // activity window. This needs the overlay permission, and without it
                            // show throws.
                            confirmDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            confirmDialog.show();
                        }
                    }
                } else if (soundVoice.equals("cuiOrder")) {
                    if (isTaskOnTop(MyApplication.GetIntanse())) {
                        final ConfirmDialog confirmDialog = MyApplication.InintConfirmDialog();
                        confirmDialog.setCaption(title);
                        confirmDialog.setMessage(msg);
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setNegativeButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                            }
                        });
                        confirmDialog.setPositiveButton("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", 2);
                                context.startActivity(intent);
                            }
                        });
                        if (confirmDialog != null && !confirmDialog.isShowing()) {
                            confirmDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            confirmDialog.show();
                        }
                    }
                } else if (soundVoice.equals("tuiOrder")) {
                    if (isTaskOnTop(MyApplication.GetIntanse())) {
                        final ConfirmDialog confirmDialog = MyApplication.InintConfirmDialog();
                        confirmDialog.setCaption(title);
                        confirmDialog.setMessage(msg);
                        confirmDialog.setCanceledOnTouchOutside(false);
                        confirmDialog.setNegativeButton("知道了", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                            }
                        });
                        confirmDialog.setPositiveButton("查看", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (confirmDialog != null && confirmDialog.isShowing()) {
                                    confirmDialog.dismiss();
                                    MyApplication.IsNullInintConfirmDialog();
                                }
                                Intent intent = new Intent(context, MainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("type", 3);
                                context.startActivity(intent);
                            }
                        });
                        if (confirmDialog != null && !confirmDialog.isShowing()) {
                            confirmDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            confirmDialog.show();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        try {
            if (!TextUtils.isEmpty(soundVoice)) {
                // Stopping a sound that is still playing keeps pushes that arrive close together
                // from overlapping. reset then returns the player to its idle state, which
                // setDataSource requires.
                if (mp.isPlaying()) {
                    mp.stop();
                }
                mp.reset();
                // For a type not listed here, fileDescriptor keeps whatever an earlier broadcast
                // on this receiver opened and closed, or null; either way the calls below throw
                // and the exception is caught.
                if ("newOrder".equals(soundVoice)) {
                    fileDescriptor = context.getAssets().openFd("neworder.mp3");
                } else if ("newMsg".equals(soundVoice)) {
                    fileDescriptor = context.getAssets().openFd("newmsg.mp3");
                } else if ("cuiOrder".equals(soundVoice)) {
                    fileDescriptor = context.getAssets().openFd("cuiorder.mp3");
                } else if ("tuiOrder".equals(soundVoice)) {
                    fileDescriptor = context.getAssets().openFd("tuiorder.mp3");
                } else if ("autoOrder".equals(soundVoice)) {
                    fileDescriptor = context.getAssets().openFd("autoorder.mp3");
                }
                if (fileDescriptor.getFileDescriptor() != null) {
                    mp.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    fileDescriptor.close(); // the player keeps its own copy of the descriptor
                }
                // prepare blocks until the player is ready. It must come after setDataSource and
                // before start.
                mp.prepare();
                mp.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks at the first of up to 20 running tasks and returns true only when that task's top
     * activity is in this package. A null context, an empty task list or a null top activity all
     * give false.
     */
    public boolean isTaskOnTop(Context context) {
        boolean isOnTop = false;
        if (context != null) {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> taskList = manager.getRunningTasks(20);
            if (taskList.size() > 0) {
                ComponentName topActivity = taskList.get(0).topActivity; // 获取当前栈顶的那个Activity节点
                isOnTop = topActivity != null && topActivity.getPackageName().equals(context.getPackageName()); //判断栈顶的Activity节点，是否包含有自己的包名
            }
        }
        return isOnTop;
    }


}
