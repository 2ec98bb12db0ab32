/*
 * MutableLiveData whose observe() registrations do not receive a value set before they registered.
 * After super.observe adds the observer's wrapper, syncVersion reaches into LiveData's private
 * state by reflection and copies mVersion into that wrapper's mLastVersion. When the owner becomes
 * active, LiveData then sees no newer version and skips the stored value. Only observe is
 * overridden, so observeForever observers still receive the current value.
 */
package app.pub.identify.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

// ============ 非粘性 LiveData：新注册的观察者不会收到注册前的旧值 ============
public class StickyLiveData<T> extends MutableLiveData<T> {

    public StickyLiveData() {
    }

    public StickyLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // 先注册观察者，再同步版本号
        super.observe(owner, observer);
        // Must follow super.observe, because the wrapper has to be in mObservers before it can be
        // looked up.
        syncVersion(observer);
    }

    /**
     * 通过反射把观察者的 mLastVersion 同步为 LiveData 当前的 mVersion，
     * 使新观察者不接收注册前已发送的数据
     */
    private void syncVersion(Observer<? super T> observer) {
        try {
            // 拿到 LiveData 内部的 mObservers 字段
            Field fieldObservers = LiveData.class.getDeclaredField("mObservers");
            fieldObservers.setAccessible(true);

            // 取出内部的 mObservers 容器
            Object objectWrappers = fieldObservers.get(this);

            // 取出 get 方法
            Class<?> classObservers = objectWrappers.getClass();
            Method methodGet = classObservers.getDeclaredMethod("get", Object.class);
            methodGet.setAccessible(true);

            // 通过 observer 取出对应的 Entry
            Object entryWrapper = methodGet.invoke(objectWrappers, observer);

            // 取出 getValue 方法
            Class<?> classWrapper = entryWrapper.getClass();
            Method methodGetValue = classWrapper.getDeclaredMethod("getValue");
            methodGetValue.setAccessible(true);

            // 取出真正的 ObserverWrapper
            Object observerWrapper = methodGetValue.invoke(entryWrapper);

            // 拿到 mLastVersion 字段
            Field fieldLastVersion = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            fieldLastVersion.setAccessible(true);

            // 拿到外部类的 mVersion 字段
            Field fieldVersion = LiveData.class.getDeclaredField("mVersion");
            fieldVersion.setAccessible(true);
            int objectVersion = fieldVersion.getInt(this);

            // 把当前版本号赋给 mLastVersion，使新观察者不会收到注册前的数据
            fieldLastVersion.set(observerWrapper, objectVersion);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
