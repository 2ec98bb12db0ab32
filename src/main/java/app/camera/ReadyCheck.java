package app.camera;

/**
 * 就绪检查接口
 * 用于检查相机是否准备就绪
 */
@Deprecated
public interface ReadyCheck {
    /**
     * 检查是否就绪
     *
     * @return 是否就绪
     */
    boolean isAvailable();
}
