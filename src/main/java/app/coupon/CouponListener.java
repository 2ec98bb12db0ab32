/*
 * Callback that receives the formatted remaining time on each CouponTimer update.
 */
package app.coupon;

public interface CouponListener {
    void onUpdate(String timer);
}
