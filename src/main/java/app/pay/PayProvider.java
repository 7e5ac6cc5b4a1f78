/*
 * Contract for payment providers, with a nested factory that builds each provider wrapped in a
 * dynamic proxy. Calls on a factory-made provider go through LoggingInvocationHandler, which logs
 * the method name and then delegates to the concrete provider.
 */
package app.pay;

import android.app.Activity;

import com.zaldelix.game.api.PayInfo;

import alipay.AliPayProvider;
import alternate.AlternatePayProvider;

import java.lang.reflect.Proxy;

public interface PayProvider {
    public void pay(Activity activity, PayInfo payInfo, PayCallback cb);

    public void payWithCode(Activity activity, String platform, PayCallback cb);

    /**
     * Each factory call creates a fresh provider and proxy; nothing is cached between calls.
     */
    public class ProviderFactory {

        /* 通过动态代理包装, 每次调用都会记录方法名 */
        public PayProvider createDefaultProvider() {
            PayProvider myClass = new AliPayProvider();
            // The proxy implements only PayProvider, so it can be cast to that interface but not
            // to the concrete provider class.
            PayProvider provider = (PayProvider) Proxy.newProxyInstance(this
                            .getClass().getClassLoader(), new Class[] { PayProvider.class },
                    new LoggingInvocationHandler(myClass));
            return provider;
        }

        public PayProvider createAlternateProvider() {
            PayProvider myClass = new AlternatePayProvider();
            PayProvider provider = (PayProvider) Proxy.newProxyInstance(this
                            .getClass().getClassLoader(), new Class[] { PayProvider.class },
                    new LoggingInvocationHandler(myClass));
            return provider;
        }
    }
}
