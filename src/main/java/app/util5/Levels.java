/*
 * Five int constants, LEVEL_1 to LEVEL_5, valued 1 through 5.
 */
package app.util5;

public interface Levels {
    int LEVEL_1 = 1;
    int LEVEL_2 = 2;
    int LEVEL_3 = 3;
    int LEVEL_4 = 4;
    int LEVEL_5 = 5;
}
