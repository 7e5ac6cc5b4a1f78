/*
 * A loaded ad; show displays it and reports events to the listener.
 */
package com.zaldelix.ad;

public interface Ad {
    void show(AdListener listener);
}
