/*
 * Shared, stateless comparator that orders PayModel items by calling
 * AcclogFrag.compareByCreateName. Any element that is not a PayModel throws ClassCastException at
 * the casts in compare.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.model.PayModel;

import java.util.Comparator;

final class AcclogModelComparator implements Comparator {
  private static final AcclogModelComparator INSTANCE = new AcclogModelComparator();

  private AcclogModelComparator() {}

  public static Comparator getInstance() {
    return INSTANCE;
  }

  @Override
  public int compare(Object o, Object o2) {
    return AcclogFrag.compareByCreateName((PayModel) o, (PayModel) o2);
  }

}
