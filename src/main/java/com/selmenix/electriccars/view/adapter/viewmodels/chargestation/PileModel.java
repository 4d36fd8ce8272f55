/*
 * Concrete Epoxy model for one pile row in the station list, built like the header model. Every
 * fluent EpoxyModel override forwards to a PileModel-typed helper that calls super and returns
 * this, so attribute setters can follow in the same chain. The setters fill the six fields
 * declared in PileModelBase. equals and hashCode include all six plus the superclass state, and
 * clearFields resets them, using 0 for the drawable id.
 */
package com.selmenix.electriccars.view.adapter.viewmodels.chargestation;

import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.selmenix.electriccars.R;

public class PileModel extends PileModelBase {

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
    public PileModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    @DrawableRes
    public int getImage() {
        return image;
    }

    /**
     * Expects a drawable resource id, which bind passes to ImageView.setImageResource.
     */
    public PileModel setImage(@DrawableRes int image) {
        this.image = image;
        return this;
    }

    public PileModel setStatus(String status) {
        // Keeps the raw status code. PileView maps it to a label only at bind time, so equality
        // compares the code, not the label.
        this.status = status;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public PileModel setClick(View.OnClickListener clickListener) {
        // The listener goes on the row container. Because it is compared in equals, a new listener
        // object that does not override equals makes the model differ from the previous one.
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener getClick() {
        return clickListener;
    }

    public PileModel setNo(String no) {
        this.no = no;
        return this;
    }

    public String getNo() {
        return no;
    }

    public PileModel setQrCode(String qrCode) {
        // The code ends up as the row container's tag, where a click listener can read it from the
        // clicked view.
        this.qrCode = qrCode;
        return this;
    }

    public String getQrCode() {
        return qrCode;
    }

    /**
     * The helpers from here to hideView call the superclass versions and return PileModel for
     * chaining.
     */
    public PileModel setId(long id) {
        super.id(id);
        return this;
    }

    public PileModel setIdText(CharSequence key) {
        super.id(key);
        return this;
    }

    public PileModel setIdWithTextAndId(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public PileModel setLayoutRes(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public PileModel showView() {
        super.show();
        return this;
    }

    public PileModel setShown(boolean shown) {
        super.show(shown);
        return this;
    }

    public PileModel hideView() {
        super.hide();
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        return R.layout.model_charge_station_item;
    }

    public PileModel clearFields() {
        title = null;
        // 0 stands for no drawable, because an int field cannot be null.
        this.image = 0;
        status = null;
        clickListener = null;
        no = null;
        qrCode = null;
        super.reset();
        return this;
    }

    /**
     * image is compared with != because it is a primitive int. The other fields use null-safe
     * equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PileModel)) return false;
        if (!super.equals(o)) return false;

        PileModel that = (PileModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (image != that.image) return false;
        if (status != null ? !status.equals(that.status) : that.status != null) return false;
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that
                .clickListener != null) return false;
        if (no != null ? !no.equals(that.no) : that.no != null) return false;
        return qrCode != null ? qrCode.equals(that.qrCode) : that.qrCode == null;
    }

    /**
     * The int image is added directly rather than hashed. Example: with a super hash of 5, title
     * null and image 10, the result is 31*(31*5+0)+10 = 4815 before the remaining fields are
     * folded in.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + image;
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (no != null ? no.hashCode() : 0);
        result = 31 * result + (qrCode != null ? qrCode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PileModel_{" +
                "title=" + title +
                ", image=" + image +
                ", status=" + status +
                ", clickListener=" + clickListener +
                ", no=" + no +
                ", qrCode=" + qrCode +
                "}" + super.toString();
    }
}
