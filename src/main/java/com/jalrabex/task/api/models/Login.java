package com.jalrabex.task.api.models;

public class Login {
    // the code the sign-in SDK hands back
    public String code;
}
