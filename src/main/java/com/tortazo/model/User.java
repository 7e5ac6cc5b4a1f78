package com.tortazo.model;

public class User {
    /**
     * The authorization code from the sign-in, for the server to exchange.
     */
    public String code;
}
