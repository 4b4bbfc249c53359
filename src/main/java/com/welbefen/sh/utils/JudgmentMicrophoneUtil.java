/*
 * Probes the microphone by opening a 44100 Hz mono recorder, checking it is stopped, starting it
 * and checking it records. A failed check or an IllegalStateException gives false, and the finally
 * block releases the recorder.
 */
package com.welbefen.sh.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class JudgmentMicrophoneUtil {
    public static boolean validateMicAvailability() {
        Boolean available = true;
        // The final 44100 is the buffer size in bytes, not a second sample rate.
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_DEFAULT, 44100);
        try {
            //录音前应处于停止状态
            if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED){
                available = false;
            }
            recorder.startRecording();
            //开始后应处于录音状态
            if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
                recorder.stop();
                available = false;
            }
            //停止录制
            recorder.stop();
        } catch (IllegalStateException e) {
            available = false;
        } finally {
            recorder.release();
        }
        return available;
    }
}
