/*
 * Looks up the six views of one stop row in the common-lines list and stores them on a
 * CommonLinesFrag.ChildHolder. The constructor fills the holder's fields from the row view, and
 * unbind sets them back to null. The target field is the only state: it is set while bound and
 * null once cleared, so a second unbind throws instead of running twice.
 */
package com.selmenix.electriccars.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmenix.electriccars.R;

public class CommonLinesFrag$ChildHolder_ViewBinding<T extends CommonLinesFrag.ChildHolder>
    implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is the "already cleared" marker checked there.
   */
  protected T target;

  @UiThread
  public CommonLinesFrag$ChildHolder_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw at once if the row layout lacks the id or holds a view
    // of another type, rather than leaving a null field for later.
    target.pointNameView = Utils.findRequiredViewAsType(source, R.id.point_name_view, "field 'pointNameView'", TextView.class);
    target.pointAddressView = Utils.findRequiredViewAsType(source, R.id.point_address_view, "field 'pointAddressView'", TextView.class);
    target.flagImgStartView = Utils.findRequiredViewAsType(source, R.id.flag_img_start_view, "field 'flagImgStartView'", ImageView.class);
    target.flagImgEndView = Utils.findRequiredViewAsType(source, R.id.flag_img_end_view, "field 'flagImgEndView'", ImageView.class);
    // The divider and path point are bound as plain View because the adapter only toggles their
    // visibility.
    target.divider = Utils.findRequiredView(source, R.id.divider_view, "field 'divider'");
    target.pathPoint = Utils.findRequiredView(source, R.id.path_point, "field 'pathPoint'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the fields below were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointNameView = null;
    target.pointAddressView = null;
    target.flagImgStartView = null;
    target.flagImgEndView = null;
    target.divider = null;
    target.pathPoint = null;

    this.target = null;
  }
}
