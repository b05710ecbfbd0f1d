/*
 * A plain holder of public fields with no logic; activeUntilMillisec is a long count of
 * milliseconds, the booleans start false and the strings start null.
 */
package com.valrero.vision.subscription.data;

/**
 * A row of the subscriptions table.
 */
public class SubscriptionStatus {
    public int primaryKey;
    public String subscriptionStatusJson;
    public boolean subAlreadyOwned;
    public boolean isLocalPurchase;
    public String sku;
    public String purchaseToken;
    public boolean isEntitlementActive;
    public boolean willRenew;
    public long activeUntilMillisec;
    public boolean isFreeTrial;
    public boolean isGracePeriod;
    public boolean isAccountHold;
}
