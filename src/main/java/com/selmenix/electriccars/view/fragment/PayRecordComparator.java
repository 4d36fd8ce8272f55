/*
 * Shared, stateless comparator that orders PayModel items through
 * PayRecordFrag.compareByCreateName. Any element that is not a PayModel throws ClassCastException
 * at the casts in compare.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.model.PayModel;

import java.util.Comparator;

final class PayRecordComparator implements Comparator {
  private static final PayRecordComparator INSTANCE = new PayRecordComparator();

  private PayRecordComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object o, Object o2) {
    return PayRecordFrag.compareByCreateName((PayModel) o, (PayModel) o2);
  }

}
