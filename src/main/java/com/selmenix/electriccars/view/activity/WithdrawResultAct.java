/*
 * Shows a withdrawal result. The title and right-hand text come from string resources, and on
 * first creation a WithdrawResultFrag is added with the launching intent's serializable extra
 * stored under withdrawResult.
 */
package com.selmenix.electriccars.view.activity;

import android.os.Bundle;

import com.selmenix.electriccars.R;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.view.fragment.WithdrawResultFrag;

import java.io.Serializable;

public class WithdrawResultAct extends BaseActivity {

    @Override
    public void initToolbar() {
        setTitleRes(R.string.withdrawResult);
        setRightTextRes(R.string.homePage);

    }

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            WithdrawResultFrag fragment = new WithdrawResultFrag();
            Bundle args = new Bundle();
            // The cast only meets putSerializable's parameter type; the extra passes through
            // unchanged, and on a restore the fragment keeps its first arguments.
            args.putSerializable("withdrawResult", (Serializable) Navigator.getSerializableExtra(this));
            fragment.setArguments(args);
            addFragment(fragment);
        }
    }
}
