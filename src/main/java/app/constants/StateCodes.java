/*
 * Two short state codes as interface constants: 1 for idle and 2 for active.
 */
package app.constants;

public interface StateCodes {
    short STATE_IDLE = 1;
    short STATE_ACTIVE = 2;
}
