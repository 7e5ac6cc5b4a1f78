/*
 * Status result: a numeric code, a success flag, and message and detail text.
 */
package app.api2;

public class StateInfo {

    public int status;
    public boolean success;
    public String message;
    public String detail;
}
