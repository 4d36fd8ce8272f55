/*
 * Implements the empty-screen contract with lifecycle and initialize methods that do nothing, and
 * setView keeps no reference. showLoading and hideLoading forward to the view field.
 */
package com.selmenix.electriccars.presenter;

import android.support.annotation.NonNull;

import com.selmenix.electriccars.contract.EmptyContract;

/**
 * 简单页面的Presenter,没有具体的数据操作
 */
public class SimplePresenter implements EmptyContract.Presenter {
    private EmptyContract.View2 view;

    public void showLoading(){
        view.showLoading();
    }
    public void hideLoading(){
        view.hideLoading();
    }

    @Override
    public void setView(@NonNull EmptyContract.View2 view) {

    }

    /**
     * Nothing to do here; the screen ends this presenter through onDestroy.
     */
    @Override
    public void detach() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void initialize() {
    }

}
