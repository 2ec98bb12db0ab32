/*
 * Defines the numbered levels one to five; BannerRequest uses FOUR and FIVE as its default styles.
 */
package app.banner;

public interface BannerConstants {

    interface Levels {

        int ONE = 1;

        int TWO = 2;

        int THREE = 3;

        int FOUR = 4;

        int FIVE = 5;
    }
}
