/*
 * Links a Flyco dialog button to OrderChargeDetailsFrag.cancelOrder and keeps only the fragment
 * reference.
 */
package com.selmenix.electriccars.view.fragment;

final class OrderChargeDialogConfirmListener implements com.flyco.dialog.listener.OnBtnClickL {
    private final OrderChargeDetailsFrag frag;

    private OrderChargeDialogConfirmListener(OrderChargeDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.listener.OnBtnClickL newInstance(OrderChargeDetailsFrag frag) {
        return new OrderChargeDialogConfirmListener(frag);
    }

    public static com.flyco.dialog.listener.OnBtnClickL create(OrderChargeDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onBtnClick() {
        // Because the callback has no parameters, the order being cancelled must already be known
        // to the fragment.
        frag.cancelOrder();
    }
}
