/*
 * Records mono 16-bit PCM at 44100 Hz from the microphone into a timestamped file, then on stop
 * converts it to the requested path with AudioConverter.convertAudioMp3Files. startRecord requests
 * audio focus, checks the record permission, starts an AudioRecord and hands the read loop to a
 * worker thread. That loop runs while isRecording is true, appending samples to the PCM file and
 * publishing a 0 to 8 loudness level for getMaxAmplitude. stopRecord gives up focus, clears the
 * flag, releases the recorder and runs the conversion; permanent focus loss triggers the same
 * stop.
 */
package com.quick.im.mvp.ui.audio.mp3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.jess.arms.utils.ArmsUtils;
import com.quick.im.app.utils.ThreadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import timber.log.Timber;

public class Mp3AudioRecorder implements AudioManager.OnAudioFocusChangeListener {
    private AudioRecord audioRecord;

    private Context context;

    /**
     * Shared stop flag: set by startRecord, cleared by stopRecord, polled by the worker loop.
     */
    private AtomicBoolean isRecording = new AtomicBoolean();

    int sampleRate = 44100;
    int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Computed once per instance from the three settings above; the worker's read buffer uses this
     * size.
     */
    int bufferSizeInBytes = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioEncoding);

    private AudioManager audioManager;
    private AudioFocusRequest audioFocusRequest;

    String outputAudioFile;
    String pcmPath;

    /**
     * Loudness level 0..8, written by the worker thread and read by getMaxAmplitude from any
     * thread.
     */
    private AtomicInteger lastVolumn = new AtomicInteger(0);

    public Mp3AudioRecorder(Context context) {
        this.context = context;
    }

    public void startRecord(String output) {
        this.outputAudioFile = output;
        // Raw samples go to a separate .pcm file under the app files dir; outputAudioFile only
        // receives the converted result.
        pcmPath = genAudioFile() + ".pcm";
        audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // new Handler() binds focus callbacks to the calling thread's Looper, so startRecord
            // must be called on a thread that has one, such as the main thread.
            audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    // 设置延迟获得——允许焦点协商在单独的线程上继续进行，并在一段时间后获得焦点，从而避免了阻塞请求线程
                    .setAcceptsDelayedFocusGain(true)
                    // 设置被要求降低音量（ducking）时改为暂停
                    .setWillPauseWhenDucked(true)
                    // 当音频焦点发生变化时该监听器会接收到回调
                    .setOnAudioFocusChangeListener(this, new Handler())
                    .build();
            audioManager.requestAudioFocus(audioFocusRequest);
        } else {
            audioManager.requestAudioFocus(this, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        }

        try {
            // Focus is already requested when permission is missing; the method returns without
            // recording, so isRecording stays false and a later stopRecord finds no recorder.
            if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ArmsUtils.snackbarText("");
                return;
            }
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, channelConfig, audioEncoding, bufferSizeInBytes);
            audioRecord.startRecording();
            // The flag is set before the worker starts so its loop does not exit on the first
            // check.
            isRecording.set(true);
            ThreadManager.getInstance().runOnWorkThread(this::writeAudioDataToFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If called before startRecord, audioManager is null, and the resulting exception is caught
     * and printed like any other failure here.
     */
    public void stopRecord() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                audioManager.abandonAudioFocusRequest(audioFocusRequest);
            } else {
                audioManager.abandonAudioFocus(this);
            }
            // Clearing the flag ends the worker loop at its next check; the recorder is then
            // stopped and released.
            isRecording.set(false);
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            AudioConverter.convertAudioMp3Files(pcmPath, outputAudioFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeAudioDataToFile() {
        byte[] audioData = new byte[bufferSizeInBytes];
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pcmPath);
            while (isRecording.get()) {
                // local copy: stopRecord() may clear the field from another thread
                AudioRecord recorder = audioRecord;
                if (recorder == null) {
                    break;
                }
                // read blocks until data arrives and returns a negative error code on failure,
                // which the readSize > 0 checks below skip.
                int readSize = recorder.read(audioData, 0, bufferSizeInBytes);
                int sumVolume = 0;
                int avgVolume = 0;
                // Sums absolute byte values, each 0..128, as a rough loudness measure.
                for (int i = 0; i < readSize; i++) {
                    sumVolume += Math.abs((audioData[i]));
                }
                if (readSize > 0) {
                    avgVolume = sumVolume / readSize;
                    if (avgVolume <= 10) {
                        lastVolumn.set(0);
                    } else if (avgVolume > 35) {
                        lastVolumn.set(8);
                    } else {
                        // Linear map of 11..35 onto 0..8: avgVolume 22 gives (12 * 8) / 25 = 3,
                        // and 35 gives 8, matching the cap above.
                        int volumn = ((avgVolume - 10) * 8) / 25;
                        lastVolumn.set(volumn);
                    }
                    Timber.i("writeDataTOFile: volumn -- " + avgVolume + " / lastvolumn -- " + lastVolumn + "  sum --" + sumVolume + "  readSize--" + readSize);
                }
                // Only the bytes actually read are appended, so the PCM file holds a continuous
                // stream without padding.
                if (readSize > 0 && readSize <= audioData.length) {
                    fos.write(audioData, 0, readSize);
                }
            }
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    public void onAudioFocusChange(int focusChange) {
        // Only permanent loss stops recording; other focus changes are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            stopRecord();
        }
    }

    private String genAudioFile() {
        File file = new File(this.context.getFilesDir(), "audio");
        if (!file.exists()) {
            file.mkdir();
        }
        String name = System.currentTimeMillis() + "";
        File audioFile = new File(file, name);
        return audioFile.getAbsolutePath();
    }

    /**
     * Returns the latest level from the worker, or 0 if no read has produced data yet.
     */
    public int getMaxAmplitude() {
        return lastVolumn.get();
    }

}
