package app.api2;

import json.LoadingDialog;

public class ProfileItem {

    @LoadingDialog("profileValue")
    public String profileValue;

    public static class Urls {

        /**
         * Annotated names differ from field names, e.g. "url_a" on mainUrl; renaming a field
         * leaves them unchanged.
         */
        @LoadingDialog("url_a")
        public String mainUrl;

        @LoadingDialog("url_b")
        public String backupUrl;

        @LoadingDialog("natural_url_a")
        public String naturalUrlA;

        @LoadingDialog("natural_url_b")
        public String naturalUrlB;
    }
}
