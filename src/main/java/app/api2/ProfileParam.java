package app.api2;

import json.LoadingDialog;

public class ProfileParam {

    /**
     * appCode is a String, so the leading zero in "076" is kept.
     */
    @LoadingDialog("appCode")
    public String appCode = "076";
    @LoadingDialog("profileKey")
    public String profileKey;
}
