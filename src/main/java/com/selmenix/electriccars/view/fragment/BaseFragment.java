/*
 * Base for this app's fragments: it caches the host activity, keeps the instance across
 * configuration changes, and inflates, binds and initialises the layout that each subclass names.
 * Subclasses supply getLayoutId and initView, and getComponent lets them pull their injection
 * component from the host.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selmenix.electriccars.di.Supplier;
import com.selmenix.electriccars.view.activity.BaseActivity;

public abstract class BaseFragment extends LazyFragment {



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other context makes this cast fail.
        activity = (BaseActivity) context;
    }

    protected BaseActivity activity;



    public BaseFragment() {
        setRetainInstance(true);
    }

    protected <C> C getComponent(Class<C> componentType) {
        // The host must also implement Supplier; the supplied object is cast to the requested type
        // and throws ClassCastException on a mismatch.
        return componentType.cast(((Supplier) getActivity()).get());
    }



    protected abstract int getLayoutId();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(this.getLayoutId(), container, false);
        // Views are bound before initView so subclasses can use them there; isReady then marks the
        // view as created.
        this.bindViews(view);
        isReady = true;
        this.initView();
        return view;
    }

    private void bindViews(View view) {
        ButterKnife.bind(this, view);
    }

    protected abstract void initView();
}
