/*
 * Forwards a click to NearMapFrag.onOpenRentalStation with the RentalListBean captured at creation
 * and the clicked view. The rental is fixed per instance, so each rental entry needs its own
 * listener.
 */
package com.selmenix.electriccars.view.fragment;

import android.view.View;

import com.selmenix.electriccars.model.StationModel;

final class NearMapRentalClickListener implements View.OnClickListener {
  
  private final NearMapFrag fragment;
  
  private final StationModel.RentalGroupListBean.RentalListBean rental;
  
  private NearMapRentalClickListener(NearMapFrag fragment, StationModel.RentalGroupListBean.RentalListBean rental) {
    this.fragment = fragment;
    this.rental = rental;
  }
  
  @Override
  public void onClick(View view) {
    this.fragment.onOpenRentalStation(rental, view);
  }
  
  public static View.OnClickListener create(NearMapFrag fragment, StationModel.RentalGroupListBean.RentalListBean rental) {
    return new NearMapRentalClickListener(fragment, rental);
  }
}
