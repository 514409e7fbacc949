package com.zlw.main.recorderlib;

import android.annotation.SuppressLint;
import android.app.Application;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stand-in for the ZlwAudioRecorder library (not served here). It records PCM from the
 * microphone through android.media.AudioRecord between start and stop, writes it as a WAV file
 * and hands the file to the result listener, on the recording thread.
 */
public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private Application application;
    private RecordConfig recordConfig = new RecordConfig();
    private RecordResultListener recordResultListener;
    private volatile boolean recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is not used here, where the library turns its logging on or off with it.
     */
    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        recordConfig.setFormat(format);
    }

    public void changeRecordConfig(RecordConfig recordConfig) {
        this.recordConfig = recordConfig;
    }

    public RecordConfig getRecordConfig() {
        return recordConfig;
    }

    public void setRecordResultListener(RecordResultListener recordResultListener) {
        this.recordResultListener = recordResultListener;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (recording) {
            return;
        }
        RecordConfig config = recordConfig;
        int bufferSize = AudioRecord.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(),
                config.getEncodingConfig());
        AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, config.getSampleRate(),
                config.getChannelConfig(), config.getEncodingConfig(), bufferSize);
        audioRecord.startRecording();
        recording = true;
        new Thread(() -> {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            byte[] buffer = new byte[bufferSize];
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    pcm.write(buffer, 0, read);
                }
            }
            audioRecord.stop();
            audioRecord.release();
            // The file goes to the app's cache directory under a time-stamped name, while the
            // library writes into the record directory set in its config, which this stub's config
            // does not have.
            File file = new File(application.getCacheDir(), "record_" + System.currentTimeMillis() + ".wav");
            try {
                writeWav(file, pcm.toByteArray(), config);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (recordResultListener != null) {
                recordResultListener.onResult(file);
            }
        }, "RecordManager").start();
    }

    public void stop() {
        recording = false;
    }

    private static void writeWav(File file, byte[] pcm, RecordConfig config) throws IOException {
        int channels = config.getChannelConfig() == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        int bits = config.getEncodingConfig() == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
        int byteRate = config.getSampleRate() * channels * bits / 8;
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(config.getSampleRate()).putInt(byteRate).putShort((short) (channels * bits / 8))
                .putShort((short) bits);
        header.put("data".getBytes()).putInt(pcm.length);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm);
        }
    }
}
