package com.selmenix.electriccars.view.fragment;

/**
 * Holds an OrderChargeDetailsFrag; when a() runs it calls cancelOrder, so this one acts on the
 * order.
 */
final class OrderChargeDialogConfirmListener implements com.flyco.dialog.b.a {
    private final OrderChargeDetailsFrag frag;

    private OrderChargeDialogConfirmListener(OrderChargeDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.b.a newInstance(OrderChargeDetailsFrag frag) {
        return new OrderChargeDialogConfirmListener(frag);
    }

    public static com.flyco.dialog.b.a create(OrderChargeDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void a() {
        frag.cancelOrder();
    }
}
