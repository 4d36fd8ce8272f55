/*
 * Hand-built implementation of SecondaryActivityComponent that supplies only the Activity.
 * builder() returns a Builder, and build() insists on an ActivityModule and an AppComponent.
 * initialize then wraps the module's Activity factory in DoubleCheck, so getActivity() yields one
 * instance per component.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;
import com.selmenix.electriccars.injection.usecase.BannerModule;

import javax.inject.Provider;

/**
 * Implementation of {@link SecondaryActivityComponent}.
 *
 */
public final class SecondaryActivityComponentImpl implements SecondaryActivityComponent {
	private Provider<Activity> activityProvider;

	private SecondaryActivityComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// Created once from the constructor. The first getActivity() call asks the module for the
		// Activity, and later calls return the cached one.
		this.activityProvider = dagger.internal.DoubleCheck.provider(ActivityModuleFactory.create(builder.activityModule));
	}

	@Override
	public Activity getActivity() {
		return activityProvider.get();
	}

	public static final class Builder {
		private ActivityModule activityModule;
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Neither value gets a default, so omitting activityModule(...) or appComponent(...)
		 * throws IllegalStateException here. build() never checks whether the banner setter was
		 * called.
		 */
		public SecondaryActivityComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new SecondaryActivityComponentImpl(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
			return this;
		}

		// The banner module is not used by this component; only checked for null.
		@Deprecated
		public Builder secondaryActivityModule(BannerModule secondaryActivityModule) {
			dagger.internal.Preconditions.checkNotNull(secondaryActivityModule);
			return this;
		}

		/**
		 * Required by build(); checkNotNull throws at once on null, so a null argument fails here
		 * rather than at build time.
		 */
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
