package com.selmenix.electriccars.mapper;

import com.selmenix.domain.Bill;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.model.BillModel;

import javax.inject.Inject;

/**
 * Mapper class used to transform {@link Bill} (in the domain layer) to {@link BillModel}.
 */

@ComponentScope
public class BillModelDataMapper {

    /**
     * The constructor is stateless and takes no arguments so the generated factory can create it.
     */
    @Inject
    public BillModelDataMapper() {
    }

    /**
     * Transform a {@link Bill} into a {@link BillModel}.
     *
     * @param bill Object to be transformed.
     * @return {@link BillModel} built from the given {@link Bill}.
     * @throws IllegalArgumentException if {@code bill} is null.
     */
    public BillModel transform(Bill bill) {
        // A null bill throws instead of returning null.
        if (bill == null) {
            throw new IllegalArgumentException("Cannot transform a null value");
        }
        BillModel billModel = new BillModel();
        billModel.setBillAmt(bill.getBillAmt());
        billModel.setMsg(bill.getMsg());
        billModel.setRet(bill.getRet());
        return billModel;
    }

}
