package com.selmenix.electriccars;

import android.support.annotation.NonNull;

/**
 * Base of every contract Presenter, typed on the view it drives.
 *
 * Presenters take their view under one of two names, attachView or setView, and screens call
 * either one; each name hands on to the other, so a presenter must define one of the two (defining
 * neither would make the two call each other without end). The lifecycle and loading callbacks
 * are optional: a presenter overrides the ones it uses and the rest do nothing.
 */
public interface BaseView<V> {

    default void attachView(@NonNull V view) {
        setView(view);
    }

    default void setView(@NonNull V view) {
        attachView(view);
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showError() {
    }

    default void initialize() {
    }

    default void resume() {
    }

    default void pause() {
    }

    default void destroy() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
