package app.api2;

import json.LoadingDialog;

public class Category {

    @LoadingDialog("type")
    public String type;
    @LoadingDialog("name")
    public String name;
    @LoadingDialog("image")
    public String image;

    /**
     * The field is selected but its annotated name is "isSelect"; it starts false.
     */
    @LoadingDialog("isSelect")
    public boolean selected = false;
}
