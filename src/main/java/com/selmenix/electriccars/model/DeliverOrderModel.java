/*
 * Carries one delivery order to and between screens, with Lombok generating accessors, equals,
 * hashCode and toString, plus an empty constructor whose fields are filled later. To cross a
 * Parcel the object flattens itself. writeToParcel writes each string field in declaration order
 * and then the route list, the protected constructor reads them back in that same order, and
 * CREATOR is what Android calls to do the reading. The nested route-point bean follows the same
 * scheme and travels as a typed list inside the parent, using its own CREATOR.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Details of one delivery order: its status, the people and vehicle involved, amounts and the route
 * points. ret is the answer code as text ("200" on success). Passed to MapAct as a Parcelable.
 */
@Data
@NoArgsConstructor
public class DeliverOrderModel implements Parcelable {

    /**
     * Kept as a String and parcelled with writeString, whereas OrderModel keeps ret as an int;
     * changing the type here means changing both parcel methods together.
     */
    private String ret;
    private String msg;
    private String remark;
    private String changeFlag;
    private String equipId;
    private String driverRequire;
    private String itemInformation;
    private String invoiceFlag;
    private String deliverTime;
    private String deliverStatus;
    private String deliverStatusName;
    private String orderStatusName;
    private String appointFlag;
    /**
     * Amounts, balances, times and flags in this class are all kept as received text; nothing here
     * parses or range-checks them.
     */
    private String insureAmt;
    private String planDeliverTime;
    private String approvalFlag;
    private String planDeliverAmt;
    private String insureFlag;
    private String deliverAmt;
    private String vehicleRequire;
    private String vehicleRequireName;
    private String useReasonCode;
    private String publicAffFlag;
    private String custName;
    private String actualCustName;
    private String actualCustMobile;
    private String actualCustId;
    private String mobile;
    private String modelImgUrl;
    private String successTime;
    private String expectedMileage;
    private String applyTime;
    private String deliverName;
    private String deliverTel;
    private String earnestBal;
    private String payFlag;
    private String payFlagName;
    private String appointCustId;
    private String orderTBal;
    private String licenseNo;
    private String applyMode;
    private String orderId;
    private String arriveName;
    private String arriveTel;
    private String arriveTime;
    private String planArriveTime;
    private String custId;
    private String cancelTime;
    private String orderNo;
    private String payCustName;
    private String shareType;
    /**
     * A null list is written as a null marker and read back as null; a non-null list comes back as
     * a new ArrayList whose elements are rebuilt through LineListBean.CREATOR.
     */
    private List<LineListBean> lineList;

    /**
     * Reads in exactly the order writeToParcel writes, because Parcel keeps no field names. One
     * missing, extra or swapped line here shifts every later value; for example, swapping remark
     * and changeFlag would put each one's text into the other.
     */
    protected DeliverOrderModel(Parcel in) {
        ret = in.readString();
        msg = in.readString();
        remark = in.readString();
        changeFlag = in.readString();
        equipId = in.readString();
        driverRequire = in.readString();
        itemInformation = in.readString();
        invoiceFlag = in.readString();
        deliverTime = in.readString();
        deliverStatus = in.readString();
        deliverStatusName = in.readString();
        orderStatusName = in.readString();
        appointFlag = in.readString();
        insureAmt = in.readString();
        planDeliverTime = in.readString();
        approvalFlag = in.readString();
        planDeliverAmt = in.readString();
        insureFlag = in.readString();
        deliverAmt = in.readString();
        vehicleRequire = in.readString();
        vehicleRequireName = in.readString();
        useReasonCode = in.readString();
        publicAffFlag = in.readString();
        custName = in.readString();
        actualCustName = in.readString();
        actualCustMobile = in.readString();
        actualCustId = in.readString();
        mobile = in.readString();
        modelImgUrl = in.readString();
        successTime = in.readString();
        expectedMileage = in.readString();
        applyTime = in.readString();
        deliverName = in.readString();
        deliverTel = in.readString();
        earnestBal = in.readString();
        payFlag = in.readString();
        payFlagName = in.readString();
        appointCustId = in.readString();
        orderTBal = in.readString();
        licenseNo = in.readString();
        applyMode = in.readString();
        orderId = in.readString();
        arriveName = in.readString();
        arriveTel = in.readString();
        arriveTime = in.readString();
        planArriveTime = in.readString();
        custId = in.readString();
        cancelTime = in.readString();
        orderNo = in.readString();
        payCustName = in.readString();
        shareType = in.readString();
        // Must stay last, matching the writeTypedList at the end of writeToParcel; the CREATOR
        // passed here decides the element type.
        lineList = in.createTypedArrayList(LineListBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeString(msg);
        dest.writeString(remark);
        dest.writeString(changeFlag);
        dest.writeString(equipId);
        dest.writeString(driverRequire);
        dest.writeString(itemInformation);
        dest.writeString(invoiceFlag);
        dest.writeString(deliverTime);
        dest.writeString(deliverStatus);
        dest.writeString(deliverStatusName);
        dest.writeString(orderStatusName);
        dest.writeString(appointFlag);
        dest.writeString(insureAmt);
        dest.writeString(planDeliverTime);
        dest.writeString(approvalFlag);
        dest.writeString(planDeliverAmt);
        dest.writeString(insureFlag);
        dest.writeString(deliverAmt);
        dest.writeString(vehicleRequire);
        dest.writeString(vehicleRequireName);
        dest.writeString(useReasonCode);
        dest.writeString(publicAffFlag);
        dest.writeString(custName);
        dest.writeString(actualCustName);
        dest.writeString(actualCustMobile);
        dest.writeString(actualCustId);
        dest.writeString(mobile);
        dest.writeString(modelImgUrl);
        dest.writeString(successTime);
        dest.writeString(expectedMileage);
        dest.writeString(applyTime);
        dest.writeString(deliverName);
        dest.writeString(deliverTel);
        dest.writeString(earnestBal);
        dest.writeString(payFlag);
        dest.writeString(payFlagName);
        dest.writeString(appointCustId);
        dest.writeString(orderTBal);
        dest.writeString(licenseNo);
        dest.writeString(applyMode);
        dest.writeString(orderId);
        dest.writeString(arriveName);
        dest.writeString(arriveTel);
        dest.writeString(arriveTime);
        dest.writeString(planArriveTime);
        dest.writeString(custId);
        dest.writeString(cancelTime);
        dest.writeString(orderNo);
        dest.writeString(payCustName);
        dest.writeString(shareType);
        // Writes the list length followed by each bean through its own writeToParcel, or a null
        // marker when the list is null.
        dest.writeTypedList(lineList);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors or other special objects.
        return 0;
    }

    /**
     * Android looks up this public static field by name when rebuilding the order; newArray just
     * allocates an empty array of the given size.
     */
    public static final Creator<DeliverOrderModel> CREATOR = new Creator<DeliverOrderModel>() {
        @Override
        public DeliverOrderModel createFromParcel(Parcel in) {
            return new DeliverOrderModel(in);
        }

        @Override
        public DeliverOrderModel[] newArray(int size) {
            return new DeliverOrderModel[size];
        }
    };

    /**
     * One route point of the delivery, in route order.
     */
    @Data
    @NoArgsConstructor
    public static class LineListBean implements Parcelable {

        /**
         * A separate type from OrderModel.LineListBean despite having the same fields, so one
         * cannot be assigned to the other; lat and lon are text and are not parsed here.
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
         * Mirrors the bean's writeToParcel field for field; both must change together, or every
         * value read after it, including later points, shifts.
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
         * Used by the parent constructor's createTypedArrayList; renaming or removing it breaks
         * unparcelling of lineList.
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
