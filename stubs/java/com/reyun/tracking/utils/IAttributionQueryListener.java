// Stand-in for the Reyun TrackingIO SDK (not served): receives the attribution answer (0 and the
// answer's text, or an error code).
package com.reyun.tracking.utils;

public interface IAttributionQueryListener {
    void onComplete(int code, String msg);
}
