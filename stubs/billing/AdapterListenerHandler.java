package billing;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's purchase-query listener proxy (newer billing library): the
 * arguments are the product type and the completion, run when called.
 */
public class AdapterListenerHandler implements InvocationHandler {
    private final Object[] arguments;

    public AdapterListenerHandler(BillingClientAdapter adapter, Object[] arguments) {
        this.arguments = arguments;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        ((Runnable) arguments[1]).run();
        return null;
    }
}
