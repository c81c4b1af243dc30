package billing;

/**
 * Stand-in for the Facebook SDK's in-app purchase auto-logging billing wrapper; querying does
 * nothing here.
 */
public class BillingClientHolder {
    public void query(BillingProductType type, BillingQueryListener listener) {
    }
}
