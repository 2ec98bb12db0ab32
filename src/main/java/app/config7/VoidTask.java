/*
 * Single-method interface for a task that takes no arguments and returns nothing.
 */
package app.config7;

public interface VoidTask {

    void execute();
}
