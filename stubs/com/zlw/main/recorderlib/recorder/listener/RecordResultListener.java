package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

/**
 * Part of the stand-in for the ZlwAudioRecorder library: receives each finished recording.
 */
public interface RecordResultListener {
    void onResult(File result);
}
