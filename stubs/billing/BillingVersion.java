package billing;

/**
 * Stand-in for the Facebook SDK's in-app purchase auto-logging: the billing client version.
 */
public class BillingVersion {
}
