package billing;

/**
 * Stand-in for the Facebook SDK's in-app purchase auto-logging helper (used as a crash-guard key).
 */
public class BillingHelper {
}
