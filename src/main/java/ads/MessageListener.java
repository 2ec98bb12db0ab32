/*
 * Single-method callback that receives one message string through onMessage.
 */
package ads;

/**
 * 信息消息
 */
public interface MessageListener {
    void onMessage(String message);
}
