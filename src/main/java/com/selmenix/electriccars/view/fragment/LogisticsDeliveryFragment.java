/*
 * Backs a delivery-order form: it collects a start point, up to five middle stops, an end point, a
 * car model, a time and contact fields, and hands them to an injected DeliveryPresenter. The
 * presenter reads the form back through the DeliveryView getters and pushes prices and positions
 * in through the setters. Map picks arrive as EventBus setMapPosition events, and pickType, set
 * just before the map screen opens, decides whether an event fills the start, a middle row or the
 * end. Each filled point is also kept in lineEntries with a sort value (start 1, middles 2 to 6,
 * end 7), and most changes end with presenter.refreshPrice(). A chooseCommonLine event rebuilds
 * the whole route from a saved line, and picked addresses are kept in a short per-slot history in
 * preferences.
 */
package com.selmenix.electriccars.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jzxiang.pickerview.TimePickerDialog;
import com.selmenix.data.entity.LineModel;
import com.selmenix.domain.entry.LineEntry;
import com.selmenix.domain.entry.MapPosition;
import com.selmenix.domain.event.EventManager;
import com.selmenix.electriccars.R;
import com.selmenix.electriccars.contract.delivery.DeliveryView;
import com.selmenix.electriccars.di.component.LogisticsDeliveryComponent;
import com.selmenix.electriccars.model.CarModel;
import com.selmenix.electriccars.navigation.Navigator;
import com.selmenix.electriccars.presenter.DeliveryPresenter;
import com.selmenix.electriccars.util2.Logger;
import com.selmenix.electriccars.view.adapter.CarModelSingleAdapter;
import com.selmenix.electriccars.view.adapter.recyclerview.RecyclerItemClickListener;
import com.selmenix.electriccars.view.widget.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class LogisticsDeliveryFragment extends BaseFragment
        implements com.jzxiang.pickerview.listener.OnDateSetListener, DeliveryView {

    @BindView(R.id.tv_deliver_order_startPos)
    TextView mTvStartPos;
    @BindView(R.id.tv_deliver_order_endPos)
    TextView mTvEndPos;
    @BindView(R.id.tv_deliver_order_cost)
    TextView mTvDeliverCost;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_deliver_order_time)
    TextView mTvDeliverTime;

    @BindView(R.id.et_deliver_order_name)
    EditText mEtDeliverName;
    @BindView(R.id.et_deliver_order_phone)
    EditText mEtDeliverPhone;
    @BindView(R.id.et_deliver_order_remark)
    EditText mEtRemark;

    @BindView(R.id.img_deliver_order_delName)
    ImageView mImgDelName;
    @BindView(R.id.img_deliver_order_delPhone)
    ImageView mImgDelPhone;
    @BindView(R.id.ll_deliver_submit)
    LinearLayout mLlDeliverSubmit;
    @BindView(R.id.ll_deliver_order_middle)
    LinearLayout mLlMiddleLayout;
    @BindView(R.id.btn_deliver_order_submit)
    Button mBtnDeliverOrderSubmit;

    private TimePickerDialog timePicker;
    private CustomDatePicker datePicker;
    /**
     * Shared pattern for the time label; the date picker range in initView5 uses the same pattern,
     * so label text and picker strings have one form.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Set by a start pick or by setStartPosition and read by the presenter through
     * getStartPosition; null until one of those runs.
     */
    private MapPosition startPosition;
    private MapPosition endPosition;
    /**
     * Middle stops keyed by their row's tag (0 to 4), not by row order, so removing one row leaves
     * the other keys unchanged.
     */
    private SparseArray<MapPosition> middlePositions = new SparseArray<>();
    private CarModel carModel;
    /**
     * Filled by the component inject in onCreate; setView is called on it in onViewCreated before
     * initView5 calls initialize.
     */
    @Inject
    DeliveryPresenter presenter;
    //选点类型 1为起始点 2为中间点 3为终点
    private int pickType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_logistics_delivery;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts until onDestroy and covers both subscriber methods of this fragment.
        EventBus.getDefault().register(this);
        getComponent(LogisticsDeliveryComponent.class).inject(this);
    }

    @Override
    protected void initView() {
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter.setView(this);
    // Setup runs on first creation, and again after a state restore when the picker, car models
    // and Gson are not yet set up in this instance.
    if (null == savedInstanceState || null == datePicker) {
      initView5();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Whether lineEntries already holds the sort-7 end entry; decides between appending a new entry
   * and updating the existing one.
   */
  private boolean endPosAdded;
  /**
   * Whether lineEntries already holds the sort-1 start entry; same add-or-update choice as for the
   * end.
   */
  private boolean startPosAdded;

  /**
   * Replaces the current route with a saved line: all points and middle rows are cleared, then
   * each point is fed through mapPositionEvent with pickType set for its slot, the first as start,
   * the last as end and the rest as new middle rows.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(EventManager.chooseCommonLine lineEvent) {
    //组织换数据
    lineEntries.clear();
    startPosAdded = false;
    endPosAdded = false;
    middlePositions.clear();
    // Removing every row frees all tags, so the rebuilt middle rows get tags 0, 1, 2 and so on
    // again.
    mLlMiddleLayout.removeAllViews();
    LineModel.LineBean linebean = (LineModel.LineBean) lineEvent.getModel();
    List<LineModel.PrefValueBean> prefValue = linebean.getPrefValue();
    // With fewer than two points, the old route is already cleared and nothing is rebuilt. The
    // added flags were reset along with it.
    if (prefValue == null || prefValue.size() < 2) {
      return;
    }
    // For four points, index 0 becomes the start, indexes 1 and 2 become middle rows tagged 0 and
    // 1 (sorts 2 and 3), and index 3 becomes the end with sort 7.
    for (int i = 0; i < prefValue.size(); i++) {
      LineModel.PrefValueBean bean = prefValue.get(i);
      EventManager.setMapPosition<MapPosition> mapPositionSetMapPosition;
      if (i == 0) {
        pickType = 1;
        startPosAdded = false;
        mapPositionSetMapPosition = createMapPositionEvent(bean, 1);
      } else if (i == prefValue.size() - 1) {
        pickType = 3;
        endPosAdded = false;
        mapPositionSetMapPosition = createMapPositionEvent(bean, 2);
      } else {
        pickType = 2;
        // Passing true points the layout's tag at the new row, which is the row mapPositionEvent
        // case 2 writes into.
        addMiddlePosition(true);
        // mapPositionEvent reads only event.model and switches on pickType, so the type number
        // passed here does not choose the slot.
        mapPositionSetMapPosition = createMapPositionEvent(bean, 3);
      }
      // Called directly rather than posted, so each point is handled before the next pass changes
      // pickType.
      mapPositionEvent(mapPositionSetMapPosition);
    }
    // Set only after the loop, so the direct calls above are all handled; the next setMapPosition
    // event to arrive is then dropped once and clears the flag.
    skipLineEvent = true;
  }

  /**
   * Copies a saved line point into a MapPosition: the point's line name becomes the address and
   * its addr field the name, which mapPositionEvent later joins as address + name for the label.
   */
  @NonNull
  private EventManager.setMapPosition<MapPosition> createMapPositionEvent(LineModel.PrefValueBean bean, int type) {
    MapPosition mapPosition = new MapPosition();
    mapPosition.setAddress(bean.getLineName());
    mapPosition.setCity(bean.getCity());
    mapPosition.setCountry(bean.getCountry());
    mapPosition.setLat(bean.getLineLat());
    mapPosition.setLon(bean.getLineLon());
    mapPosition.setName(bean.getAddr());
    mapPosition.setProvince(bean.getProvince());
    return new EventManager.setMapPosition<>(mapPosition, type);
  }

  /**
   * When true, mapPositionEvent ignores exactly one event and resets it; set only at the end of a
   * line rebuild.
   */
  private boolean skipLineEvent;

  /**
   * One-time setup run from onViewCreated: the date picker, the car-model list layout, the
   * clear-button watchers, the default time and the Gson that savePositionHistory depends on.
   */
  private void initView5() {
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    timeFormat.format(new Date());
    Calendar calendar = Calendar.getInstance();
    // The picker range starts ten minutes from now and ends six days after that: at 10:00 the
    // range runs from 10:10 today to 10:10 six days later.
    calendar.add(Calendar.MINUTE, 10);

    String startDate = timeFormat.format(calendar.getTime());
    calendar.add(Calendar.DAY_OF_YEAR, 6);
    String endDate = timeFormat.format(calendar.getTime());
    // Horizontal list for the car models that setCarModels later fills.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
    datePicker = new CustomDatePicker(activity, new com.selmenix.electriccars.view.widget.CustomDatePicker.DateSelectListener() {
      @Override
      public void onDateSelected(String time) {
        mTvDeliverTime.setText(time);
        Logger.info("time=" + time);
        // Choosing a time asks the presenter for an order with false, while the submit button
        // passes true.
        presenter.submitOrder(false);
      }
    }, startDate, endDate);
    datePicker.setCancelable(true);
    datePicker.showSpecificTime(false);
    // Runs before the default time is written and before gson exists, so anything it triggers
    // synchronously sees neither.
    presenter.initialize();
    mEtDeliverName.addTextChangedListener(new ClearButtonWatcher(mImgDelName));
    mEtDeliverPhone.addTextChangedListener(new ClearButtonWatcher(mImgDelPhone));
    Date date = new Date();
    // Default time is now plus ten minutes (10 * 60 * 1000 ms), the same as the picker's earliest
    // choice.
    date.setTime(date.getTime() + 10 * 60 * 1000);
    mTvDeliverTime.setText(dateFormat.format(date));

    mLlDeliverSubmit.setVisibility(View.VISIBLE);
    gson = new Gson();
  }


  /**
   * Listener callback from TimePickerDialog; writes the chosen millisecond time into the label in
   * dateFormat's pattern.
   */
  @Override
  public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
    String text = formatTime(millseconds);
    mTvDeliverTime.setText(text);
  }

  private String formatTime(long millseconds) {
    Date date = new Date(millseconds);
    String text = dateFormat.format(date);
    return text;
  }

  @Override
  public void showLoading() {
    activity.showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    activity.hideLoadingDialog();
  }

  @Override
  public void onLoadEmpty() {

  }

  @Override
  public void onDataReset() {

  }

  @Override
  public void showToast(String message) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showMessage(String message) {
    // A toast, so the confirmation stays in view after the screen closes.
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void showErrorToast(String error) {
    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
  }

  @Override
  public Context getViewContext() {
    return activity;
  }


  /**
   * pickType is set before the map screen opens because mapPositionEvent goes by pickType, not by
   * the event; launchcodes 11, 12 and 13 go with start, middle and end.
   */
  @OnClick({R.id.tv_deliver_order_startPos, R.id.img_deliver_order_getPos,
          R.id.tv_deliver_order_endPos, R.id.img_deliver_order_addMiddle, R.id.btn_deliver_order_submit,
          R.id.btn_appoint_time, R.id.img_deliver_order_delName, R.id.iv_read_contact,
          R.id.img_deliver_order_delPhone, R.id.tv_deliver_order_time})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_deliver_order_startPos:
      case R.id.img_deliver_order_getPos:
        if (v.getId() == R.id.img_deliver_order_getPos) {
          // The locate icon leaves pickType unchanged and lets the presenter find the position.
          presenter.locateAddress();
        } else if (v.getId() == R.id.tv_deliver_order_startPos) {
          pickType = 1;
          Bundle bundle = new Bundle();
          bundle.putInt("launchcode", 11);
          Navigator.openMapLocationWithBundle(activity, bundle);
        }
        break;
      case R.id.tv_deliver_order_endPos:
        pickType = 3;
        Bundle bundle = new Bundle();
        bundle.putInt("launchcode", 13);
        Navigator.openMapLocationWithBundle(activity, bundle);
        break;
      case R.id.img_deliver_order_addMiddle:
        addMiddlePosition(false);
        break;
      case R.id.btn_deliver_order_submit:
        presenter.submitOrder(true);
        break;
      case R.id.btn_appoint_time:
      case R.id.tv_deliver_order_time:
        // The current label text, in yyyy-MM-dd HH:mm form, is handed to the picker.
        datePicker.show(mTvDeliverTime.getText().toString());
        break;
      case R.id.img_deliver_order_delName:
        mEtDeliverName.setText(R.string.empty);
        break;
      case R.id.iv_read_contact:
        // A new RxPermissions is made on each tap; requestEach emits one Permission per requested
        // permission, here only READ_CONTACTS.
        contactRequest = new com.tbruyelle.rxpermissions.RxPermissions(activity);
        contactRequest.requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(this::onPermissionResult);
        break;
      case R.id.img_deliver_order_delPhone:
        mEtDeliverPhone.setText(R.string.empty);
        break;
    }
  }

  private com.tbruyelle.rxpermissions.RxPermissions contactRequest;

  /**
   * On grant, opens the system contact picker with request code 0, whose result arrives in
   * onActivityResult; on denial only a log line is written.
   */
  void onPermissionResult(com.tbruyelle.rxpermissions.Permission permission) {
    if (permission.granted) {
      Logger.info("=====同意了权限");
      startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), 0);
    } else {
      Logger.info("=====不同意权限");
    }
  }

  /**
   * isFirst true makes the new row the target for middle picks at once, as the line rebuild needs;
   * from the add icon it is false, and a row becomes the target only when tapped through
   * openMiddlePicker.
   */
  private void addMiddlePosition(boolean isFirst) {
    // Five rows is the cap, which keeps tags within 0 to 4 and sorts within 2 to 6.
    if (mLlMiddleLayout.getChildCount() == 5) {
      Toast.makeText(activity, R.string.max_middle_position, Toast.LENGTH_SHORT).show();
    } else {
      LayoutInflater inflater = activity.getLayoutInflater();
      final View itemView = inflater.inflate(R.layout.itemview_deliver_order_middle, null);
      final TextView tvMiddlePos = (TextView) itemView.findViewById(R.id.tv_deliver_order_middlePos);
      // The tag is the lowest of 0 to 4 not held by another row. Its line entry uses sort tag + 2, so
      // middles take sorts 2 to 6, between start 1 and end 7. Tags are not renumbered when a row
      // is removed.
      tvMiddlePos.setTag(nextMiddleTag(mLlMiddleLayout));
      itemView.findViewById(R.id.img_deliver_order_delMiddle)
              .setOnClickListener(v -> removeMiddlePosition(tvMiddlePos, itemView, v));
      if (isFirst) {
        mLlMiddleLayout.setTag(tvMiddlePos);
      }
      tvMiddlePos.setOnClickListener(v -> openMiddlePicker(tvMiddlePos, v));
      mLlMiddleLayout.addView(itemView);
      // An empty new row already triggers a price refresh, though it holds no position yet.
      presenter.refreshPrice();
    }
  }

  /** The lowest tag that no stop row in middleRows holds; AddCommonLineFrag numbers its rows the same way. */
  static int nextMiddleTag(ViewGroup middleRows) {
    // With rows tagged 0 and 2, t=0 is found in use, t=1 is free and is returned; an empty layout
    // returns 0.
    for (int t = 0; ; t++) {
      boolean used = false;
      for (int i = 0; i < middleRows.getChildCount(); i++) {
        View tv = middleRows.getChildAt(i).findViewById(R.id.tv_deliver_order_middlePos);
        if (tv != null && Integer.valueOf(t).equals(tv.getTag())) {
          used = true;
        }
      }
      if (!used) {
        return t;
      }
    }
  }

  /**
   * Undoes one middle row: the row leaves the layout, its SparseArray key and its line entry are
   * removed, and the price is refreshed. Example: a row tagged 1 removes key 1 and the entry with
   * sort 3, while rows tagged 0 and 2 keep sorts 2 and 4.
   */
  final void removeMiddlePosition(TextView tvMiddlePos, View itemView, View view) {
    tvMiddlePos.getText().toString();
    mLlMiddleLayout.removeView(itemView);
    tvMiddlePos.setText("");
    final int index = (int) tvMiddlePos.getTag();
    middlePositions.remove(index);
    Logger.info("list before" + lineEntries);
    for (int i = 0; i < lineEntries.size(); i++) {
      // Only the first entry with the matching sort is removed, and the loop stops there so the
      // shifted indexes are never walked.
      if (lineEntries.get(i).getSort() == index + 2) {
        lineEntries.remove(lineEntries.get(i));
        break;
      }
    }
    presenter.refreshPrice();
    Logger.info("list after" + lineEntries);
  }


  /**
   * Marks this row as the target of the next middle pick by storing its TextView as the layout's
   * tag, then opens the map with launchcode 12; the second argument receives the clicked view, not
   * the row.
   */
  void openMiddlePicker(TextView tvMiddlePos, View itemView) {
    mLlMiddleLayout.setTag(tvMiddlePos);
    pickType = 2;
    Bundle bundle = new Bundle();
    bundle.putInt("launchcode", 12);
    Navigator.openMapLocationWithBundle(activity, bundle);
  }


  /**
   * Fills the slot chosen by pickType: it saves the position to that slot's history, updates the
   * label and stored position, and adds or updates the matching lineEntries entry. Entries are
   * appended in pick order, so the list is not kept sorted and only the sort field carries route
   * order.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void mapPositionEvent(final EventManager.setMapPosition<MapPosition> event) {
    if (skipLineEvent) {
      skipLineEvent = false;
    } else {
      final MapPosition model = event.model;
      //选点类型 1为起始点 2为中间点 3为终点
      switch (pickType) {
        case 1:
          String startTag = "start_position_history";
          savePositionHistory(startTag, model);
          startPosition = model;
          // A null or empty name adds nothing after the address.
          String endName = TextUtils.isEmpty(model.getName()) ? "" : model.getName();
          mTvStartPos.setText(model.getAddress() + endName);
          if (!startPosAdded) {
            startPosAdded = true;
            lineEntries.add(new LineEntry(model.getAddress(), 1,
                    model.getCity(), model.getCountry(), model.getLon() + "",
                    model.getLat() + "", model.getProvince(), model.getName()));
          } else {
            for (LineEntry entry : lineEntries) {
              if (entry.getSort() == 1) {
                updateLineEntry(entry, model);
              }
            }
          }
          break;
        case 2:
          String middleTag = "middle_position_history";
          savePositionHistory(middleTag, model);
          // The target row is whichever TextView was last stored as the layout's tag by
          // openMiddlePicker or addMiddlePosition(true).
          TextView middlePos = (TextView) mLlMiddleLayout.getTag();
          middlePos.setText(model.getAddress() + model.getName());
          // Example: tag 2 gives sort 4; an existing sort-4 entry is updated in place, otherwise a
          // new one is appended.
          final int index = (int) middlePos.getTag();
          boolean found = false;
          for (int i = 0; i < lineEntries.size(); i++) {
            if (lineEntries.get(i).getSort() == index + 2) {
              found = true;
              updateLineEntry(lineEntries.get(i), model);
              break;
            }
          }
          if (!found) {
            lineEntries.add(new LineEntry(model.getAddress(), index + 2,
                    model.getCity(), model.getCountry(), model.getLon() + "",
                    model.getLat() + "", model.getProvince(), model.getName()));
          }
          // put replaces any earlier position under the same tag.
          middlePositions.put(index, model);
          Logger.info("mMiddlePosList.put(index, model)" + "index==" + index + "model= " + model);
          break;
        case 3:
          String endTag = "end_position_history";
          savePositionHistory(endTag, model);
          if (!endPosAdded) {
            endPosAdded = true;
            lineEntries.add(new LineEntry(model.getAddress(), 7, model.getCity(), model.getCountry(),
                    model.getLon() + "", model.getLat() + "", model.getProvince(), model.getName()));
          } else {
            for (LineEntry entry : lineEntries) {
              if (entry.getSort() == 7) {
                updateLineEntry(entry, model);
              }
            }
          }
          endPosition = model;
          mTvEndPos.setText(model.getAddress() + model.getName());
          break;
      }
      // Runs for any pickType, including 0 before any pick, when the switch fills nothing.
      presenter.refreshPrice();
    }
  }

  @Override
  public MapPosition getStartPosition() {
    return startPosition;
  }

  /**
   * Sets the start from outside the map screen; the label gets only the address, without the name
   * a map pick appends, and no history is saved. The sort-1 entry is added once and updated after
   * that.
   */
  @Override
  public void setStartPosition(MapPosition startPosition) {
    this.startPosition = startPosition;
    mTvStartPos.setText(startPosition.getAddress());
    if (!startPosAdded) {
      startPosAdded = true;
      lineEntries.add(new LineEntry(startPosition.getAddress(), 1,
              startPosition.getCity(), startPosition.getCountry(),
              startPosition.getLon() + "", startPosition.getLat() + "",
              startPosition.getProvince(), startPosition.getName()));
    } else {
      for (LineEntry entry : lineEntries) {
        if (entry.getSort() == 1) {
          updateLineEntry(entry, startPosition);
        }
      }
    }
    presenter.refreshPrice();
  }

  @Override
  public MapPosition getEndPosition() {
    return endPosition;
  }

  @Override
  public SparseArray<MapPosition> getMiddlePositions() {
    return middlePositions;
  }

  /**
   * The cost is shown with a ￥ prefix, and getCost returns the label with that prefix:
   * setCost("12") then getCost() gives "￥12".
   */
  @Override
  public void setCost(String cost) {
    mTvDeliverCost.setText("￥" + cost);
  }

  @Override
  public String getCost() {
    return mTvDeliverCost.getText().toString();
  }

  @Override
  public String getCouponCode() {
    return "";
  }

  /**
   * Empty string while no car model has been set by setCarModels.
   */
  @Override
  public String getCarModelId() {
    return carModel != null ? carModel.getModelId() : "";
  }

  @Override
  public String getTime() {
    return mTvDeliverTime.getText().toString();
  }

  @Override
  public String getRemark() {
    return mEtRemark.getText().toString();
  }

  @Override
  public String getName() {
    return mEtDeliverName.getText().toString();
  }

  @Override
  public String getPhone() {
    return mEtDeliverPhone.getText().toString();
  }

  /**
   * Shows the models with the first one selected and stored in carModel; a tap changes both the
   * selection and carModel, then refreshes the price.
   */
  @Override
  public void setCarModels(List<CarModel> models) {
    final CarModelSingleAdapter adapter = new CarModelSingleAdapter(activity);
    adapter.addAll(models);
    mRecyclerView.setAdapter(adapter);
    adapter.setSelectedPosition(0);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    carModel = adapter.getItem(adapter.getSelectedPosition());
    mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity) {
      @Override
      protected void onItemClick(View view, int position) {
        adapter.setSelectedPosition(position);
        carModel = (CarModel) adapter.getItem(position);
        presenter.refreshPrice();
      }

    });
  }

  /**
   * Read from the host activity's preferences, like lat and lon below.
   */
  @Override
  public String getCityCode() {
    return activity.getPreference("cityCode");
  }

  @Override
  public String getStartPositionText() {
    return mTvStartPos.getText().toString();
  }

  @Override
  public String getEndPositionText() {
    return mTvEndPos.getText().toString();
  }

  /**
   * The route as the presenter reads it through getLineEntries, which hands out this list itself,
   * so every add, update and removal here is seen there.
   */
  private List<LineEntry> lineEntries = new ArrayList<>();

  @Override
  public List<LineEntry> getLineEntries() {
    return lineEntries;
  }


  /**
   * Keeps up to five recent positions per slot, newest first, as JSON in the preference named
   * fileName. A position whose address + name equals a stored one is not saved again and keeps its
   * place. Example: with five stored, index 4 is dropped and the new one goes to index 0. Any
   * exception, such as a cache that is not a JSON list, is logged and nothing is saved.
   */
  private void savePositionHistory(String fileName, MapPosition model) {
    try {
      String cache = activity.getPreference(fileName);
      List<MapPosition> list = gson.fromJson(cache, new TypeToken<List<MapPosition>>() {
      }.getType());
      if (list != null) {
        for (MapPosition p : list) {
          String ad1 = p.getAddress() + p.getName();
          String ad2 = model.getAddress() + model.getName();
          if (ad1.equals(ad2)) {
            return;
          }
        }
        final int size = list.size();
        Logger.debug("test==listsize " + fileName + " size=" + size);
        if (size < 5) {
          list.add(0, model);
        } else {
          list.remove(4);
          list.add(0, model);
        }
      } else {
        // Nothing parsed from the cache: start a one-element list.
        list = new ArrayList<>();
        list.add(model);
      }
      String json = gson.toJson(list);
      activity.savePreference(fileName, json);
    } catch (Exception e) {
      Logger.info("test==savePositionHistory " + e.getMessage());
      e.printStackTrace();
    }
  }

  private Gson gson;

  @Override
  public String getLatitude() {
    return activity.getPreference("lat");
  }

  @Override
  public String getLongitude() {
    return activity.getPreference("lon");
  }

  /**
   * Rewrites an entry in place from a MapPosition; the sort is left as it is, so the entry keeps
   * its route slot, and coordinates are stored as strings.
   */
  private void updateLineEntry(LineEntry entry, MapPosition model) {
    entry.setAddress(model.getAddress());
    entry.setCity(model.getCity());
    entry.setCountry(model.getCountry());
    entry.setLon(model.getLon() + "");
    entry.setLat(model.getLat() + "");
    entry.setLineName(model.getName());
    entry.setProvince(model.getProvince());
  }

  private String extraText;
  private String phoneNumber;

  /**
   * Reads the picked contact's display name and _ID, queries that contact's phone rows by ID, and
   * fills the name and phone fields. Each phone row overwrites the one before, so the last number
   * wins, and a contact with no numbers leaves both fields unchanged.
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    if (resultCode != Activity.RESULT_OK)
      return;
    if (intent != null) {
      ContentResolver reContentResolverol = activity.getContentResolver();
      Uri contactData = intent.getData();
      // managedQuery ties this cursor to the activity's lifecycle, so only phones is closed in the
      // finally block.
      Cursor cursor = activity.managedQuery(contactData, null, null, null, null);
      cursor.moveToFirst();
      Cursor phones = null;

      try {
        // 取得联系人名字
        int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
        String name = cursor.getString(nameFieldColumnIndex);

        // 取得电话号码
        String ContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        phones = reContentResolverol.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                new String[]{ContactId}, null);
        while (phones.moveToNext()) {
          this.phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
          // Spaces and dashes are stripped, then a leading "+86" is dropped: "+86 123-4567"
          // becomes "1234567". substring(3) runs only after the check, so a short number is shown
          // as it is.
          String st = this.phoneNumber.replace(" ", "");
          String f2 = st.replace("-", "");
          if (f2.startsWith("+86")) {
            String s22 = f2.substring(3, f2.length());
            mEtDeliverPhone.setText(s22);
          } else {
            mEtDeliverPhone.setText(f2);
          }
          mEtDeliverName.setText(name);
        }
      } catch (Exception e) {
        // Any failure while reading the contact clears both fields.
        mEtDeliverPhone.setText("");
        mEtDeliverName.setText("");
        e.printStackTrace();
      } finally {
        if (phones != null) {
          phones.close();
        }
      }
    }
  }

  /**
   * Shows its clear icon only while the watched field has text; INVISIBLE keeps the icon's space
   * in the layout so the row does not shift.
   */
  private class ClearButtonWatcher implements TextWatcher {

    private View clearButton;

    public ClearButtonWatcher(View clearButton) {
      this.clearButton = clearButton;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      if (TextUtils.isEmpty(s.toString())) {
        clearButton.setVisibility(View.INVISIBLE);
      } else {
        clearButton.setVisibility(View.VISIBLE);
      }
    }
  }
}
