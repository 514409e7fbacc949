/*
 * Translates an image through an HTTP service using OkHttp. initbdyKey gets an app key and secret
 * through SecretkeyUtils, then requests an OAuth client-credentials token; the reply stores it in
 * access_token. transLateToOtherLanguage then posts the image as multipart form data, with the
 * token in both the query string and a header, and passes the reply's data.sumSrc and data.sumDst
 * to the listener. Both requests go through requst, where type 1 is the token GET and type 2 the
 * image POST, and replies are handled on OkHttp callback threads. The token reply must have been
 * parsed before a translation is sent, because the URL reads access_token when it is built.
 */
package com.renmeno.translate.util;

import com.renmeno.translate.listener.AnotherResultListener;
import com.blankj.utilcode.util.ToastUtils;
import com.sy.lib_secretkey.BaseCallBackListener;
import com.sy.lib_secretkey.SecretkeyUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BdyPhotoTranslateTool {
    /**
     * The endpoints are built once per instance from BdyHost.get() when the object is constructed.
     */
    private String TOKEN_URL = BdyHost.get() + "/oauth/2.0/token";
    private String TRANSLATE_URL = BdyHost.get() + "/file/2.0/mt/pictrans/v1";
    /**
     * access_token is written by the token reply callback and read when a translation URL is
     * built; appKey and secretKey are set only by initbdyKey.
     */
    private String access_token, appKey, secretKey;
    private AnotherResultListener resultListener;
    /**
     * The image part is always labelled image/png, whatever the file's real format.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");

    public void initbdyKey(String appKey, String secretKey) {
        SecretkeyUtils.getSecretkey(appKey, secretKey, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // formatKey splits the returned string: entry 0 becomes the app key and entry 1
                // the secret, so the array needs at least two entries.
                String[] keys = SecretkeyUtils.formatKey(s);
                BdyPhotoTranslateTool.this.appKey = keys[0];
                BdyPhotoTranslateTool.this.secretKey = keys[1];
                getToken();
            }

            @Override
            public void onFailed(String s) {
                System.out.println("onFailed========" + s);
            }

            @Override
            public void onHandlerStart() {
                System.out.println("onHandlerStart========");
            }
        });

    }

    /**
     * Sends the token request with empty languages and no file; a successful reply only updates
     * access_token.
     */
    private void getToken() {
        String str = TOKEN_URL + "?grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + secretKey;
        requst(str, 1, "", "", null);
    }

    /**
     * The listener is kept in a single field; each request reports to the one current when it was
     * sent.
     */
    public void transLateToOtherLanguage(String from, String to, File file, AnotherResultListener resultListener) {
        this.resultListener = resultListener;
        // Files above 3 * 1024 * 1024 = 3,145,728 bytes stop here with a toast, so no request is
        // sent and the listener gets no callback.
        if (file.length() > 3 * 1024 * 1024) {
            ToastUtils.showShort("选择的图片不能大于4M");
            return;
        }
        // Until a token reply has been parsed, access_token is null and the URL carries the text
        // null.
        String url = TRANSLATE_URL + "?access_token=" + access_token;
        requst(url, 2, from, to, file);

    }

    private void requst(String url, int type, String from, String to, File file) {
        Request request = null;
        // type selects the request: 1 builds a plain GET for the token, 2 a multipart POST, and
        // any other value leaves request null.
        if (type == 1) {
            request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
        } else if (type == 2) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("from", from);
            builder.addFormDataPart("to", to);
            // The form carries from, to, a fixed v of 3 and the image file.
            builder.addFormDataPart("v", "3");
            builder.addFormDataPart("image", file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
            request = new Request.Builder()
                    .url(url)
                    .addHeader("access_token", String.valueOf(access_token))
                    .post(builder.build())
                    .build();
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // Each reply goes to the listener of its own request; the token request from initbdyKey
        // has none yet.
        AnotherResultListener listener = resultListener;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                System.out.println("onResponse========" + e.getMessage());
                if (listener != null) {
                    listener.Failed("翻译失败!");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                System.out.println("onResponse========" + res);
                // listener is set only by transLateToOtherLanguage, so it is null here when no
                // translation had been requested yet.
                if (type == 1) {
                    if (res == null || res.isEmpty()) {
                        if (listener != null) {
                            listener.Failed("翻译失败!");
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // A reply without access_token throws; the exception is only printed
                            // and the previous token stays in place.
                            access_token = jsonObject.getString("access_token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (type == 2) {
                    System.out.println("res======" + res);
                    if (res == null || res.isEmpty()) {
                        listener.Failed("翻译失败!");
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // Only error_code 0 counts as success. A missing error_code or data
                            // throws here, and that path reports the failure too.
                            int code = jsonObject.getInt("error_code");
                            if (code == 0) {
                                String sumSrc = jsonObject.getJSONObject("data").getString("sumSrc");
                                String sumDst = jsonObject.getJSONObject("data").getString("sumDst");

                                listener.Success(sumSrc, sumDst);
                            } else {
                                listener.Failed("翻译失败!");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.Failed("翻译失败!");
                        }
                    }
                }
            }
        });
    }
}
