package app.audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Microphone recorder of the decibel meter: records AMR into one file and reports the largest
 * amplitude since the last call.
 */
public class Response2 {

    private MediaRecorder mediaRecorder;
    private File file;

    public void setOutputFile(File file) {
        this.file = file;
    }

    /**
     * Starts recording into the output file; false when the recorder cannot be prepared or started.
     */
    public boolean start() {
        if (mediaRecorder != null) {
            return true;
        }
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            recorder.release();
            return false;
        }
        mediaRecorder = recorder;
        return true;
    }

    public float getAmplitude() {
        return mediaRecorder == null ? 0 : mediaRecorder.getMaxAmplitude();
    }

    /**
     * Stops recording and removes the file.
     */
    public void delete() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException ignored) {
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (file != null) {
            file.delete();
        }
    }
}
