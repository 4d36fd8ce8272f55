/*
 * Carries one order for the order screens, with Lombok supplying accessors, equals, hashCode,
 * toString and an empty constructor. Its Parcelable half flattens the object for passing between
 * components. writeToParcel writes ret as an int, every other scalar as a string and finally the
 * delivery-point list; the protected constructor reads them back in exactly that sequence, and
 * CREATOR is the hook Android uses to invoke it. Delivery points use a nested bean with its own
 * Parcel code and CREATOR, carried as a typed list.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One order as the order screens show it: the summary of an order list entry (status, amounts,
 * delivery points) or the status answer of an order request. Passed between screens as a
 * Parcelable.
 */
@Data
@NoArgsConstructor
public class OrderModel implements Parcelable {

    /**
     * Parcelled with writeInt and readInt, unlike the string fields; the two calls must stay
     * paired, since reading it with readString would misalign every field after it.
     */
    private int ret;
    private String msg;
    private String orderNo;
    private String orderStatus;
    private String orderStatusName;
    private String orderType;
    private String orderTypeName;
    /**
     * Money and distance values such as orderTBal, payMoney and distance are text exactly as
     * received; nothing here converts them.
     */
    private String orderTBal;
    private String payMoney;
    private String payFlag;
    private String chargeStatus;
    private String existsUndoAppFlag;
    private String rentManyFlag;
    private String deliverManyFlag;
    private String applyTime;
    private String custName;
    private String mobile;
    private String orderRemark;
    private String remark;
    private String deliverStatus;
    private String deliverStatusName;
    private String planDeliverAmt;
    private String planDeliverTime;
    private String modelImgUrl;
    private String itemInformation;
    private String distance;
    private String vehicleRequire;
    private String vehicleRequireName;
    private String driverRequire;
    private String matchFlag;
    private String startAddress;
    private String endAddress;
    private String time;
    private String address;
    /**
     * May be null; a null list survives the round trip as null, and a non-null one returns as an
     * ArrayList rebuilt through LineListBean.CREATOR.
     */
    private List<LineListBean> lineList;

    /**
     * The sequence must mirror writeToParcel one to one, because Parcel has no field names. For
     * example, dropping the msg line would leave msg null and read msg's text into orderNo,
     * shifting every later field by one.
     */
    protected OrderModel(Parcel in) {
        ret = in.readInt();
        msg = in.readString();
        orderNo = in.readString();
        orderStatus = in.readString();
        orderStatusName = in.readString();
        orderType = in.readString();
        orderTypeName = in.readString();
        orderTBal = in.readString();
        payMoney = in.readString();
        payFlag = in.readString();
        chargeStatus = in.readString();
        existsUndoAppFlag = in.readString();
        rentManyFlag = in.readString();
        deliverManyFlag = in.readString();
        applyTime = in.readString();
        custName = in.readString();
        mobile = in.readString();
        orderRemark = in.readString();
        remark = in.readString();
        deliverStatus = in.readString();
        deliverStatusName = in.readString();
        planDeliverAmt = in.readString();
        planDeliverTime = in.readString();
        modelImgUrl = in.readString();
        itemInformation = in.readString();
        distance = in.readString();
        vehicleRequire = in.readString();
        vehicleRequireName = in.readString();
        driverRequire = in.readString();
        matchFlag = in.readString();
        startAddress = in.readString();
        endAddress = in.readString();
        time = in.readString();
        address = in.readString();
        // This is the last read, matching the final writeTypedList; nothing may be inserted after
        // one without the other.
        lineList = in.createTypedArrayList(LineListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ret);
        dest.writeString(msg);
        dest.writeString(orderNo);
        dest.writeString(orderStatus);
        dest.writeString(orderStatusName);
        dest.writeString(orderType);
        dest.writeString(orderTypeName);
        dest.writeString(orderTBal);
        dest.writeString(payMoney);
        dest.writeString(payFlag);
        dest.writeString(chargeStatus);
        dest.writeString(existsUndoAppFlag);
        dest.writeString(rentManyFlag);
        dest.writeString(deliverManyFlag);
        dest.writeString(applyTime);
        dest.writeString(custName);
        dest.writeString(mobile);
        dest.writeString(orderRemark);
        dest.writeString(remark);
        dest.writeString(deliverStatus);
        dest.writeString(deliverStatusName);
        dest.writeString(planDeliverAmt);
        dest.writeString(planDeliverTime);
        dest.writeString(modelImgUrl);
        dest.writeString(itemInformation);
        dest.writeString(distance);
        dest.writeString(vehicleRequire);
        dest.writeString(vehicleRequireName);
        dest.writeString(driverRequire);
        dest.writeString(matchFlag);
        dest.writeString(startAddress);
        dest.writeString(endAddress);
        dest.writeString(time);
        dest.writeString(address);
        // Writes the element count and then each point through LineListBean.writeToParcel, or a
        // null marker if the list is null.
        dest.writeTypedList(lineList);
    }

    @Override
    public int describeContents() {
        // 0 means nothing special, such as a file descriptor, is inside.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild an OrderModel; newArray only makes an
     * empty array of the given size.
     */
    public static final Creator<OrderModel> CREATOR = new Creator<OrderModel>() {
        @Override
        public OrderModel createFromParcel(Parcel in) {
            return new OrderModel(in);
        }

        @Override
        public OrderModel[] newArray(int size) {
            return new OrderModel[size];
        }
    };

    /**
     * One delivery point of the order, in route order.
     */
    @Data
    @NoArgsConstructor
    public static class LineListBean implements Parcelable {

        /**
         * Separate from DeliverOrderModel.LineListBean although the fields match, so values cannot
         * be passed between the two without copying; lat and lon stay text.
         */
        private String delLineId;
        private String deliverId;
        private String sort;
        private String province;
        private String city;
        private String country;
        private String address;
        private String lat;
        private String lon;

        /**
         * Reads the nine fields in the order writeToParcel writes them; any mismatch shifts every
         * value read afterwards, including those of later points.
         */
        protected LineListBean(Parcel in) {
            delLineId = in.readString();
            deliverId = in.readString();
            sort = in.readString();
            province = in.readString();
            city = in.readString();
            country = in.readString();
            address = in.readString();
            lat = in.readString();
            lon = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(delLineId);
            dest.writeString(deliverId);
            dest.writeString(sort);
            dest.writeString(province);
            dest.writeString(city);
            dest.writeString(country);
            dest.writeString(address);
            dest.writeString(lat);
            dest.writeString(lon);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Needed by the parent's createTypedArrayList to rebuild each point; without it lineList
         * cannot be read back.
         */
        public static final Creator<LineListBean> CREATOR = new Creator<LineListBean>() {
            @Override
            public LineListBean createFromParcel(Parcel in) {
                return new LineListBean(in);
            }

            @Override
            public LineListBean[] newArray(int size) {
                return new LineListBean[size];
            }
        };
    }
}
