package billing;

import java.lang.reflect.Method;

/**
 * Stand-in for the Facebook SDK's reflective billing-client wrapper (newer billing library).
 */
public class BillingClientAdapter {
    public Class<?> listenerClass;
    public Class<?> clientClass;
    public Method queryMethod;
    public Object client;

    public Object toQueryArgument(BillingProductType type) {
        return type.value;
    }
}
