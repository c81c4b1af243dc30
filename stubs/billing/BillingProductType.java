package billing;

/**
 * Stand-in for the Facebook SDK's in-app purchase product type.
 */
public enum BillingProductType {
    INAPP("inapp"),
    SUBS("subs");

    public final String value;

    BillingProductType(String value) {
        this.value = value;
    }
}
