package com.selmenix.electriccars.view.adapter.city;

/**
 * Told when the user taps the locate row while no city has been located, to locate again.
 */
public interface CityRetryListener {
    void onRetry();
}
