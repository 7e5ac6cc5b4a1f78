/*
 * Holds one integer count, which is zero until assigned.
 */
package app.api2;

public class Sequence {

    public int count;
}
