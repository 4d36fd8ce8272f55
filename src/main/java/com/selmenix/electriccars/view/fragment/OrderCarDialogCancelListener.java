/*
 * Adapts a Flyco dialog button click to OrderCarDetailsFrag.dismissCancelDialog for one fragment.
 */
package com.selmenix.electriccars.view.fragment;

final class OrderCarDialogCancelListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final OrderCarDetailsFrag frag;

    private OrderCarDialogCancelListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.listener.OnBtnClickL newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDialogCancelListener(frag);
    }

    public static com.flyco.dialog.listener.OnBtnClickL create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onBtnClick() {
        // The button callback carries no arguments, so the fragment has to track which dialog it
        // is closing.
        frag.dismissCancelDialog();
    }
}
