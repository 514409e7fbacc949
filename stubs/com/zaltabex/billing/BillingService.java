package com.zaltabex.billing;

/**
 * Stand-in for the maker's billing service (WeChat Pay and Alipay through its server), not part of
 * this build. It answers unpaid, with a message: no payment is made here. Only code among the tests
 * installs a Payer that answers paid.
 */
public class BillingService {
    public interface Payer {
        /** Returns null once paid, otherwise the message saying why not. */
        String pay(String account, String plan, String payMethod);
    }

    private static Payer payer = (account, plan, payMethod) -> "支付服务暂不可用，未完成支付";

    /** Returns the Payer it replaces. */
    public static Payer setPayer(Payer newPayer) {
        Payer old = payer;
        payer = newPayer;
        return old;
    }

    public static String pay(String account, String plan, String payMethod) {
        return payer.pay(account, plan, payMethod);
    }
}
