/*
 * Dagger members injector that supplies a SubmitInitiativeChargeFrag with an
 * InitiativeChargePresenter from the stored Provider. Both injectMembers and the static
 * injectPresenter write into the fragment's submitPresenter field, not a field named presenter.
 */
package com.selmenix.electriccars.view.fragment;

import com.selmenix.electriccars.presenter.InitiativeChargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitInitiativeChargeFragInjector implements MembersInjector<SubmitInitiativeChargeFrag> {
  private final Provider<InitiativeChargePresenter> presenter;

  public SubmitInitiativeChargeFragInjector(Provider<InitiativeChargePresenter> presenter) {
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<SubmitInitiativeChargeFrag> create(Provider<InitiativeChargePresenter> presenter) {
    return new SubmitInitiativeChargeFragInjector(presenter);
  }

  @Override
  public void injectMembers(SubmitInitiativeChargeFrag instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because submitPresenter is assigned directly, that field must stay accessible from this
    // package, and renaming it means changing both writes here.
    instance.submitPresenter = presenter.get();
  }

  public static void injectPresenter(
      SubmitInitiativeChargeFrag instance, Provider<InitiativeChargePresenter> presenter) {
    instance.submitPresenter = presenter.get();
  }
}
