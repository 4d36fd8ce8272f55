package com.selmenix.electriccars.view.fragment;

import android.support.v4.app.Fragment;

/**
 * Fragment that tells its subclass when it is shown to the user and when it stops being shown:
 * as a ViewPager page (user-visible hint), through show/hide of a fragment transaction, and when
 * the host resumes while the page is on screen.
 *
 * The subclasses read the state under several names and override the show and hide hooks under
 * several names; all names of one kind carry the same value and run at the same moment.
 */
public abstract class LazyFragment extends Fragment {

    /**
     * True once the view has been created and bound (set by BaseFragment). Also read as
     * mPrepared, mIsPrepared and topBarEnabled.
     */
    protected boolean isReady;
    protected boolean mPrepared;
    protected boolean mIsPrepared;
    protected boolean topBarEnabled;

    /**
     * The user-visible hint of the page, true outside a ViewPager. Also read as mVisible,
     * mIsVisible, isUserVisible and isVisibleToUser.
     */
    protected boolean visible = true;
    protected boolean mVisible = true;
    protected boolean mIsVisible = true;
    protected boolean isUserVisible = true;
    protected boolean isVisibleToUser = true;

    /**
     * Whether the fragment is hidden by a fragment transaction. Also read as isHidden and
     * topBarHidden.
     */
    protected boolean hidden;
    protected boolean isHidden;
    protected boolean topBarHidden;

    /**
     * True between onPause and onResume.
     */
    protected boolean paused;

    /**
     * Becomes true after the show hooks have run once with the view ready and the page visible.
     */
    protected boolean isDataLoaded;

    @Override
    public void setUserVisibleHint(boolean userVisible) {
        super.setUserVisibleHint(userVisible);
        if (userVisible) {
            dispatchShown();
        } else {
            dispatchHidden();
        }
    }

    @Override
    public void onHiddenChanged(boolean hiddenNow) {
        super.onHiddenChanged(hiddenNow);
        if (hiddenNow) {
            dispatchHidden();
        } else {
            dispatchShown();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Coming back to a page that is on screen shows it again.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchShown();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isReady = false;
        syncState();
    }

    private void syncState() {
        boolean userVisible = getUserVisibleHint();
        visible = mVisible = mIsVisible = isUserVisible = isVisibleToUser = userVisible;
        boolean hiddenNow = isHidden();
        hidden = isHidden = topBarHidden = hiddenNow;
        mPrepared = mIsPrepared = topBarEnabled = isReady;
    }

    /**
     * A ViewPager sets the hint before the page is attached; the hooks run only once it is added,
     * and onResume runs them for a page that is then on screen. A page inside another fragment
     * (a pager within a pager) counts as shown only while that fragment is shown too.
     */
    private void dispatchShown() {
        syncState();
        if (!isAdded() || !parentShown()) {
            return;
        }
        onVisible();
        onFragmentShown();
        onShowToolbar();
        showTopBar();
        setListButton();
        showMapButton();
        onPageVisible();
        refreshVisibility();
        if (isReady && visible) {
            isDataLoaded = true;
        }
    }

    private boolean parentShown() {
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (!parent.getUserVisibleHint() || parent.isHidden()) {
                return false;
            }
        }
        return true;
    }

    private void dispatchHidden() {
        syncState();
        if (!isAdded()) {
            return;
        }
        onInvisible();
        onFragmentHidden();
        onHideToolbar();
        hideTopBar();
    }

    // ---- show hooks: the page has been shown ----

    protected void onVisible() {
    }

    protected void onFragmentShown() {
    }

    protected void onShowToolbar() {
    }

    protected void showTopBar() {
    }

    protected void setListButton() {
    }

    protected void showMapButton() {
    }

    protected void onPageVisible() {
    }

    protected void refreshVisibility() {
    }

    // ---- hide hooks: the page is no longer shown ----

    protected void onInvisible() {
    }

    protected void onFragmentHidden() {
    }

    protected void onHideToolbar() {
    }

    protected void hideTopBar() {
    }
}
