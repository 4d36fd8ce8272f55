/*
 * Abstract base for presenters that run a station query and a station update, supplying two inner
 * subscribers that hand each emitted Station to onStationQueried or onStationUpdated. Both
 * subscribers call hideLoading13 on completion and on error, and on error they call showError2
 * after it. Subclasses implement the four hooks, and the subscribers call them directly on this
 * presenter.
 */
package com.selmenix.electriccars.presenter;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.DefaultSubscriber;

import rx.Subscription;

abstract public class BaseStationPresenter {

	private Subscription queryStationSubscription;
	private Subscription updateStationSubscription;

	abstract void hideLoading13();

	abstract void showError2();

	abstract void onStationQueried(Station station);

	abstract void onStationUpdated(Station updatedStation);

	@RxLogSubscriber
	public class StationQuerySubscriber extends DefaultSubscriber {
		@Override
		public void onCompleted() {
			hideLoading13();
		}

		/**
		 * hideLoading13 runs before showError2, so the error appears with progress already gone.
		 */
		@Override
		public void onError(Throwable e) {
			hideLoading13();
			showError2();
		}

		@Override
		public void onNext(Object o) {
			// The emission is cast to Station, so any other emitted type throws ClassCastException
			// here before onStationQueried runs.
			handleStation((Station) o);
		}

		public void handleStation(Station station) {
			onStationQueried(station);
		}
	}

	@RxLogSubscriber
	public class StationUpdateSubscriber extends DefaultSubscriber {
		@Override
		public void onCompleted() {
			hideLoading13();
		}

		@Override
		public void onError(Throwable e) {
			hideLoading13();
			showError2();
		}

		@Override
		public void onNext(Object o) {
			// The same cast as the query subscriber applies, and the result goes to
			// onStationUpdated instead.
			handleStation((Station) o);
		}

		public void handleStation(Station station) {
			onStationUpdated(station);
		}
	}
}
