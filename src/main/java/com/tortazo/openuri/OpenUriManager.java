/*
 * Holds one lazily created OpenUri, built with the application context.
 */
package com.tortazo.openuri;

import com.tortazo.life.AppLife;

public class OpenUriManager {
    private static volatile OpenUri openUri;

    /**
     * One shared OpenUri, built on first use with the application context.
     */
    public static OpenUri getOpenUri() {
        // Double-checked locking on the volatile field: only the first caller inside the lock
        // builds it, and later reads skip the lock.
        if (openUri == null) {
            synchronized (OpenUriManager.class) {
                if (openUri == null) {
                    openUri = new OpenUri.Builder()
                            .setContext(AppLife.getLife().getApplication())
                            .build();
                }
            }
        }
        return openUri;
    }
}
