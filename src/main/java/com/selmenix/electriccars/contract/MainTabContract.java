/*
 * Pairs a tabbed main view with its presenter. The presenter takes a FragmentManager, tab titles,
 * and separate TypedArrays of unselected and selected icons. The view receives an MPagerAdapter, a
 * list of CustomTabEntity and a domain Message.
 */
package com.selmenix.electriccars.contract;

import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.selmenix.domain.Message;
import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.view.adapter.MPagerAdapter;

import java.util.ArrayList;

public interface MainTabContract {

    interface View2 extends ActivityView {

        /**
         * Overloads with a Message parameter. The inherited showMessage, which other contracts'
         * defaults call with a String, stays available alongside it.
         */
        void showMessage(Message message);

        void setAdapter(MPagerAdapter adapter);

        void showTabs(ArrayList<CustomTabEntity> mTabEntities);

    }

    interface Presenter extends BaseView<View2> {

        void initTabs(FragmentManager mFragmentManager);

        void initTabData(String[] mTitles,
                         TypedArray mIconUnselectIds,
                         TypedArray mIconSelectIds);

        void detach();
    }

}
