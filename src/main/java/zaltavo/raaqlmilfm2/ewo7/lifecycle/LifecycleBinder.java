/*
 * Tracks whether a lifecycle owner is resumed and forwards each resume and pause to a callback.
 * The owner is held weakly. The constructor attaches at once, using either a given observer or a
 * built-in one that flips the resumed flag. detach() removes the observer and drops the callback.
 */
package zaltavo.raaqlmilfm2.ewo7.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

import app.annotations.NonNullAnnotation;

/**
 * 生命周期管理类
 */
public class LifecycleBinder {
    private boolean resumed;
    private Callback2 callback;
    private LifecycleObserver observer;
    private WeakReference<LifecycleOwner> ownerRef;

    public LifecycleBinder(LifecycleOwner owner, Callback2 callback) {
        this(owner, null, callback);
    }

    /**
     * If the owner is already gone, attach() registers nothing and isResumed() stays false.
     */
    public LifecycleBinder(LifecycleOwner owner, LifecycleObserver observer2, Callback2 callback) {
        this.observer = observer2;
        this.ownerRef = new WeakReference<>(owner);
        this.callback = callback;
        attach();
    }

    /**
     * 回调管理
     */
    public interface Callback2 {
        void onResult(boolean isResumed);
    }

    /**
     * 启用生命周期管理
     */
    private void attach() {
        if (getLifecycle() != null) {
            // A caller-supplied observer is registered as it is. In that case this class never
            // updates the resumed flag or calls the callback.
            if (observer == null) {
                observer = new DefaultLifecycleObserver() {
                    @Override
                    public void onResume(@NonNull @NonNullAnnotation LifecycleOwner owner) {
                        LifecycleBinder.this.resumed = true;
                        if (LifecycleBinder.this.callback != null) {
                            LifecycleBinder.this.callback.onResult(true);
                        }
                    }

                    @Override
                    public void onPause(@NonNull @NonNullAnnotation LifecycleOwner owner) {
                        LifecycleBinder.this.resumed = false;
                        if (LifecycleBinder.this.callback != null) {
                            LifecycleBinder.this.callback.onResult(false);
                        }
                    }
                };
            }
            getLifecycle().addObserver(observer);
        }
    }

    /**
     * Reflects the last resume or pause seen by the built-in observer, and is false before the
     * first resume.
     */
    public boolean isResumed() {
        return resumed;
    }

    /**
     * Returns null once the owner has been collected, which makes attach() and detach() skip
     * without error.
     */
    public Lifecycle getLifecycle() {
        if (ownerRef != null) {
            LifecycleOwner owner = ownerRef.get();
            return owner == null ? null : owner.getLifecycle();
        }
        return null;
    }

    public LifecycleOwner getOwner() {
        if (ownerRef != null) {
            return ownerRef.get();
        }
        return null;
    }

    /**
     * 关闭生命周期管理
     */
    public void detach() {
        // The callback is cleared even when the owner is already gone, so no later event reaches
        // it.
        if (observer != null && getLifecycle() != null) {
            getLifecycle().removeObserver(observer);
        }
        callback = null;
    }
}
