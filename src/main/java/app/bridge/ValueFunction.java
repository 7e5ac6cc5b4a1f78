/*
 * Contract for bridge calls that take string arguments and answer with a string.
 */
package app.bridge;

public interface ValueFunction {
    String call(String... args);
}
