/*
 * Load-result callbacks; both default to no-ops, so implementers override selectively.
 */
package com.zaldelix.taskad;

public interface LoadListener {
    default void onSuccess(Ad ad){

    }
    default void onError(String error){

    }
}
