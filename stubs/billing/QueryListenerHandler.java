package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's purchase-query listener proxy: runs the completion when called.
 */
public class QueryListenerHandler implements InvocationHandler {
    private final Runnable completion;

    public QueryListenerHandler(BillingClientBridge bridge, BillingProductType type, Runnable completion) {
        this.completion = completion;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        completion.run();
        return null;
    }
}
