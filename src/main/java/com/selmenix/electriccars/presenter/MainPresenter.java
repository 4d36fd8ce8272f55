/*
 * Prepares the main screen's tab bar and page adapter and fetches a banner message on initialize.
 * initTabData pairs each tab name with its selected and unselected icon into TabModels and hands
 * them to the view. initTabs creates the four page fragments and gives the view an adapter over
 * them. BannerSubscriber maps the fetched Message and either shows it or toasts its error text.
 * setView must come before these calls, and onDestroy cancels the banner use case and clears the
 * view.
 */
package com.selmenix.electriccars.presenter;

import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.selmenix.domain.Message;
import com.selmenix.domain.interactor.BannerMessage;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.contract.MainTabContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.MessageModelDataMapper;
import com.selmenix.electriccars.model.MessageModel;
import com.selmenix.electriccars.model.TabModel;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.adapter.MPagerAdapter;
import com.selmenix.electriccars.view.fragment.HomeFrag;
import com.selmenix.electriccars.view.fragment.MineFrag;
import com.selmenix.electriccars.view.fragment.NearFrag;
import com.selmenix.electriccars.view.fragment.OrdersFrag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ComponentScope
public class MainPresenter implements MainTabContract.Presenter{
    private MainTabContract.View2 view;
    /**
     * These lists are filled by initTabData and initTabs and never cleared, so a second call
     * appends duplicates.
     */
    private List<Integer> tabIconIds=new ArrayList<>();
    private List<Integer> tabUnselectedIconIds=new ArrayList<>();
    private ArrayList<CustomTabEntity> tabs=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private final UseCase bannerUseCase;
    private final MessageModelDataMapper messageMapper;

    @Inject
    public MainPresenter(@Named("bannerMessage") UseCase bannerUseCase,
                         MessageModelDataMapper messageMapper) {
        this.bannerUseCase=bannerUseCase;
        this.messageMapper=messageMapper;
    }

    @Override
    public void initTabData(String[] tabs,TypedArray selectedIcons,TypedArray unSelectedIcons) {
        // The loop length comes from selectedIcons, so tabs and unSelectedIcons need at least as
        // many entries; a shorter tabs array throws ArrayIndexOutOfBoundsException. getResourceId
        // returns 0 when an index holds no resource. For example, 4 names and 4 icons in each
        // array give 4 TabModels of (name, unselected id, selected id).
        for(int i=0;i<selectedIcons.length();i++){
            tabIconIds.add(selectedIcons.getResourceId(i, 0));
            tabUnselectedIconIds.add(unSelectedIcons.getResourceId(i,0));
            this.tabs.add(new TabModel(tabs[i],tabUnselectedIconIds.get(i),tabIconIds.get(i)));
        }
        // Both TypedArrays are recycled here, so the caller must not read them afterwards.
        selectedIcons.recycle();
        unSelectedIcons.recycle();
        view.showTabs(this.tabs);
    }

    @Override
    public void initTabs(FragmentManager fragmentManager) {
        HomeFrag homeFragment=new HomeFrag();
        NearFrag nearFragment=new NearFrag();
        OrdersFrag ordersFragment=new OrdersFrag();
        MineFrag mineFragment=new MineFrag();
        // Insertion order fixes page order: home 0, near 1, orders 2, mine 3. The tab order from
        // initTabData has to match.
        fragments.add(homeFragment);
        fragments.add(nearFragment);
        fragments.add(ordersFragment);
        fragments.add(mineFragment);
        MPagerAdapter mPagerAdapter = new MPagerAdapter(fragmentManager, fragments);
        view.setAdapter(mPagerAdapter);
    }
    @Override
    public void initialize() {
        fetchBanner();
    }
    private void fetchBanner() {
        BannerMessage useCase = (BannerMessage) bannerUseCase;
        // The four parameters are fixed values passed as they stand.
        useCase.setParam("02","",1,1);
        bannerUseCase.execute(new BannerSubscriber());
    }
    @Override
    public void setView(@NonNull MainTabContract.View2 view) {
        this.view = view;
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
        this.bannerUseCase.unsubscribe();
        this.view = null;
    }

    private void handleMessage(Message message) {
        MessageModel messageModel = messageMapper.transform(message);

        // On ret 200 the view receives the raw domain Message, not the mapped model.
        if (messageModel.getRet()== 200) {
            view.showMessage(message);
        }else{
            view.showToast(messageModel.getMsg());
        }
    }
    /**
     * onError only logs, and onCompleted does nothing, so a failed fetch leaves the screen
     * unchanged.
     */
    @RxLogSubscriber
    private class BannerSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object object) {
            Message message = (Message) object;
            handleMessage(message);
        }

        @Override
        public void onCompleted() {

        }

        public void handleMessage(Message message) {
            MainPresenter.this.handleMessage(message);
        }

        @Override
        public void onError(Throwable e) {
            Logger.log(e.getMessage());
        }
    }
}
