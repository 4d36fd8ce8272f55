/*
 * Runs the delivery screen. initialize loads car models, refreshPrice requests a price estimate,
 * locateAddress reverse-geocodes the view's coordinates, and submitOrder validates the form and
 * sends an order. Each request casts its injected UseCase to the concrete interactor, sets
 * parameters read from the view, and executes it with an inner subscriber. That subscriber's
 * onNext maps the domain object and hands the result to the view, while onCompleted and onError
 * hide loading. setView must come before any of these calls. onDestroy cancels the three use cases
 * and clears the view.
 */
package com.selmenix.electriccars.presenter;

import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.fernandocejas.frodo.annotation.RxLogSubscriber;
import com.selmenix.domain.Bill;
import com.selmenix.domain.Car;
import com.selmenix.domain.Order;
import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.domain.interactor.DefaultSubscriber;
import com.selmenix.domain.interactor.DeliverOrder;
import com.selmenix.domain.interactor.LogCarModel;
import com.selmenix.domain.interactor.LogPricingEstimate;
import com.selmenix.domain.interactor.UseCase;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.DeliveryContract;
import com.selmenix.electriccars.di.ComponentScope;
import com.selmenix.electriccars.mapper.BillModelDataMapper;
import com.selmenix.electriccars.mapper.CarModelDataMapper;
import com.selmenix.electriccars.mapper.OrderMapper;
import com.selmenix.electriccars.model.BillModel;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.model.OrderModel;
import com.selmenix.electriccars.util2.DateUtils;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.util2.PhoneUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * 物流发运函的Presenter
 */
@ComponentScope
public class DeliveryPresenter implements DeliveryContract.Presenter{
    /**
     * Set by setView and set to null by onDestroy; only the reverse-geocode listener checks it for
     * null.
     */
    private DeliveryContract.View view;
    private final UseCase deliverOrderUseCase;
    private final UseCase logPricingEstimateUseCase;
    private final UseCase logCarModelUseCase;
    private final BillModelDataMapper billMapper;
    private final OrderMapper orderMapper;
    private final CarModelDataMapper carMapper;

    @Inject
    public DeliveryPresenter(@Named("deliverOrder") UseCase deliverOrderUseCase,
                             @Named("logPricingEstimate") UseCase logPricingEstimateUseCase,
                             @Named("logCarModel") UseCase logCarModelUseCase,
                             BillModelDataMapper billMapper,
                             OrderMapper orderMapper,
                             CarModelDataMapper carMapper) {
        this.deliverOrderUseCase = deliverOrderUseCase;
        this.logPricingEstimateUseCase = logPricingEstimateUseCase;
        this.billMapper = billMapper;
        this.logCarModelUseCase=logCarModelUseCase;
        this.orderMapper=orderMapper;
        this.carMapper=carMapper;
    }

    @Override
    public void setView(@NonNull DeliveryContract.View view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * The reverse-geocode listener is not tied to these use cases, which is why it checks view for
     * null itself.
     */
    @Override
    public void onDestroy() {
        this.deliverOrderUseCase.unsubscribe();
        this.logPricingEstimateUseCase.unsubscribe();
        this.logCarModelUseCase.unsubscribe();
        this.view = null;
    }
    @Override
    public void initialize() {
        loadCarModel();
    }
    /**
     * The car number from the view is the only parameter that varies; the other three arguments
     * are passed as they stand.
     */
    private void loadCarModel() {
        LogCarModel useCase = (LogCarModel) logCarModelUseCase;
        useCase.setParam("","01","",view.getCarNo());
        logCarModelUseCase.execute(new DeliveryPresenter.CarSubscriber());
    }
    public void showLoading(){
        view.showLoading();
    }
    public void hideLoading(){
        view.hideLoading();
    }
    @Override
    public void submitOrder(boolean isNow) {
        // Any empty required field stops submission with a single toast before the positions are
        // read.
        if(TextUtils.isEmpty(view.getName())
                ||TextUtils.isEmpty(view.getPhone())||TextUtils.isEmpty(view.getTime())
                ||TextUtils.isEmpty(view.getTime())
                ||TextUtils.isEmpty(view.getCarType())||TextUtils.isEmpty(view.getCarBrand())){
            view.showToast(view.getContext().getString(R.string.empty_logisticsInfo));
            return;
        }
        MapPosition fromPosition=view.getStartPosition();
        MapPosition toPosition=view.getEndPosition();
        SparseArray<MapPosition> midPositionList=view.getMidPositions();//中间的线路
        // A missing start or end position returns silently, without a toast.
        if(fromPosition==null||toPosition==null){
            return;
        }
        // The list is built before the time and contact checks, and building it overwrites the
        // sort value on the view's own MapPosition objects, even when a later check rejects the
        // submission.
        ArrayList<MapPosition> positionList=buildPositionList(fromPosition,midPositionList,toPosition);
        String time=view.getTime();
        if(!isNow){//验证时间是否合法
            // For a scheduled order, a positive result from millisBetweenMinutes(time, current
            // minute) rejects the chosen time.
            long res=DateUtils.millisBetweenMinutes(time, DateUtils.formatCurrentTime("yyyy-MM-dd HH:mm"));
            if (res>0){
                view.showToast(view.getContext().getString(R.string.withdrawTimeFailed));
                return;
            }
        }else {
            // For an immediate order, the view's time is replaced by the current time in the same
            // yyyy-MM-dd HH:mm pattern that the scheduled check uses.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            try {
                time = simpleDateFormat.format(new Date());
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        String carInfo=view.getCarNo();
        String name=view.getName();
        String phone=view.getPhone();
        // The company, invoice and return fields are always sent as empty strings.
        String companyName= "";
        String invoiceType="";
        String companyAddr="";
        String receiptAddr=view.getAddress();
        String remark=view.getRemark();
        String returnContact="";
        String returnMobile="";
        String returnAddr="";
        String returnRemark="";
        // This second check is the first to cover the receipt address.
        if(TextUtils.isEmpty(time)||TextUtils.isEmpty(name)||
                TextUtils.isEmpty(phone)||TextUtils.isEmpty(receiptAddr)){
            view.showToast(view.getContext().getString(R.string.infoFailded));
            return;
        }
        // The phone format is checked only after the phone is known to be non-empty.
        if(!PhoneUtils.isValidPhone(phone)){
            view.showToast(view.getContext().getString(R.string.phoneFailded));
            return;
        }
        Logger.log("生成订单的list为=="+positionList);
        // Loading is shown only after every check passes, so each rejected submission returns
        // without showing it, and OrderSubscriber hides it again.
        showLoading();
        DeliverOrder deliverOrder=(DeliverOrder)deliverOrderUseCase;
        // Arguments are positional, in setParam's order. The remark field (货物信息或其他要求)
        // fills both itemInformation and remark. The last argument is passed as null.
        deliverOrder.setParam(time,carInfo,name,phone,companyName,remark,receiptAddr,invoiceType,
                 companyAddr,returnContact,returnRemark,returnMobile,returnAddr,remark,positionList,null);
        deliverOrderUseCase.execute(new DeliveryPresenter.OrderSubscriber());

    }

    /**
     * 构建全部线路列表
     */
    private ArrayList<MapPosition> buildPositionList(MapPosition fromPosition,
                                                     SparseArray<MapPosition> midPositionList,
                                                     MapPosition toPosition){
        // Sort values are list indexes. Start gets 0, then the mid points are numbered in
        // SparseArray key order, which is ascending, and the end gets the last index. For example,
        // mid points under keys 5 and 2 give start 0, key 2 → 1, key 5 → 2 and end 3. With no mid
        // points, start is 0 and end is 1.
        ArrayList<MapPosition> positions=new ArrayList<>();
        fromPosition.setSort(positions.size());
        positions.add(fromPosition);
        for(int i=0;i<midPositionList.size();i++){
            MapPosition midPosition=midPositionList.get(midPositionList.keyAt(i));
            midPosition.setSort(positions.size());
            positions.add(midPosition);
        }
        toPosition.setSort(positions.size());
        positions.add(toPosition);
        return positions;
    }

    /**
     * 加载订单估价
     */
    private void loadPriceEstimate(String time) {
        // City, address, car number and line entries are read from the view at call time, and the
        // time argument goes straight to setParam.
        String cityCode=view.getCity();
        String address=view.getAddress();
        String carNo=view.getCarNo();
        List<LineEntry> entryList=view.getLineEntries();
        for(LineEntry entry:entryList){
        }
        Logger.log("预估费用的list"+view.getLineEntries());
        // BillSubscriber hides this loading indicator on completion or error.
        showLoading();
        LogPricingEstimate useCase = (LogPricingEstimate) logPricingEstimateUseCase;
        useCase.setParam(cityCode,carNo,address,time,view.getLineEntries());
        logPricingEstimateUseCase.execute(new DeliveryPresenter.BillSubscriber());
    }

    @Override
    public void locateAddress() {
        // Latitude and longitude arrive as strings; a null or non-numeric value throws from
        // Double.parseDouble before any geocoding starts.
        String lat=view.getLatitude();
        String lng=view.getLongitude();
        reverseGeocode(new LatLng(Double.parseDouble(lat),Double.parseDouble(lng)));
    }

    /**
     * 反地址解析
     */
    private void reverseGeocode(final LatLng latLng) {
        // Each call creates its own GeoCoder, and every listener branch destroys it after use.
        final GeoCoder geoCoder=GeoCoder.newInstance();
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
                // Forward-geocode results are not used; the coder is only released.
                geoCoder.destroy();
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // Only an error-free result updates the view. The name comes from the first POI in
                // the result when there is one, and the coordinates come from the requested point
                // rather than from the result.
                if (result!=null&&result.error==SearchResult.ERRORNO.NO_ERROR){
                    MapPosition mapPosition=new MapPosition();
                    mapPosition.setLat(latLng.latitude);
                    mapPosition.setLon(latLng.longitude);
                    if (result.getPoiList()!=null&&!result.getPoiList().isEmpty()){
                        mapPosition.setName(result.getPoiList().get(0).name);
                    }
                    mapPosition.setAddress(result.getAddress());
                    geoCoder.destroy();
                    // The result can arrive after onDestroy has cleared the view.
                    if (view!=null){
                        view.showPosition(mapPosition);
                    }
                }else{
                    geoCoder.destroy();
                }
            }
        });
    }

    @Override
    public void refreshPrice() {
       loadPriceEstimate("");
    }

    /**
     * 处理订单提交结果
     */
    private void handleOrderResult(Order order) {
        // On ret 200 the success message is shown, and 500 ms later startMainAct and then
        // closeDeliverAct are posted on EventBus, in that order. new Handler() binds to the
        // current thread's Looper, so this has to run on a looper thread.
        OrderModel orderModel=orderMapper.toOrderModel(order);
        Logger.log("发送之前");
        if(orderModel.getRet()==200){
            view.showMessage(view.getContext().getString(R.string.sendSuccess));
            Handler handler=new Handler();
            Runnable runnable=new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventManager.startMainAct());
                    EventBus.getDefault().post(new EventManager.closeDeliverAct());
                }
            };
            handler.postDelayed(runnable,500L);
        }else{
            view.showToast(orderModel.getMsg());
        }
    }

    /**
     * 处理预估金额结果
     */
    private void handleBillResult(Bill bill) {
        // On ret 200 only the bill amount reaches the view; otherwise the mapped message is shown
        // as a toast.
        BillModel billModel=billMapper.transform(bill);
        if(billModel.getRet()==200){
            view.showBillAmount(billModel.getBillAmt());
        }else{
            view.showToast(billModel.getMsg());
        }
    }

    private void handleCarResult(Car car) {
        // Unlike the order and bill results, the car result has no ret check: the mapped list
        // always goes to the view.
        List<CarModel> carModelList=carMapper.transformList(car);
        view.showData(carModelList);
    }

    /**
     * hideLoading runs on completion or error even though loadCarModel does not call showLoading.
     */
    @RxLogSubscriber
    private class CarSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object object) {
            Car car = (Car) object;
            handleCar(car);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        public void handleCar(Car car) {
            handleCarResult(car);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            Logger.log(e.getMessage());
        }
    }

    /**
     * onError only logs, so a failed estimate leaves the previous amount on screen without a
     * toast.
     */
    @RxLogSubscriber
    private class BillSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object object) {
            Bill bill = (Bill) object;
            handleBill(bill);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        public void handleBill(Bill bill) {
            handleBillResult(bill);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            Logger.log("LogisticsDeliveryPresenter="+e);
        }
    }

    /**
     * onError only logs and hides loading, so the user gets no message when submission fails.
     */
    @RxLogSubscriber
    private class OrderSubscriber extends DefaultSubscriber {

        @Override
        public void onNext(Object object) {
            Order order = (Order) object;
            handleOrder(order);
        }

        @Override
        public void onCompleted() {
            hideLoading();
        }

        public void handleOrder(Order order) {
            handleOrderResult(order);
        }

        @Override
        public void onError(Throwable e) {
            hideLoading();
            Logger.log(e.getMessage());
        }
    }
}
