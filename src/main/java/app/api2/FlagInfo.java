/*
 * Plain holder for an enabled flag and a level, which default to false and 0.
 */
package app.api2;

public class FlagInfo {

    public boolean enabled;
    public int level;
}
