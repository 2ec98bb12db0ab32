package app.annotation;

/**
 * 数据提供者
 *
 * @param <T> 数据类型
 */
public interface Supplier<T> {

    /**
     * 获取数据
     *
     * @return 数据
     */
    T get();
}
