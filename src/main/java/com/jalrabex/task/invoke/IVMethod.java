/*
 * Contract for invokers that take string parameters and return nothing, acting only by side
 * effect.
 */
package com.jalrabex.task.invoke;

public interface IVMethod {
    void invoke(String... param);
}
