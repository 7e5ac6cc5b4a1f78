// Stand-in for the MSA OAID SDK (not served): no device here offers an OAID, so InitSdk answers
// "device not supported" (or "cert not init" when no certificate was accepted) and the app falls
// back to the Android ID.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;

    private static boolean certInit;
    private static long globalTimeout;

    /** Accepts a PEM certificate text. */
    public static boolean InitCert(Context context, String cert) {
        certInit = cert != null && cert.contains("-----BEGIN CERTIFICATE-----");
        return certInit;
    }

    public static void setGlobalTimeout(long timeout) {
        globalTimeout = timeout;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean isGetOAID, boolean isGetVAID,
                              boolean isGetAAID, IIdentifierListener listener) {
        return certInit ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
