/*
 * Contract for invokers that take string parameters and return a string result.
 */
package com.jalrabex.task.invoke;

public interface IRMethod {
    String invoke(String... param);
}
