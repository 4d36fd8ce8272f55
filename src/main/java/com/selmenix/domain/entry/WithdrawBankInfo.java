/*
 * Mutable holder of bank withdrawal details: approval flag, channel, card number and name, and
 * mobile, all as strings.
 */
package com.selmenix.domain.entry;

import lombok.Data;

@Data
public class WithdrawBankInfo {

    /**
     * isApprove : 0
     * transactionChannel : BFT
     */

    private String isApprove;
    private String transactionChannel;
    private String cardNo;
    private String cardName;
    private String mobile;

}
