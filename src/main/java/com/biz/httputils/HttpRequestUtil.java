/*
 * Sends an api name and a JSON string as a form POST on a pooled thread, parses the reply with
 * Gson there, and hands the result to the main thread through a Handler. httpRequest wraps a plain
 * callback in the generic path, with BizResponse as the type. httpRequestWithGenericity reads the
 * target type from the callback's subclass, post builds the form and reads the body, and encode
 * escapes each field. Every request ends in exactly one callback call on the main thread,
 * including when the network or parsing fails.
 */
package com.biz.httputils;

import android.os.Handler;
import android.os.Looper;

import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.listener.HttpRequestCallbackWithGenericity;
import com.biz.httputils.mode.BizResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.valmetia.waimaibiz.model.Api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts an api call to Api.BASE_URL off the main thread and answers on the main thread. The reply
 * is {"error": "0", "message": "…", "data": …}: error "0" is success, any other is a failure.
 */
public class HttpRequestUtil {
    /**
     * A cached pool creates threads as they are needed, so concurrent requests never queue behind
     * one another.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * One instance is shared by all worker threads; Gson instances are thread-safe.
     */
    private static final Gson GSON = new Gson();

    /**
     * Adapts the plain callback into an anonymous subclass whose type argument is BizResponse, so
     * the reply is parsed into BizResponse and its data field.
     */
    public static void httpRequest(String api, String json, final HttpRequestCallback callback) {
        httpRequestWithGenericity(api, json, new HttpRequestCallbackWithGenericity<BizResponse>() {
            @Override
            public void onSuccess(BizResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(int code, String message) {
                callback.onFailure(code, message);
            }
        });
    }

    /**
     * Parses the whole reply into the type argument of the callback's class, e.g.
     * BaseResponse&lt;BussTimeMode&gt;.
     */
    public static <T> void httpRequestWithGenericity(final String api, final String json, final HttpRequestCallbackWithGenericity<T> callback) {
        // Needs callback to be a subclass that fixes T, as in new
        // HttpRequestCallbackWithGenericity<BaseResponse<List<Product>>>() { … }. A bare instance
        // has Object as its generic superclass, which is not a ParameterizedType, so the cast
        // throws on the caller's thread.
        final Type type = ((ParameterizedType) callback.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        // Bound to the main looper, so the callbacks run on the UI thread whichever thread called.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                String message;
                try {
                    String body = post(api, json);
                    // An IO error, a non-JSON body or a missing error field all fall to the catch
                    // below and end as code -1.
                    JsonObject object = GSON.fromJson(body, JsonObject.class);
                    String error = object.get("error").getAsString();
                    message = object.has("message") ? object.get("message").getAsString() : "";
                    // Only the exact string "0" is success. The whole object, not just data, is
                    // then parsed into the callback's type, so BaseResponse receives both error
                    // and data.
                    if ("0".equals(error)) {
                        final T response = GSON.fromJson(object, type);
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onSuccess(response);
                            }
                        });
                        // Returning skips the failure post, so a request never reports both
                        // outcomes.
                        return;
                    }
                    // For example, error "401" gives code 401 with the reply's message, while a
                    // non-numeric error throws NumberFormatException and ends as -1.
                    code = Integer.parseInt(error);
                } catch (Exception e) {
                    code = -1;
                    // e.toString gives the exception class name followed by its message.
                    message = e.toString();
                }
                // Copied to finals because the anonymous Runnable can only capture final locals.
                final int failCode = code;
                final String failMessage = message;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(failCode, failMessage);
                    }
                });
            }
        });
    }

    /**
     * The api name and the JSON go under API and data; the other fields come from Api constants
     * and App's registration id, each URL-encoded as UTF-8.
     */
    private static String post(String api, String json) throws Exception {
        String form = "API=" + encode(api) + "&data=" + encode(json) + "&TOKEN=" + encode(Api.TOKEN)
                + "&REGISTRATION_ID=" + encode(App.getRegistrationID()) + "&CLIENT_API=" + encode(Api.CLIENT_API)
                + "&CLIENT_OS=" + encode(Api.CLIENT_OS) + "&CLIENT_VER=" + encode(Api.CLIENT_VER)
                + "&CITY_ID=" + encode(Api.CITY_ID);
        HttpURLConnection connection = (HttpURLConnection) new URL(Api.BASE_URL).openConnection();
        try {
            // Ten seconds each for connecting and for reading; a timeout throws and ends as
            // failure code -1.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            // getInputStream throws for HTTP error statuses, so those end as -1 rather than as a
            // parsed error field.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            // The body is decoded as UTF-8 whatever charset the server declares.
            return bytes.toString("UTF-8");
        } finally {
            // Runs on success and after every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    /**
     * A null value becomes an empty parameter instead of throwing, so a null json sends "data="
     * with nothing after it.
     */
    private static String encode(String value) throws Exception {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
