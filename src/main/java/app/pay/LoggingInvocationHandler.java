/*
 * Stands between a PayProvider proxy and a wrapped provider. Each call logs its method name under
 * the "Pay" tag, then runs on the wrapped provider and returns that provider's result.
 */
package app.pay;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoggingInvocationHandler implements InvocationHandler {

    public PayProvider provider;

    public LoggingInvocationHandler(PayProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args)  throws Throwable{

        Log.e("Pay", method.getName());
        Object result;
        try {
            result = method.invoke(provider, args);
        } catch (InvocationTargetException e) {
            // Rethrows the provider's own exception so callers never see the reflection wrapper.
            throw e.getCause();
        }
        return result;
    }
}
