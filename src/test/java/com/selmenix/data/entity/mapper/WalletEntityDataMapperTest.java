/*
 * Builds a WalletEntity with its setters and checks that WalletEntityDataMapper copies the totals,
 * the pay-password flag and each account entry into Wallet. A second test pins the edge cases: a
 * null entity gives null, and a missing account list gives an empty list.
 */
package com.selmenix.data.entity.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.selmenix.data.entity.WalletEntity;
import com.selmenix.domain.Wallet;

import java.util.Collections;

import org.junit.Test;

public class WalletEntityDataMapperTest {

    /**
     * JUnit creates a new test-class instance for each test method, so each test gets its own
     * mapper.
     */
    private final WalletEntityDataMapper mapper = new WalletEntityDataMapper();

    @Test
    public void copiesAmountsFlagAndEachAccount() {
        WalletEntity.QueryListBean account = new WalletEntity.QueryListBean();
        account.setAccId("A1");
        account.setMobile("13800000000");
        account.setPwdKey("key-1");
        account.setAccFree(12.5);
        WalletEntity entity = new WalletEntity();
        entity.setRet(200);
        entity.setAcctotalAmt("100.00");
        entity.setAccDepositAmt("30.00");
        entity.setPayPwdFlag("01");
        entity.setQueryList(Collections.singletonList(account));

        Wallet wallet = mapper.transform(entity);

        assertEquals(200, wallet.getRet());
        assertEquals("100.00", wallet.getAcctotalAmt());
        assertEquals("30.00", wallet.getAccDepositAmt());
        assertEquals("01", wallet.getPayPwdFlag());
        Wallet.QueryListBean copied = wallet.getQueryList().get(0);
        assertEquals("A1", copied.getAccId());
        assertEquals("13800000000", copied.getMobile());
        assertEquals("key-1", copied.getPwdKey());
        // A delta of 0.0 requires the double to be copied exactly.
        assertEquals(12.5, copied.getAccFree(), 0.0);
    }

    @Test
    public void nullEntityGivesNullAndMissingListGivesEmpty() {
        assertNull(mapper.transform(null));
        assertTrue(mapper.transform(new WalletEntity()).getQueryList().isEmpty());
    }
}
