/*
 * Holds an order record and its nested charge, rental-cost and rental-order lists as string-valued
 * beans, with Lombok generating accessors, equality and toString. Each class crosses Android
 * Parcels through a matched pair: writeToParcel writes fields in a fixed sequence, and the Parcel
 * constructor, reached through the static CREATOR, reads them back in that same sequence. Lists
 * nest recursively: the top-level object writes its three lists, each element writes its own
 * fields, and RentCostListBean goes two levels deeper through item and day-cost beans. Any field
 * added or moved must change on both sides, in the same position.
 */
package com.selmenix.electriccars.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates getters, setters, toString, equals and hashCode over every field including the
 * three lists, plus a public no-argument constructor; an instance built that way has every field
 * null until set.
 */
@Getter
@ToString
@Setter
@EqualsAndHashCode
@NoArgsConstructor
public class OrderCarModel implements Parcelable {

    private String ret;
    private String changeFlag;
    private String successTime;
    private String applyTime;
    /**
     * Amount-style values such as this and orderTBal are kept as the strings received; nothing in
     * this class parses, rounds or checks them.
     */
    private String earnestBal;
    private String payFlag;
    private String orderTBal;
    private String applyMode;
    private String invoiceFlag;
    private String orderId;
    private String custId;
    private String orderStatusName;
    private String cancelTime;
    private String approvalFlag;
    private String msg;
    private String orderStatus;
    private String useReasonCode;
    private String orderNo;
    private String publicAffFlag;
    private String payCustName;
    private String custName;
    private String shareType;
    private String payFlagName;
    private String mobile;
    private List<PrcChargeDetListBean> prcChargeDetList;
    private List<RentCostListBean> rentCostList;
    private List<RentOrderListBean> rentOrderList;

    /**
     * A Parcel carries no field names, so the 24 strings are read in exactly the sequence
     * writeToParcel wrote them; a shift of one position would put every later value into the wrong
     * field without any error.
     */
    protected OrderCarModel(Parcel in) {
        ret = in.readString();
        changeFlag = in.readString();
        successTime = in.readString();
        applyTime = in.readString();
        earnestBal = in.readString();
        payFlag = in.readString();
        orderTBal = in.readString();
        applyMode = in.readString();
        invoiceFlag = in.readString();
        orderId = in.readString();
        custId = in.readString();
        orderStatusName = in.readString();
        cancelTime = in.readString();
        approvalFlag = in.readString();
        msg = in.readString();
        orderStatus = in.readString();
        useReasonCode = in.readString();
        orderNo = in.readString();
        publicAffFlag = in.readString();
        payCustName = in.readString();
        custName = in.readString();
        shareType = in.readString();
        payFlagName = in.readString();
        mobile = in.readString();
        // readList appends into an existing list instead of returning one, so each field first
        // gets a fresh ArrayList; the three list fields are therefore never null after
        // unparcelling. The bean class loader lets the Parcel resolve the element classes that
        // writeList recorded.
        prcChargeDetList = new ArrayList<PrcChargeDetListBean>();
        in.readList(prcChargeDetList, PrcChargeDetListBean.class.getClassLoader());
        rentCostList = new ArrayList<RentCostListBean>();
        in.readList(rentCostList, RentCostListBean.class.getClassLoader());
        rentOrderList = new ArrayList<RentOrderListBean>();
        in.readList(rentOrderList, RentOrderListBean.class.getClassLoader());
    }

    /**
     * Parcelable requires this static field; the framework calls createFromParcel to restore one
     * object and newArray when restoring an array of them.
     */
    public static final Creator<OrderCarModel> CREATOR = new Creator<OrderCarModel>() {
        public OrderCarModel createFromParcel(Parcel source) {
            return new OrderCarModel(source);
        }

        public OrderCarModel[] newArray(int size) {
            return new OrderCarModel[size];
        }
    };

    /**
     * Zero declares that no file descriptors are written into the Parcel; the nested beans return
     * the same value for the same reason.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. This sequence, the strings first and then the three lists, is the contract
     * the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ret);
        dest.writeString(changeFlag);
        dest.writeString(successTime);
        dest.writeString(applyTime);
        dest.writeString(earnestBal);
        dest.writeString(payFlag);
        dest.writeString(orderTBal);
        dest.writeString(applyMode);
        dest.writeString(invoiceFlag);
        dest.writeString(orderId);
        dest.writeString(custId);
        dest.writeString(orderStatusName);
        dest.writeString(cancelTime);
        dest.writeString(approvalFlag);
        dest.writeString(msg);
        dest.writeString(orderStatus);
        dest.writeString(useReasonCode);
        dest.writeString(orderNo);
        dest.writeString(publicAffFlag);
        dest.writeString(payCustName);
        dest.writeString(custName);
        dest.writeString(shareType);
        dest.writeString(payFlagName);
        dest.writeString(mobile);
        // writeList stores each element with its class name followed by the element's own
        // writeToParcel output, so element order and element types survive the round trip.
        dest.writeList(prcChargeDetList);
        dest.writeList(rentCostList);
        dest.writeList(rentOrderList);
    }

    /**
     * A single charge line of four strings. Its only constructor is the protected Parcel one, so
     * outside this package and its subclasses instances come only through CREATOR.
     */
    @ToString
    @Setter
    @EqualsAndHashCode
    @Getter
    public static class PrcChargeDetListBean implements Parcelable{

        private String needFlag;
        private String itemName;
        private String itemDesc;
        private String pricingAmt;

        /**
         * Reads the four strings in the same order writeToParcel writes them: needFlag, itemName,
         * itemDesc, pricingAmt.
         */
        protected PrcChargeDetListBean(Parcel in) {
            needFlag = in.readString();
            itemName = in.readString();
            itemDesc = in.readString();
            pricingAmt = in.readString();

        }

        public static final Creator<PrcChargeDetListBean> CREATOR = new Creator<PrcChargeDetListBean>() {
            @Override
            public PrcChargeDetListBean createFromParcel(Parcel in) {
                return new PrcChargeDetListBean(in);
            }

            @Override
            public PrcChargeDetListBean[] newArray(int size) {
                return new PrcChargeDetListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(needFlag);
            dest.writeString(itemName);
            dest.writeString(itemDesc);
            dest.writeString(pricingAmt);
        }
    }

    /**
     * Groups rental cost items under one licenseNo; the item list is parcelled with the same
     * generic list mechanism the top-level lists use.
     */
    @ToString
    @Setter
    @EqualsAndHashCode
    @Getter
    public static class RentCostListBean implements Parcelable{

        private String licenseNo;
        private List<RentCostItemListBean> rentCostItemList;

        protected RentCostListBean(Parcel in) {
            licenseNo = in.readString();
            // Same pattern as the outer constructor: a fresh list is filled by readList, so
            // rentCostItemList is non-null after unparcelling.
            rentCostItemList = new ArrayList<RentCostItemListBean>();
            in.readList(rentCostItemList, RentCostItemListBean.class.getClassLoader());
        }

        public static final Creator<RentCostListBean> CREATOR = new Creator<RentCostListBean>() {
            @Override
            public RentCostListBean createFromParcel(Parcel in) {
                return new RentCostListBean(in);
            }

            @Override
            public RentCostListBean[] newArray(int size) {
                return new RentCostListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(licenseNo);
            dest.writeList(rentCostItemList);
        }

        /**
         * Serves two row shapes, chosen by which constructor is called: one carrying licenseNo and
         * head, the other carrying amount, price and a start/end range. Both share one Parcel
         * layout, so fields a shape leaves unset travel as null strings.
         */
        @EqualsAndHashCode
        @Getter
        @Setter
        @ToString
        public static class RentCostItemListBean implements Parcelable{

            private String itemName;
            private String itemDesc;
            private String pricingAmt;
            private List<RentCostItemDayCostListBean> rentCostItemDayCostList;
            private String licenseNo;
            private boolean head;
            private String amount;
            private String amt;
            private String itemStartValue;
            private String itemEndValue;
            private String bottomInfo;

            /**
             * Only licenseNo and head are set; every other string field stays null, including
             * bottomInfo and the day-cost list.
             */
            public RentCostItemListBean(String licenseNo, boolean head) {
                this.licenseNo = licenseNo;
                this.head = head;
            }

            /**
             * head stays false here. bottomInfo is derived once and later setters do not recompute
             * it; start "08:00" and end "10:00" give "08:00 - 10:00", and a null end gives "08:00
             * - null" through string concatenation.
             */
            public RentCostItemListBean(String amount, String pricingAmt, String itemStartValue, String itemEndValue) {
                this.amount = amount;
                this.pricingAmt = pricingAmt;
                this.itemStartValue = itemStartValue;
                this.itemEndValue = itemEndValue;
                this.bottomInfo = this.itemStartValue + " - " + this.itemEndValue;
            }

            /**
             * The read order must mirror writeToParcel exactly, including the single byte for head
             * that sits between licenseNo and amount.
             */
            protected RentCostItemListBean(Parcel in) {
                itemName = in.readString();
                itemDesc = in.readString();
                pricingAmt = in.readString();
                // Unlike the generic lists, this one is read with createTypedArrayList and the
                // element CREATOR, matching writeTypedList, which stores no class names. It
                // returns null when a null list was written, so this field can be null after
                // unparcelling.
                rentCostItemDayCostList = in.createTypedArrayList(RentCostItemDayCostListBean.CREATOR);
                licenseNo = in.readString();
                // head travels as one byte, 1 for true and 0 for false; any non-zero byte reads
                // back as true.
                head = in.readByte() != 0;
                amount = in.readString();
                amt = in.readString();
                itemStartValue = in.readString();
                itemEndValue = in.readString();
                bottomInfo = in.readString();
            }

            public static final Creator<RentCostItemListBean> CREATOR = new Creator<RentCostItemListBean>() {
                @Override
                public RentCostItemListBean createFromParcel(Parcel in) {
                    return new RentCostItemListBean(in);
                }

                @Override
                public RentCostItemListBean[] newArray(int size) {
                    return new RentCostItemListBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(itemName);
                dest.writeString(itemDesc);
                dest.writeString(pricingAmt);
                // Must stay paired with createTypedArrayList in the constructor; switching only
                // one side to writeList would misread this list and every field after it.
                dest.writeTypedList(rentCostItemDayCostList);
                dest.writeString(licenseNo);
                dest.writeByte((byte) (head ? 1 : 0));
                dest.writeString(amount);
                dest.writeString(amt);
                dest.writeString(itemStartValue);
                dest.writeString(itemEndValue);
                dest.writeString(bottomInfo);
            }

            /**
             * A per-day cost entry of four strings. callSuper = false makes equality compare only
             * these fields, which for a class extending Object matches Lombok's default.
             */
            @ToString
            @Setter
            @EqualsAndHashCode(callSuper = false)
            @Getter
            public static class RentCostItemDayCostListBean implements Parcelable {

                private String amount;
                private String amt;
                private String itemStartValue;
                private String itemEndValue;

                /**
                 * Reads in write order: amount, amt, itemStartValue, itemEndValue.
                 */
                protected RentCostItemDayCostListBean(Parcel in) {
                    amount = in.readString();
                    amt = in.readString();
                    itemStartValue = in.readString();
                    itemEndValue = in.readString();
                }

                public static final Creator<RentCostItemDayCostListBean> CREATOR = new Creator<RentCostItemDayCostListBean>() {
                    @Override
                    public RentCostItemDayCostListBean createFromParcel(Parcel in) {
                        return new RentCostItemDayCostListBean(in);
                    }

                    @Override
                    public RentCostItemDayCostListBean[] newArray(int size) {
                        return new RentCostItemDayCostListBean[size];
                    }
                };

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(amount);
                    dest.writeString(amt);
                    dest.writeString(itemStartValue);
                    dest.writeString(itemEndValue);
                }
            }
        }
    }

    /**
     * One rental entry of 28 string fields, none parsed or checked here; the generated equals and
     * hashCode span all 28.
     */
    @EqualsAndHashCode
    @Getter
    @ToString
    @Setter
    public static class RentOrderListBean implements Parcelable{

        private String hcactTime;
        private String modelImgUrl;
        private String rtrcMode;
        private String hcRtId;
        private String hcRtName;
        private String rentType;
        private String qcactTime;
        private String qcNo;
        private String driveKm;
        private String qcLon;
        private String rentStatus;
        private String equipId;
        private String rentTypeName;
        private String rtrcModeName;
        private String licenseNo;
        private String hcLat;
        private String hcLon;
        private String qcRtId;
        private String qcRtName;
        private String pttrcTime;
        private String tcMode;
        private String tcModeName;
        private String modelId;
        private String rentStatusName;
        private String modelName;
        private String qcLat;
        private String prtrcTime;
        private String violationResult;

        /**
         * The 28 strings are read in the order writeToParcel writes them. With this many fields of
         * one type, a swapped pair raises no error and simply exchanges the two values.
         */
        protected RentOrderListBean(Parcel in) {
            hcactTime = in.readString();
            modelImgUrl = in.readString();
            rtrcMode = in.readString();
            hcRtId = in.readString();
            hcRtName = in.readString();
            rentType = in.readString();
            qcactTime = in.readString();
            qcNo = in.readString();
            driveKm = in.readString();
            qcLon = in.readString();
            rentStatus = in.readString();
            equipId = in.readString();
            rentTypeName = in.readString();
            rtrcModeName = in.readString();
            licenseNo = in.readString();
            hcLat = in.readString();
            hcLon = in.readString();
            qcRtId = in.readString();
            qcRtName = in.readString();
            pttrcTime = in.readString();
            tcMode = in.readString();
            tcModeName = in.readString();
            modelId = in.readString();
            rentStatusName = in.readString();
            modelName = in.readString();
            qcLat = in.readString();
            prtrcTime = in.readString();
            violationResult = in.readString();
        }

        public static final Creator<RentOrderListBean> CREATOR = new Creator<RentOrderListBean>() {
            @Override
            public RentOrderListBean createFromParcel(Parcel in) {
                return new RentOrderListBean(in);
            }

            @Override
            public RentOrderListBean[] newArray(int size) {
                return new RentOrderListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This write sequence is mirrored field for field by the Parcel constructor. The licenseNo
         * here is separate from the licenseNo fields in the rent cost beans, and no code links
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(hcactTime);
            dest.writeString(modelImgUrl);
            dest.writeString(rtrcMode);
            dest.writeString(hcRtId);
            dest.writeString(hcRtName);
            dest.writeString(rentType);
            dest.writeString(qcactTime);
            dest.writeString(qcNo);
            dest.writeString(driveKm);
            dest.writeString(qcLon);
            dest.writeString(rentStatus);
            dest.writeString(equipId);
            dest.writeString(rentTypeName);
            dest.writeString(rtrcModeName);
            dest.writeString(licenseNo);
            dest.writeString(hcLat);
            dest.writeString(hcLon);
            dest.writeString(qcRtId);
            dest.writeString(qcRtName);
            dest.writeString(pttrcTime);
            dest.writeString(tcMode);
            dest.writeString(tcModeName);
            dest.writeString(modelId);
            dest.writeString(rentStatusName);
            dest.writeString(modelName);
            dest.writeString(qcLat);
            dest.writeString(prtrcTime);
            dest.writeString(violationResult);
        }
    }


}
