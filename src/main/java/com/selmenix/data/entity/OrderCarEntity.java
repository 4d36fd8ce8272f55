/*
 * A plain data holder for one car order, built as a tree: the top-level fields, then three lists
 * of nested beans for charge lines, cost groups and rent entries. Each cost group in turn holds
 * cost items, and each cost item holds per-day cost entries, so the tree is four levels deep on
 * that branch. Nothing here computes, checks or links any value. Code that reads or fills the tree
 * must walk the lists itself and treat every field as text that may be null.
 */
package com.selmenix.data.entity;

import java.util.List;

import lombok.Data;

@Data
public class OrderCarEntity {
    /**
     * Every scalar field in the file is a String. Any arithmetic, date handling or comparison
     * therefore needs the caller to parse the text, and to cope with null when a field was never
     * set.
     */
    private String ret;
    private String changeFlag;
    private String successTime;
    private String applyTime;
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
    /**
     * orderStatus and orderStatusName are two independent fields, as are payFlag and payFlagName.
     * Setting one never updates the other, so whoever fills the bean must keep each pair
     * consistent.
     */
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
     * Being static, this class can be created without an OrderCarEntity. Because its getters and
     * setters are written by hand, Lombok skips generating those. It still generates equals,
     * hashCode and toString over all four fields.
     */
    @Data
    public static class PrcChargeDetListBean {
        private String needFlag;
        private String itemName;
        private String itemDesc;
        /**
         * This field has the same name and type as pricingAmt in RentCostItemListBean, but the two
         * classes are separate and share no code.
         */
        private String pricingAmt;

        public String getNeedFlag() {
            return needFlag;
        }

        public void setNeedFlag(String needFlag) {
            this.needFlag = needFlag;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getPricingAmt() {
            return pricingAmt;
        }

        public void setPricingAmt(String pricingAmt) {
            this.pricingAmt = pricingAmt;
        }
    }

    /**
     * Groups cost items under one licenseNo. Entries in rentOrderList also carry a licenseNo, but
     * nothing here links a cost group to a rent entry. Any matching must compare the two strings
     * by hand.
     */
    @Data
    public static class RentCostListBean {
        private String licenseNo;
        /**
         * This list may be null. Each element can hold its own list of day costs, so a full walk
         * is three nested loops from rentCostList down.
         */
        private List<RentCostItemListBean> rentCostItemList;

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        /**
         * Returns the stored list itself, so adding or removing elements through it changes this
         * bean's state directly.
         */
        public List<RentCostItemListBean> getRentCostItemList() {
            return rentCostItemList;
        }

        public void setRentCostItemList(List<RentCostItemListBean> rentCostItemList) {
            this.rentCostItemList = rentCostItemList;
        }

        /**
         * Carries the same itemName, itemDesc and pricingAmt trio as PrcChargeDetListBean, but it
         * adds a per-day breakdown in place of needFlag.
         */
        @Data
        public static class RentCostItemListBean {
            private String itemName;
            private String itemDesc;
            private String pricingAmt;
            private List<RentCostItemDayCostListBean> rentCostItemDayCostList;

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public String getPricingAmt() {
                return pricingAmt;
            }

            public void setPricingAmt(String pricingAmt) {
                this.pricingAmt = pricingAmt;
            }

            public List<RentCostItemDayCostListBean> getRentCostItemDayCostList() {
                return rentCostItemDayCostList;
            }

            /**
             * Stores the caller's list as given. Later changes the caller makes to that list show
             * up here, and the reverse also holds.
             */
            public void setRentCostItemDayCostList(List<RentCostItemDayCostListBean> rentCostItemDayCostList) {
                this.rentCostItemDayCostList = rentCostItemDayCostList;
            }

            @Data
            public static class RentCostItemDayCostListBean {
                private String amount;
                /**
                 * amount and amt are two distinct fields with no link between them. Setting one
                 * leaves the other unchanged.
                 */
                private String amt;
                /**
                 * itemStartValue and itemEndValue are stored as free text. Nothing checks their
                 * order, format or that both are present.
                 */
                private String itemStartValue;
                private String itemEndValue;

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public String getAmt() {
                    return amt;
                }

                public void setAmt(String amt) {
                    this.amt = amt;
                }

                public String getItemStartValue() {
                    return itemStartValue;
                }

                public void setItemStartValue(String itemStartValue) {
                    this.itemStartValue = itemStartValue;
                }

                public String getItemEndValue() {
                    return itemEndValue;
                }

                public void setItemEndValue(String itemEndValue) {
                    this.itemEndValue = itemEndValue;
                }
            }
        }
    }

    /**
     * Holds 28 string fields, each with a hand-written getter and setter. Lombok therefore adds
     * only equals, hashCode, toString and the constructor for this class.
     */
    @Data
    public static class RentOrderListBean {
        private String hcactTime;
        private String modelImgUrl;
        private String rtrcMode;
        private String hcRtId;
        private String hcRtName;
        /**
         * rentType, rtrcMode, tcMode and rentStatus each have a matching ...Name field that is
         * stored separately, not derived. Editing a code field leaves its name field stale unless
         * both are set.
         */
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
        /**
         * hcLat/hcLon and qcLat/qcLon are separate strings. Nothing keeps a latitude paired with
         * its longitude, and nothing parses either one or checks its range.
         */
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
        /**
         * Read from and written to as plain text, like every other field in this class.
         */
        private String violationResult;

        public String getHcactTime() {
            return hcactTime;
        }

        public void setHcactTime(String hcactTime) {
            this.hcactTime = hcactTime;
        }

        public String getModelImgUrl() {
            return modelImgUrl;
        }

        public void setModelImgUrl(String modelImgUrl) {
            this.modelImgUrl = modelImgUrl;
        }

        public String getRtrcMode() {
            return rtrcMode;
        }

        public void setRtrcMode(String rtrcMode) {
            this.rtrcMode = rtrcMode;
        }

        public String getHcRtId() {
            return hcRtId;
        }

        public void setHcRtId(String hcRtId) {
            this.hcRtId = hcRtId;
        }

        public String getHcRtName() {
            return hcRtName;
        }

        public void setHcRtName(String hcRtName) {
            this.hcRtName = hcRtName;
        }

        public String getRentType() {
            return rentType;
        }

        public void setRentType(String rentType) {
            this.rentType = rentType;
        }

        public String getQcactTime() {
            return qcactTime;
        }

        public void setQcactTime(String qcactTime) {
            this.qcactTime = qcactTime;
        }

        public String getQcNo() {
            return qcNo;
        }

        public void setQcNo(String qcNo) {
            this.qcNo = qcNo;
        }

        public String getDriveKm() {
            return driveKm;
        }

        public void setDriveKm(String driveKm) {
            this.driveKm = driveKm;
        }

        public String getQcLon() {
            return qcLon;
        }

        public void setQcLon(String qcLon) {
            this.qcLon = qcLon;
        }

        public String getRentStatus() {
            return rentStatus;
        }

        public void setRentStatus(String rentStatus) {
            this.rentStatus = rentStatus;
        }

        public String getEquipId() {
            return equipId;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public String getRentTypeName() {
            return rentTypeName;
        }

        public void setRentTypeName(String rentTypeName) {
            this.rentTypeName = rentTypeName;
        }

        public String getRtrcModeName() {
            return rtrcModeName;
        }

        public void setRtrcModeName(String rtrcModeName) {
            this.rtrcModeName = rtrcModeName;
        }

        public String getLicenseNo() {
            return licenseNo;
        }

        public void setLicenseNo(String licenseNo) {
            this.licenseNo = licenseNo;
        }

        public String getHcLat() {
            return hcLat;
        }

        public void setHcLat(String hcLat) {
            this.hcLat = hcLat;
        }

        public String getHcLon() {
            return hcLon;
        }

        public void setHcLon(String hcLon) {
            this.hcLon = hcLon;
        }

        public String getQcRtId() {
            return qcRtId;
        }

        public void setQcRtId(String qcRtId) {
            this.qcRtId = qcRtId;
        }

        public String getQcRtName() {
            return qcRtName;
        }

        public void setQcRtName(String qcRtName) {
            this.qcRtName = qcRtName;
        }

        public String getPttrcTime() {
            return pttrcTime;
        }

        public void setPttrcTime(String pttrcTime) {
            this.pttrcTime = pttrcTime;
        }

        public String getTcMode() {
            return tcMode;
        }

        public void setTcMode(String tcMode) {
            this.tcMode = tcMode;
        }

        public String getTcModeName() {
            return tcModeName;
        }

        public void setTcModeName(String tcModeName) {
            this.tcModeName = tcModeName;
        }

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getRentStatusName() {
            return rentStatusName;
        }

        public void setRentStatusName(String rentStatusName) {
            this.rentStatusName = rentStatusName;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getQcLat() {
            return qcLat;
        }

        public void setQcLat(String qcLat) {
            this.qcLat = qcLat;
        }

        public String getPrtrcTime() {
            return prtrcTime;
        }

        public void setPrtrcTime(String prtrcTime) {
            this.prtrcTime = prtrcTime;
        }

        public String getViolationResult() {
            return violationResult;
        }

        /**
         * Like every setter in this file, it accepts null and any string without validation. The
         * value is stored exactly as passed.
         */
        public void setViolationResult(String violationResult) {
            this.violationResult = violationResult;
        }
    }
}
