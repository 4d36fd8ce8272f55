/*
 * Turns a Flyco dialog button click into OrderChargeDetailsFrag.dismissDialog for one fragment.
 */
package com.selmenix.electriccars.view.fragment;

final class OrderChargeDialogCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final OrderChargeDetailsFrag frag;

    private OrderChargeDialogCancelListener(OrderChargeDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.listener.OnBtnClickL newInstance(OrderChargeDetailsFrag frag) {
        return new OrderChargeDialogCancelListener(frag);
    }

    public static com.flyco.dialog.listener.OnBtnClickL create(OrderChargeDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onBtnClick() {
        // No arguments reach this callback, so the fragment must keep hold of the dialog it is
        // asked to close.
        frag.dismissDialog();
    }
}
