/*
 * Connects a Flyco dialog button to OrderCarDetailsFrag.onConfirmCancel, holding only the fragment
 * reference.
 */
package com.selmenix.electriccars.view.fragment;

final class OrderCarDialogConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final OrderCarDetailsFrag frag;

    private OrderCarDialogConfirmListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.listener.OnBtnClickL newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDialogConfirmListener(frag);
    }

    public static com.flyco.dialog.listener.OnBtnClickL create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onBtnClick() {
        // The callback has no parameters, so any order data the cancellation needs must already be
        // held by the fragment.
        frag.onConfirmCancel();
    }
}
