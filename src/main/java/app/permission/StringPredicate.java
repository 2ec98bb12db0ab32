package app.permission;

/**
 * Single-method test that decides whether a given string is accepted.
 */
public interface StringPredicate {
    boolean accepts(String value);
}
