package billing;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's in-app purchase auto-logging: a purchase-query listener.
 */
public class BillingQueryListener {
    public BillingQueryListener(BillingVersion version, Context context, int mode) {
    }
}
