/*
 * Checks that WalletMapper.toWalletModel copies a failed Wallet's result code (500) and its
 * message, unchanged, into the WalletModel it returns.
 */
package com.selmenix.electriccars.mapper;

import static org.junit.Assert.assertEquals;

import com.selmenix.domain.Wallet;
import com.selmenix.electriccars.model.WalletModel;

import org.junit.Test;

public class WalletMapperTest {

    @Test
    public void failedReplyKeepsItsCodeAndMessageForTheScreen() {
        Wallet wallet = new Wallet();
        wallet.setRet(500);
        wallet.setMsg("余额不足");

        WalletModel model = new WalletMapper().toWalletModel(wallet);

        assertEquals(500, model.getRet());
        assertEquals("余额不足", model.getMsg());
    }
}
