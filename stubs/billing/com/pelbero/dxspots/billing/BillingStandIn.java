/*
 * Stand-in for the app store's billing service, which can't be had here. It answers unpaid: only
 * a test's own call to recordPurchaseForTest makes it report a purchase.
 */
package com.pelbero.dxspots.billing;

public final class BillingStandIn {

    /** What the store reports of a completed purchase. */
    public static final class Purchase {
        public final String transaction;
        public final String title;
        public final Float price;
        public final String currency;
        public final String productId;

        public Purchase(String transaction, String title, Float price, String currency, String productId) {
            this.transaction = transaction;
            this.title = title;
            this.price = price;
            this.currency = currency;
            this.productId = productId;
        }
    }

    private static Purchase purchase;

    private BillingStandIn() {
    }

    /** The purchase made or restored, or null while unpaid. */
    public static Purchase purchaseOrRestore() {
        return purchase;
    }

    public static void recordPurchaseForTest(Purchase completed) {
        purchase = completed;
    }
}
