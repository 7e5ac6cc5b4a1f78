/*
 * Checks the permission named in the first parameter through the fragment-bound Result helper and
 * returns "1" or "0"; with no parameter it answers "1".
 */
package com.jalrabex.task.invoke;

import androidx.fragment.app.Fragment;

import com.tortazo.result.Result;

/**
 * 判断是否拥有权限
 */
public class RequestPermission implements IRMethod {
    private Result result;

    public RequestPermission(Fragment fragment) {
        // The Result helper is bound to the fragment once, at construction.
        result = new Result.Build(fragment).build();
    }

    @Override
    public String invoke(String... param) {
        if (param != null && param.length > 0) {
            return requestPermission(param[0]);
        }
        return "1";
    }

    /**
     * 判断是否拥有权限
     */
    public String requestPermission(String per) {
        String[] pres = result.check(per);
        // Null or empty from check gives "1"; one or more entries give "0".
        return pres == null || pres.length <= 0 ? "1" : "0";
    }
}
