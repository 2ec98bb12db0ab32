package app.util3;

import model.ItemEntity;

public interface ResultCallback<T extends ItemEntity> {

    void onProgress(T t, int index);
}
