package com.selmenix.electriccars.view.fragment;

/**
 * Holds an OrderCarDetailsFrag; when a() runs it calls dismissCancelDialog and does nothing else.
 */
final class OrderCarDialogCancelListener implements com.flyco.dialog.b.a {
    private final OrderCarDetailsFrag frag;

    private OrderCarDialogCancelListener(OrderCarDetailsFrag frag) {
        this.frag = frag;
    }

    private static com.flyco.dialog.b.a newInstance(OrderCarDetailsFrag frag) {
        return new OrderCarDialogCancelListener(frag);
    }

    public static com.flyco.dialog.b.a create(OrderCarDetailsFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void a() {
        frag.dismissCancelDialog();
    }
}
