/*
 * Hand-built implementation of ActivityComponent. The static builder() returns a Builder, which
 * must receive both an ActivityModule and an AppComponent before build() creates the component.
 * The private constructor then wires one cached Activity provider from the module.
 */
package com.selmenix.electriccars.di.component;

import android.app.Activity;

import com.selmenix.electriccars.injection.usecase.ActivityModule;
import com.selmenix.electriccars.injection.usecase.ActivityModuleFactory;

import javax.inject.Provider;

/**
 * 提供 ActivityComponent 全局功能
 *
 */
public final class ActivityComponentImpl implements ActivityComponent {
	private Provider<Activity> activityProvider;

	private ActivityComponentImpl(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	private void initialize(final Builder builder) {
		// DoubleCheck makes the module's Activity be created on the first getActivity() call and
		// returned unchanged on later calls.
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
		 * Both setters reject null, so these checks fire only when a setter was never called.
		 * Either failure throws IllegalStateException naming the missing class.
		 */
		public ActivityComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new ActivityComponentImpl(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
