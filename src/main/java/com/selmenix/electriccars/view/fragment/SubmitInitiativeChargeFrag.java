/*
 * Form for requesting a charge. It shows the car's license numbers, a time and an address, and
 * passes them to the injected presenter through the ChargeTaskContract.View getters when submit is
 * tapped. Starting values come from the activity's lat and lon extras and the CarModel argument. A
 * map position posted on EventBus later overwrites address, lat and lon. The time picker reports
 * through onDateSet, and a successful submit finishes the top activity.
 */
package com.selmenix.electriccars.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.app.ActivityStack;
import com.selmenix.electriccars.app.AppContext;
import com.selmenix.electriccars.contract.ChargeTaskContract;
import com.selmenix.electriccars.di.component.InitiativeChargeComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.InitiativeChargePresenter;
import com.selmenix.electriccars.util2.CollectionUtils;
import com.selmenix.electriccars.view.adapter.recyclerview.MultiItemTypeAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.QuickAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerHolder;
import com.selmenix.electriccars.view.widget.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SubmitInitiativeChargeFrag extends BaseFragment implements com.jzxiang.pickerview.listener.OnDateSetListener, ChargeTaskContract.View {

    @Inject
    InitiativeChargePresenter submitPresenter;
    @BindView(R.id.licenseNoTv)
    TextView mLicenseNoTv;
    @BindView(R.id.timeTv)
    TextView mTimeTv;
    @BindView(R.id.addressTv)
    TextView mAddressTv;
    @BindView(R.id.addressIv)
    ImageView mAddressIv;
    @BindView(R.id.submitBtn)
    Button mSubmitBtn;
    @BindView(R.id.psTv)
    EditText mPsEdit;

    /**
     * Uses the same pattern as the default time built in initViews, so picked and default times
     * look alike.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    private CarModel carModel;

    private BottomSheetDialog licenseDialog;
    private TimePickerDialog timePicker;
    /**
     * licenseNo, time, address, equipNo, modelName, lat and lon hold the form state that the
     * getters below hand to the presenter.
     */
    private String licenseNo;
    private String time;
    private String address;
    //设备号
    private String equipNo;
    /**车品名*/
    private String modelName;
    private String lat;
    private String lon;
    private QuickAdapter<CarModel.CustRentCarListBean> licenseAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_submit_initiative_charge;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getComponent(InitiativeChargeComponent.class).inject(this);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        submitPresenter.setView(this);
        // Subscribed so that a position chosen on the map fills in address, lat and lon. The
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        // initViews runs only on a fresh creation, not when the fragment is restored from saved
        // state.
        if (savedInstanceState == null) {
            initViews();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // The bottom sheet is cancelled if it is still open, so it doesn't outlive the view.
        if (licenseDialog != null && licenseDialog.isShowing()) {
            licenseDialog.cancel();
        }
    }

    private void initViews() {
        // These are starting values, shown as their address. A map position event replaces them.
        lat = activity.getExtra("lat");
        lon = activity.getExtra("lon");
        // Asks the presenter to geocode the starting position; showAddress is the callback that
        // writes an address into the form.
        submitPresenter.geocodeCurrentPosition();
        carModel = getArguments().getParcelable("CarModel");
        licenseDialog = new BottomSheetDialog(activity);
        LinearLayout licenseView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_licenses, null);
        licenseDialog.setContentView(licenseView);
        RecyclerView recyclerView = (RecyclerView) licenseView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // With no rented cars, the license, time and submit controls get no listeners and no
        // picker is built; only the address icon is wired below.
        if (!CollectionUtils.isEmpty(carModel.getCustRentCarList())) {
            // The default time is now plus 30 minutes (30 * 60 * 1000 = 1,800,000 ms), so a form
            // opened at 14:10 shows 14:40.
            long liveTime = new Date().getTime() + 30 * 60 * 1000;
            time = String.valueOf(DateFormat.format("yyyy-MM-dd HH:mm", liveTime));
            mTimeTv.setText(time);

            List<CarModel.CustRentCarListBean> custRentCarList = carModel.getCustRentCarList();
            // Removes entries without a license number from carModel's own list. After each
            // removal, i-- revisits the same index, which now holds the next entry. For example,
            // [A, empty, empty, B]: at i=1 the first empty is removed and i steps back to 0; at
            // i=1 again the second is removed, leaving [A, B].
            for (int i = 0; i < custRentCarList.size(); i++) {
                if (TextUtils.isEmpty(custRentCarList.get(i).getLicenseNo())) {
                    custRentCarList.remove(i);
                    i--;
                }
            }
            licenseAdapter = createLicenseAdapter(custRentCarList);
            recyclerView.setAdapter(licenseAdapter);
            // The first remaining entry is the default for license, equipNo and modelName.
            licenseNo = (custRentCarList.get(0).getLicenseNo());
            licenseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.ItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerHolder holder, Object item, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerHolder holder, Object item, int position) {
                    // Picking a row sets license and equipment number together and closes the
                    // sheet; modelName keeps the first entry's value.
                    licenseNo = ((CarModel.CustRentCarListBean) item).getLicenseNo();
                    mLicenseNoTv.setText(licenseNo);
                    equipNo = ((CarModel.CustRentCarListBean) item).getEquipNo();
                    licenseDialog.hide();
                }
            });

            mLicenseNoTv.setText(licenseNo);
            mLicenseNoTv.setOnClickListener(this::showLicenseDialog);
            equipNo=custRentCarList.get(0).getEquipNo();
            modelName = custRentCarList.get(0).getModelName();
            mTimeTv.setOnClickListener(this::showTimePicker);
            mSubmitBtn.setOnClickListener(this::onSubmitClick);
            mAddressTv.setOnClickListener(this::onAddressTextClick);
            // The picker calls onDateSet on this fragment when a time is chosen.
            timePicker = new TimePickerDialog.Builder()
                    .setType(Type.MONTH_DAY_HOUR_MIN)
                    .setTitleStringId("")
                    .setThemeColor(getResources().getColor(R.color.time_pick))
                    .setCallBack(this).build();
        }
        mAddressIv.setOnClickListener(this::onAddressIconClick);
    }

    final void showLicenseDialog(View v) {
        licenseDialog.show();
    }

    final void showTimePicker(View v) {
        timePicker.show(activity.getSupportFragmentManager(), "month_day_hour_minute");
    }

    final void onSubmitClick(View v) {
        // Only the address text is checked before the presenter is asked to submit.
        if (TextUtils.isEmpty(mAddressTv.getText().toString())) {
            Toast.makeText(AppContext.getInstance(), "请输入地址信息", Toast.LENGTH_SHORT).show();
        } else {
            submitPresenter.submit();
        }
    }

    /**
     * Both the address icon and the address text open the map, and a chosen position comes back
     * through mapPositionEvent.
     */
    void onAddressIconClick(View v) {
        Navigator.openMapLocation(activity);
    }

    void onAddressTextClick(View v) {
        Navigator.openMapLocation(activity);
    }

    private QuickAdapter<CarModel.CustRentCarListBean> createLicenseAdapter(List<CarModel.CustRentCarListBean> carList) {
        return new QuickAdapter<CarModel.CustRentCarListBean>(activity, R.layout.rv_item_license, carList) {
            @Override
            protected void convert(RecyclerHolder holder, CarModel.CustRentCarListBean carModel, int position) {
                holder.setText(R.id.licenseNoTv, carModel.getLicenseNo());
            }
        };
    }

    @Override
    public void showLoading() {
        activity.showProgress();
    }

    @Override
    public void hideLoading() {
        activity.hideProgress();
    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showToast(String content) {
        activity.showMessage(content);
    }

    @Override
    public void showMessage(String content) {
        activity.showMessage(content);
    }

    @Override
    public Context getContext3() {
        return activity;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked milliseconds are formatted with dateFormat, shown, and stored as the time the
        // presenter reads.
        String text = formatTime(millseconds);
        mTimeTv.setText(text);
        time = text;
    }
    //将毫秒转换为时间格式
    private String formatTime(long millseconds) {
        Date date = new Date(millseconds);
        return dateFormat.format(date);
    }
    @Override
    public String getTime() {
        return time;
    }
    @Override
    public String getAddress() {
        return address;
    }
    @Override
    public String getLon() {
        return lon;
    }
    @Override
    public String getLat() {
        return lat;
    }
    @Override
    public String getRemark() {
        // String.valueOf on the editable gives its current text.
        return  String.valueOf(mPsEdit.getText());
    }
    @Override
    public String getEquipNo() {
        return equipNo;
    }
    @Override
    public String getModelName() {
        return modelName;
    }
    //显示当前位置的地址信息
    @Override
    public void showAddress(MapPosition mapPosition) {
        mAddressTv.setText(mapPosition.getAddress());
        // address is read back from the view so it matches exactly what is shown.
        address=String.valueOf(mAddressTv.getText());
    }
    @Override
    public void onSubmitSuccess() {
        activity.showMessage("提交成功");
        // Finishes the top activity in ActivityStack after the success message.
        ActivityStack.getInstance().finishTop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void mapPositionEvent(EventManager.setMapPosition<MapPosition> mapPositionSetMapPosition) {
        mAddressTv.setText(mapPositionSetMapPosition.model.getAddress());
        address = String.valueOf(mapPositionSetMapPosition.model.getAddress());
        lat=mapPositionSetMapPosition.model.getLat()+"";
        lon=mapPositionSetMapPosition.model.getLon()+"";
    }
}
