/*
 * Groups the int codes 1 to 5 for ad event kinds, in the order load, show, click, error and skip,
 * under the nested AdEventType interface.
 */
package ads;

public interface AdEventTypes {

    interface AdEventType {
        /** 加载广告 */
        int TYPE_LOAD   = 1;
        /** 显示广告 */
        int TYPE_SHOW   = 2;
        /** 点击广告 */
        int TYPE_CLICK  = 3;
        /** 广告错误 */
        int TYPE_ERROR  = 4;
        /** 跳过广告*/
        int TYPE_SKIP  = 5;
    }
}
