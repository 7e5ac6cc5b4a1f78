/*
 * Display-lifecycle callbacks for a shown ad, including reward; every method defaults to a no-op.
 */
package com.zaldelix.taskad;

public interface ShowAdListener {
    default void onSuccess(){

    }
    default void onError(String error){

    }
    default void onReward(float ecpm){

    }
    default void onClose(){

    }
}
