/*
 * Contract for bridge actions that receive a variable list of string arguments.
 */
package app.bridge;

public interface ArgsRunnable {
    void run(String... args);
}
