/*
 * Event sink contract: post receives an event name and a map of string parameters.
 */
package com.jalrabex.task.statistics;

import java.util.Map;

public interface Statistics {

    void post(String event, Map<String, String> parameter);

}
