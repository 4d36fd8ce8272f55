/*
 * Pairs a view that shows an AccountModel and a Set of tag strings with a detach-only presenter.
 * Because the tags come as a Set, each tag appears at most once.
 */
package com.selmenix.electriccars.contract;

import com.selmenix.electriccars.ActivityView;
import com.selmenix.electriccars.BaseView;
import com.selmenix.electriccars.model.AccountModel;

import java.util.Set;

public interface SetContract {

    interface View2 extends ActivityView {

        void showAccount(AccountModel accountModel);

        void showTags(Set<String> tagSet);

    }

    interface Presenter extends BaseView<View2> {

        void detach();
    }

}
