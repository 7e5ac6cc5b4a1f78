package app.api2;

import json.LoadingDialog;

/**
 * Pairs a profileKey with its profileValue; both stay null until set.
 */
public class ProfileField {

    @LoadingDialog("profileKey")
    public String profileKey;
    @LoadingDialog("profileValue")
    public String profileValue;
}
