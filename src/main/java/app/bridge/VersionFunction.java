/*
 * Reports a fixed version string and ignores any arguments passed.
 */
package app.bridge;

public class VersionFunction implements ValueFunction {
    @Override
    public String call(String... args) {
        return "1.1.4";
    }
}
