/*
 * Supplies a single InputFormPresenter to ReceiptInfoFrag; the three other inject methods run a
 * no-op injector and change nothing on their fragments. The Builder requires an AppComponent. The
 * activity and base module setters accept an argument only to null-check it.
 */
package com.selmenix.electriccars.internal.di.component;

import com.selmenix.electriccars.di.component.AppComponent;
import com.selmenix.electriccars.di.component.ReceiptComponent;
import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.BaseModule;
import com.selmenix.electriccars.presenter.InputFormPresenter;
import com.selmenix.electriccars.presenter.ReceiptInfoPresenter_Factory;
import com.selmenix.electriccars.view.fragment.ReceiptHistoryFrag;
import com.selmenix.electriccars.view.fragment.ReceiptInfoFrag;
import com.selmenix.electriccars.view.fragment.ReceiptInfoPresenterInjector;
import com.selmenix.electriccars.view.fragment.WriteReceiptFrag;
import com.selmenix.electriccars.view.fragment.WritingReceiptFrag;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerReceiptComponent implements ReceiptComponent {
  private Provider<InputFormPresenter> receiptInfoPresenter;
  private MembersInjector<ReceiptInfoFrag> receiptInfoInjector;

  private DaggerReceiptComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The presenter factory takes no dependencies, and DoubleCheck keeps one presenter per
    // component, so re-injecting a ReceiptInfoFrag hands it the same object.
    this.receiptInfoPresenter = DoubleCheck.provider(ReceiptInfoPresenter_Factory.create());
    this.receiptInfoInjector = ReceiptInfoPresenterInjector.create(receiptInfoPresenter);
  }

  @Override
  public void inject(ReceiptInfoFrag receiptInfoFrag) {
    receiptInfoInjector.injectMembers(receiptInfoFrag);
  }

  @Override
  public void inject(ReceiptHistoryFrag receiptHistoryFrag) {
    MembersInjectors.<ReceiptHistoryFrag>noOp().injectMembers(receiptHistoryFrag);
  }

  @Override
  public void inject(WriteReceiptFrag writeReceiptFrag) {
    MembersInjectors.<WriteReceiptFrag>noOp().injectMembers(writeReceiptFrag);
  }

  @Override
  public void inject(WritingReceiptFrag writingReceiptFrag) {
    MembersInjectors.<WritingReceiptFrag>noOp().injectMembers(writingReceiptFrag);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * AppComponent is the only required input; without it this throws IllegalStateException.
     */
    public ReceiptComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReceiptComponent(this);
    }

    @Deprecated
    public Builder setActivityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Deprecated
    public Builder setBaseModule(BaseModule baseModule) {
      Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
