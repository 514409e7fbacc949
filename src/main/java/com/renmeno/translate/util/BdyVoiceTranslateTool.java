/*
 * Translates recorded speech through an HTTP service using OkHttp, and sets up the recorder that
 * produces the audio. initbdyKey gets an app key and secret through SecretkeyUtils, then requests
 * an OAuth client-credentials token, and the reply stores it in access_token.
 * transLateToOtherLanguage posts a JSON body naming the languages, the wav format and the voice
 * string, with the token in the query string and a header, and passes result.source and
 * result.target to the listener. requst builds both requests: position 1 is the token GET and 2
 * the translation POST. initRecord configures RecordManager separately and touches no field of
 * this class.
 */
package com.renmeno.translate.util;

import android.app.Application;
import android.media.AudioFormat;

import com.renmeno.translate.listener.AnotherResultListener;
import com.sy.lib_secretkey.BaseCallBackListener;
import com.sy.lib_secretkey.SecretkeyUtils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BdyVoiceTranslateTool {
    private String TOKEN_URL = BdyHost.get() + "/oauth/2.0/token";
    /**
     * TRANSLATE_URL is fixed per instance from BdyHost.get() when the object is constructed.
     */
    private String TRANSLATE_URL = BdyHost.get() + "/rpc/2.0/mt/v2/speech-translation";
    /**
     * access_token is filled in by the token reply on an OkHttp thread and read when a translation
     * URL is built; appKey and secretKey come from initbdyKey.
     */
    private String access_token, appKey, secretKey;
    private AnotherResultListener resultListener;

    public void initbdyKey(String appKey, String secretKey) {

        SecretkeyUtils.getSecretkey(appKey, secretKey, new BaseCallBackListener<String>() {
            @Override
            public void onSuccess(String s) {
                // formatKey's result must hold at least two entries: the app key first, then the
                // secret.
                String[] keys = SecretkeyUtils.formatKey(s);
                BdyVoiceTranslateTool.this.appKey = keys[0];
                BdyVoiceTranslateTool.this.secretKey = keys[1];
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
     * getToken is public, so the token can be fetched again with the stored keys; those keys are
     * null until initbdyKey succeeds.
     */
    public void getToken() {
        String str = TOKEN_URL + "?grant_type=client_credentials&client_id=" + appKey + "&client_secret=" + secretKey;
        requst(str, "", 1);
    }

    public void transLateToOtherLanguage(String from, String to, String voice, AnotherResultListener resultListener) {
        this.resultListener = resultListener;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("from", from);
            jsonObject.put("to", to);
            // format is always wav, which matches the WAV recording set up in initRecord; voice is
            // sent unchanged as a string.
            jsonObject.put("format", "wav");
            jsonObject.put("voice", voice);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonObject.toString();
        // A translation sent before the token reply has been parsed puts the text null in place of
        // the token.
        String str = TRANSLATE_URL + "?access_token=" + access_token;
        requst(str, json, 2);
    }

    public void requst(String url, String content, int position) {
        System.out.println("content======" + content);
        // With no charset in this media type, OkHttp encodes the string body as UTF-8.
        MediaType mediaType = MediaType.parse("application/json");
        Request request = null;
        // position 1 builds a GET for the token and 2 a JSON POST; any other value leaves request
        // null.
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
                if (position == 1) {
                    // listener is null here if initbdyKey runs before any translation request.
                    if (res == null || res.isEmpty()) {
                        if (listener != null) {
                            listener.Failed("翻译失败!");
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            // A token reply lacking access_token is only printed, and any earlier
                            // token stays in use.
                            access_token = jsonObject.getString("access_token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                } else if (position == 2) {

                    System.out.println("res======" + res);
                    if (res == null || res.isEmpty()) {
                        listener.Failed("语音翻译失败!");
                    } else {
                        try {
                            // The reply must hold result.source and result.target. A parse
                            // failure here also calls Failed, so this branch always reports back.
                            JSONObject jsonObject = new JSONObject(res);
                            jsonObject = jsonObject.getJSONObject("result");
                            String source = jsonObject.getString("source");
                            String target = jsonObject.getString("target");

                            listener.Success(source, target);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.Failed("语音翻译失败!");
                        }

                    }
                }
            }
        });
    }

    /**
     * Configures the RecordManager instance from getInstance for WAV output, a 16000 Hz sample
     * rate, 16-bit PCM and one input channel. Each setter changes the config returned by
     * getRecordConfig, which is then passed back through changeRecordConfig.
     */
    public void initRecord(Application app, RecordResultListener recordResultListener) {
        RecordManager.getInstance().init(app, true);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.WAV);
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setSampleRate(16000));
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setEncodingConfig(AudioFormat.ENCODING_PCM_16BIT));
        RecordManager.getInstance().changeRecordConfig(RecordManager.getInstance().getRecordConfig().setChannelConfig(AudioFormat.CHANNEL_IN_MONO));

        // Finished recordings go to recordResultListener; nothing here hands them to
        // transLateToOtherLanguage, so callers must pass the audio on themselves.
        RecordManager.getInstance().setRecordResultListener(recordResultListener);
    }

}
