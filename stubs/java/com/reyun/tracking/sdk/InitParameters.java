// Stand-in for the Reyun TrackingIO SDK (not served): the init settings the app fills in.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
    public String oid;
    public String oaid;
    public String assetFileName;
    public String oaidLibraryString;
}
