/*
 * Returns Manager's app code as a string and ignores any arguments passed.
 */
package app.bridge;

import com.jalrabex.task.Manager;

public class AppCodeSupplier implements ValueFunction{

    @Override
    public String call(String... args) {
        return String.valueOf(Manager.getInstance().getAppCode());
    }
}
