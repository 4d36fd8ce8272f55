package com.selmenix.electriccars;

import android.content.Context;

/**
 * Base of every contract view (View2 and its siblings). The screens that implement it are
 * fragments, so getContext() is the fragment's own.
 *
 * The callbacks below are the ones presenters call through any contract view and the ones the
 * fragments implement. A screen implements only the callbacks it needs; the others do nothing.
 * showLoading and hideLoading fall back to the screen's progress callbacks, and getContext3 to
 * getContext, because screens implement them under those names.
 */
public interface ActivityView {

    /**
     * The host context. Fragments satisfy this with Fragment.getContext().
     */
    Context getContext();

    default Context getContext3() {
        return getContext();
    }

    default void showToast(String msg) {
    }

    default void showMessage(String msg) {
    }

    default void showProgress() {
    }

    default void hideProgress() {
    }

    default void onStart2() {
    }

    default void onFinish2() {
    }

    default void showLoading() {
        showProgress();
    }

    default void hideLoading() {
        hideProgress();
    }

    default void showError() {
    }

    /**
     * An error message from the presenter, shown as a toast.
     */
    default void showError(String message) {
        showToast(message);
    }

    default void showEmpty() {
    }
}
