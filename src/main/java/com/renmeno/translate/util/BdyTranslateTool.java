/*
 * Translates plain text through an HTTP service using OkHttp. initbdyKey gets an app key and
 * secret through SecretkeyUtils, then getToken requests an OAuth client-credentials token, and the
 * reply sets access_token. transLateToOtherLanguage packs from, to and the text into a JSON body
 * and posts it, with the token in the query string and a header. requst builds and sends both
 * requests, where position 1 is the token GET and 2 the translation POST, and it parses replies on
 * an OkHttp callback thread. A successful translation reaches the listener as one joined string.
 */
package com.renmeno.translate.util;

import android.util.Log;

import com.renmeno.translate.listener.ResultListener;
import com.sy.lib_secretkey.BaseCallBackListener;
import com.sy.lib_secretkey.SecretkeyUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BdyTranslateTool {

    /**
     * Both endpoints are fixed per instance from BdyHost.get().
     */
    private String TOKEN_URL = BdyHost.get() + "/oauth/2.0/token";
    private String TRANSLATE_URL = BdyHost.get() + "/rpc/2.0/mt/texttrans/v1";
    /**
     * access_token is set by the token reply and read when a translation request is built; it
     * stays null until that reply is parsed.
     */
    private String access_token, appKey, secretKey;
    private ResultListener resultListener;

    public void initbdyKey(String appKey, String secretKey) {

        SecretkeyUtils.getSecretkey(appKey, secretKey, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // formatKey splits the key string: entry 0 becomes appKey and entry 1 secretKey,
                // and the token request follows at once.
                String[] keys = SecretkeyUtils.formatKey(s);
                BdyTranslateTool.this.appKey = keys[0];
                BdyTranslateTool.this.secretKey = keys[1];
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
     * getToken is public, so it can renew access_token with the keys already stored; before
     * initbdyKey succeeds both keys are null and appear as the text null in the URL.
     */
    public void getToken() {
        String str = TOKEN_URL + "?grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + secretKey;
        requst(str, "", 1);
    }

    public void transLateToOtherLanguage(String from, String to, String text, ResultListener resultListener) {
        this.resultListener = resultListener;
        // A JSONException on put is only printed, and the body then holds whatever keys were added
        // before it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            jsonObject.put("to", to);
            jsonObject.put("q", text);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        String str = TRANSLATE_URL + "?access_token=" + access_token;
        requst(str, json, 2);
    }

    public void requst(String url, String content, int position) {
        System.out.println("content======" + content);
        // The charset in the media type makes OkHttp encode the JSON body as UTF-8, which keeps
        // non-ASCII text intact.
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        Request request = null;
        // position picks the request: 1 builds a GET for the token and 2 a JSON POST; the content
        // argument is ignored for 1.
        if (position == 1) {
            request = new Request.Builder()
                    .url(url)
                    .get()
                    .build();
        } else if (position == 2) {
            RequestBody body = RequestBody.create(mediaType, content);
            request = new Request.Builder()
                    .url(url)
                    .addHeader("access_token", String.valueOf(access_token))
                    .post(body)
                    .build();
        }
        OkHttpClient okHttpClient = new OkHttpClient();
        Call call = okHttpClient.newCall(request);
        // Each reply goes to the listener of its own request; the token request from initbdyKey
        // has none yet.
        ResultListener listener = resultListener;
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
                if (position == 1) {
                    if (res == null || res.isEmpty()) {
                        if (listener != null) {
                            listener.Failed("翻译失败!");
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // A token reply without access_token is only printed, and the old
                            // token stays.
                            access_token = jsonObject.getString("access_token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (position == 2) {
                    System.out.println("res======" + res);
                    if (res == null || res.isEmpty()) {
                        listener.Failed("翻译失败!");
                        Log.e("TAG", "翻译失败");
                    } else {
                        try {
                            Log.e("TAG", "翻译成功");
                            JSONObject jsonObject = new JSONObject(res);
                            // Any error_code means failure. 31201 notifies the listener with the
                            // character-limit message, any other code with the plain failure.
                            if (jsonObject.has("error_code")) {
                                if (jsonObject.getInt("error_code") == 31201) {
                                    listener.Failed("字符数超过单次上限，翻译失败，请尝试减少字数");
                                } else {
                                    listener.Failed("翻译失败!");
                                }
                                Log.e("TAG", "翻译失败");
                            } else {

                                Log.e("TAG", jsonObject.toString());
                                // Each element of result.trans_result must have a dst field. The
                                // values are joined in order, each followed by a blank line, so
                                // dst values a and b give a\n\nb\n\n. An empty array sends neither
                                // Success nor Failed.
                                JSONArray jsonArray = jsonObject.getJSONObject("result").getJSONArray("trans_result");
                                if (jsonArray.length() > 0) {
                                    StringBuilder sb = new StringBuilder();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        String result = jsonArray.getJSONObject(i).getString("dst");
                                        sb.append(result);
                                        sb.append("\n\n");
                                    }
                                    listener.Success(sb.toString());
                                }
                            }
                        } catch (JSONException e) {
                            // Missing result or dst fields, or a reply that is no JSON, end here.
                            e.printStackTrace();
                            listener.Failed("翻译失败!");
                        }
                    }
                }
            }
        });
    }



}
