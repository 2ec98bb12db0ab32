package app.host;

/**
 * The screen hosting a tool fragment: the fragment's header back button hands back to it.
 */
public interface AdReporter {

    void onBackPressed2();
}
