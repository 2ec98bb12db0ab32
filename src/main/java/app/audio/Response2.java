/*
 * Wraps one MediaRecorder that writes AMR narrowband audio from the microphone to the file set
 * beforehand. getAmplitude reads peaks while it runs, and delete tears everything down and removes
 * the file.
 */
package app.audio;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into a file so the loudness can be sampled.
 */
public class Response2 {
    private MediaRecorder recorder;
    private File file;
    private boolean recording;

    public void setOutputFile(File file) {
        this.file = file;
    }

    /** Starts recording; false when the recorder could not start. */
    public boolean start() {
        if (file == null) {
            return false;
        }
        // After a failed start the recorder is reset and kept, so start can be retried with the
        // same object.
        if (recorder == null) {
            recorder = new MediaRecorder();
        }
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
        } catch (Exception e) {
            // reset returns the recorder to its idle state, so the next start can configure it
            // again from the audio source.
            recorder.reset();
            recording = false;
        }
        return recording;
    }

    /** The largest amplitude since the last call; 0 while not recording. */
    public float getAmplitude() {
        return recording ? recorder.getMaxAmplitude() : 0;
    }

    /** Stops recording and removes the recorded file. */
    public void delete() {
        if (recorder != null) {
            try {
                if (recording) {
                    recorder.stop();
                }
            } catch (RuntimeException ignored) {
                // stop() throws when nothing was recorded yet
            }
            recorder.release();
            // Dropping the released recorder makes the next start build a new one.
            recorder = null;
        }
        recording = false;
        if (file != null) {
            file.delete();
        }
    }
}
