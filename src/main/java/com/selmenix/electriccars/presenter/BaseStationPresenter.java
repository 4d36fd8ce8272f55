package com.selmenix.electriccars.presenter;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Station;
import com.selmenix.domain.interactor.DefaultSubscriber;

import rx.Subscription;

/**
 * Shared station subscribers; subclasses supply the loading, error and result callbacks. Both
 * subscribers hide loading on completion and on error.
 */
abstract public class BaseStationPresenter {

	private Subscription queryStationSubscription;
	private Subscription updateStationSubscription;

	abstract void hideLoading();

	abstract void showError();

	abstract void onStationQueried(Station station);

	abstract void onStationUpdated(Station updatedStation);

	@RxLogSubscriber
	public class StationQuerySubscriber extends DefaultSubscriber {
		@Override
		public void onCompleted() {
			hideLoading();
		}

		/**
		 * hideLoading runs before showError, so the error appears with progress already gone.
		 */
		@Override
		public void onError(Throwable e) {
			hideLoading();
			showError();
		}

		@Override
		public void onNext(Object o) {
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
			hideLoading();
		}

		@Override
		public void onError(Throwable e) {
			hideLoading();
			showError();
		}

		@Override
		public void onNext(Object o) {
			handleStation((Station) o);
		}

		public void handleStation(Station station) {
			onStationUpdated(station);
		}
	}
}
