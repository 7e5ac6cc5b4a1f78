/*
 * Single-method callback contract whose onAdReward takes no arguments and returns nothing.
 */
package com.jalrabex.task.listeners;

public interface AdReward {
    void onAdReward();
}
