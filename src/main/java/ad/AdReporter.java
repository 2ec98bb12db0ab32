/*
 * Single-method callback contract; each implementer decides what onBackPressed2 does when a hosted
 * fragment calls it.
 */
package ad;

/**
 * A page that hosts tool fragments and lets them close it through its back action.
 */
public interface AdReporter {
    void onBackPressed2();
}
