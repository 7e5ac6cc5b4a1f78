package app.api2;

import json.LoadingDialog;

public class NamedItem {

    @LoadingDialog("id")
    public String id;
    @LoadingDialog("name")
    public String name;

    public boolean selected = false;
}
