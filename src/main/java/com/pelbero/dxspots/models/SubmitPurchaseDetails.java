/*
 * Groups the details of one purchase (account, application, platform, transaction, title, price,
 * currency, product id and country) into public fields that are set once by the constructor.
 */
package com.pelbero.dxspots.models;

public class SubmitPurchaseDetails {
    public Integer Account;
    public Integer Application;
    public String Platform;
    public String Transaction;
    public String PurchaseTitle;
    public Float Price;
    public String Currency;
    public String ProductId;
    public String Country;

    /**
     * Assigns all nine arguments in the order they are declared, with no validation. The Integer
     * and Float parameters can be null.
     */
    public SubmitPurchaseDetails(Integer account, Integer application, String platform, String transaction, String purchaseTitle, Float price, String currency, String productId, String country) {
        Account = account;
        Application = application;
        Platform = platform;
        Transaction = transaction;
        PurchaseTitle = purchaseTitle;
        Price = price;
        Currency = currency;
        ProductId = productId;
        Country = country;
    }
}
