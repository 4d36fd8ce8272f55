/*
 * Concrete Epoxy model for the charge-station header row. Each fluent EpoxyModel override (layout,
 * id, show, hide, reset) forwards to a HeadModel-typed helper that calls the superclass version
 * and returns this, so attribute setters can follow in the same call chain. The setters write the
 * package-visible fields declared in HeadModelBase, and bind later pushes those fields into a
 * HeadView. equals and hashCode cover all nine fields plus the superclass state, so any changed
 * value makes two models differ, including a different click listener object. clearFields nulls
 * every field before delegating to the superclass reset.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.support.annotation.LayoutRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.selmenix.electriccars.R;

public class HeadModel extends HeadModelBase {

    /**
     * Each override from here to hide only redirects to its matching helper below. The helper
     * calls super, so no override ends up calling itself.
     */
    @Override
    public EpoxyModel layout(@LayoutRes int layoutRes) {
        return setLayoutRes(layoutRes);
    }

    @Override
    public EpoxyModel id(long id) {
        return setId(id);
    }

    @Override
    public EpoxyModel id(CharSequence key) {
        return setIdText(key);
    }

    @Override
    public EpoxyModel id(CharSequence key, long id) {
        return setIdWithTextAndId(key, id);
    }

    @Override
    public EpoxyModel show(boolean booleanValue) {
        return setShown(booleanValue);
    }

    @Override
    public EpoxyModel reset() {
        return clearFields();
    }

    @Override
    public EpoxyModel show() {
        return showView();
    }

    @Override
    public EpoxyModel hide() {
        return hideView();
    }

    /**
     * Setters for all fields of this model.
     **/
    public HeadModel setFast(String fast) {
        // Stored as given. HeadView renders this text through Html.fromHtml, so it may contain
        // HTML markup.
        this.fast = fast;
        return this;
    }

    public String getFast() {
        return fast;
    }

    public HeadModel setSlow(String slow) {
        // Receives the same HTML handling as fast when bound.
        this.slow = slow;
        return this;
    }

    public String getSlow() {
        return slow;
    }

    public HeadModel setHeadImg(String headImg) {
        // Bind passes this string to the image view's setImageURI, so it is treated as an image
        // URI.
        this.headImg = headImg;
        return this;
    }

    public String getHeadImg() {
        return headImg;
    }

    public HeadModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public HeadModel setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    public String getOperator() {
        return operator;
    }

    public HeadModel setNavClick(View.OnClickListener navClickListener) {
        // The listener is attached to the navigation text view on bind. It also takes part in
        // equals, so a new listener object that does not override equals makes the model count as
        // changed.
        this.navClickListener = navClickListener;
        return this;
    }

    public View.OnClickListener getNavClick() {
        return navClickListener;
    }

    public HeadModel setOperatorTime(String operatorTime) {
        this.operatorTime = operatorTime;
        return this;
    }

    public String getOperatorTime() {
        return operatorTime;
    }

    public HeadModel setAddress(String address) {
        this.address = address;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public HeadModel setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public String getDistance() {
        return distance;
    }

    /**
     * The helpers from here to hideView wrap the superclass calls so that they return HeadModel,
     * which keeps chains typed.
     */
    public HeadModel setId(long id) {
        super.id(id);
        return this;
    }

    public HeadModel setIdText(CharSequence key) {
        super.id(key);
        return this;
    }

    public HeadModel setIdWithTextAndId(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public HeadModel setLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public HeadModel showView() {
        super.show();
        return this;
    }

    public HeadModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public HeadModel hideView() {
        super.hide();
        return this;
    }

    /**
     * Supplies the layout used when no layout(int) call replaces it. It names the same layout as
     * the base class annotation.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_charge_station_head;
    }

    /**
     * Fields are cleared first. Then the superclass reset runs for the state that EpoxyModel keeps
     * itself.
     */
    public HeadModel clearFields() {
        fast = null;
        slow = null;
        headImg = null;
        title = null;
        operator = null;
        navClickListener = null;
        this.operatorTime = null;
        address = null;
        distance = null;
        super.reset();
        return this;
    }

    /**
     * super.equals runs before the field checks, so differences in the state EpoxyModel compares
     * also break equality. Each field check is null-safe, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeadModel)) return false;
        if (!super.equals(o)) return false;

        HeadModel that = (HeadModel) o;

        if (fast != null ? !fast.equals(that.fast) : that.fast != null) return false;
        if (slow != null ? !slow.equals(that.slow) : that.slow != null) return false;
        if (headImg != null ? !headImg.equals(that.headImg) : that.headImg != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (operator != null ? !operator.equals(that.operator) : that.operator != null)
            return false;
        if (navClickListener != null ? !navClickListener.equals(that.navClickListener) : that
                .navClickListener != null) return false;
        if (operatorTime != null ? !operatorTime.equals(that.operatorTime) : that.operatorTime !=
                null)
            return false;
        if (address != null ? !address.equals(that.address) : that.address != null) return false;
        return distance != null ? distance.equals(that.distance) : that.distance == null;
    }

    /**
     * Folds the superclass hash and each field in the same order as equals, using multiply-by-31
     * and 0 for null. Example: with a super hash of 7 and only fast set to a string hashing to 1,
     * the result after fast is 31*7+1 = 218. Each of the eight later null fields then multiplies
     * it by 31 again.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (fast != null ? fast.hashCode() : 0);
        result = 31 * result + (slow != null ? slow.hashCode() : 0);
        result = 31 * result + (headImg != null ? headImg.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (operator != null ? operator.hashCode() : 0);
        result = 31 * result + (navClickListener != null ? navClickListener.hashCode() : 0);
        result = 31 * result + (operatorTime != null ? operatorTime.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (distance != null ? distance.hashCode() : 0);
        return result;
    }

    /**
     * Some labels differ from the field names: headImg prints as image, navClickListener as
     * clickListener, and operatorTime as time.
     */
    @Override
    public String toString() {
        return "HeadModel_{" +
                "fast=" + fast +
                ", slow=" + slow +
                ", image=" + headImg +
                ", title=" + title +
                ", operator=" + operator +
                ", clickListener=" + navClickListener +
                ", time=" + operatorTime +
                ", address=" + address +
                ", distance=" + distance +
                "}" + super.toString();
    }

}
