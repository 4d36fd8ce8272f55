/*
 * Raw Comparator that casts both arguments to PayModel and delegates ordering to
 * CashlogFrag.comparePayModels, so any non-PayModel element throws ClassCastException. It keeps no
 * state, so one instance is shared.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.model.PayModel;

import java.util.Comparator;

final class CashlogFragComparator implements Comparator {
  private static final CashlogFragComparator instance = new CashlogFragComparator();

  private CashlogFragComparator() {
  }

  @Override
  public int compare(Object arg0, Object arg1) {
    return CashlogFrag.comparePayModels((PayModel) arg0, (PayModel) arg1);
  }

  public static Comparator getInstance() {
    return instance;
  }
}
