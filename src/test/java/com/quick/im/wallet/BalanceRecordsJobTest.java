/*
 * B, a payer, transfers 5.00 to A, and A takes it through the API before opening the app. A's
 * records screen must then list two rows, newest first: the transfer above the initial 1000.00
 * top-up.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;

import org.junit.Test;

import java.util.List;

/** The Me tab's balance records list what moved the balance, newest first. */
public class BalanceRecordsJobTest extends Wallet {

    @Test
    public void recordsShowTheTopUpAndATakenTransfer() {
        Peer a = Peer.create("a"), b = payer("b");
        b.befriend(a);
        String id = Peer.s(b.api("/api/redPackage/createTransferRedPackage", "{\"amount\":\"5.00\",\"userId\":\"" + a.id
                + "\",\"type\":2,\"payPassWord\":\"" + PAY + "\"}").getAsJsonObject("data"), "packageId");
        a.api("/api/redPackage/getTransferRedPackage", "{\"packageId\":\"" + id + "\"}");
        assertEquals(List.of("转账 +5.00元", "充值 +1000.00元"), records(fund(login(a.account)), 2));
    }
}
