package billing;

import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's reflective billing-client wrapper.
 */
public class BillingClientBridge {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object client;
}
