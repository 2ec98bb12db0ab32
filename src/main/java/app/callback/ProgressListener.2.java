package app.callback;

public interface ProgressListener {
    void onProgress(float progress);
}
