/*
 * Stores the flags as integers with boolean accessors. A getter is true only for exactly 1, so any
 * other number reads as false.
 */
package com.jalrabex.task.api.models;

/**
 * The user's flags as the server keeps them; 1 is set, 0 is not.
 */
public class Config {
    public int isFist;
    public int isSignIn;
    public int isBindWechat;
    public int isWithdraw;

    public boolean isFist() {
        return isFist == 1;
    }

    public void setFist(boolean fist) {
        isFist = fist ? 1 : 0;
    }

    public boolean isSignIn() {
        return isSignIn == 1;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn ? 1 : 0;
    }

    public boolean isBindWechat() {
        return isBindWechat == 1;
    }

    /**
     * Unlike the other setters, this one takes the raw int and stores it unchanged.
     */
    public void setBindWechat(int bindWechat) {
        isBindWechat = bindWechat;
    }
}
