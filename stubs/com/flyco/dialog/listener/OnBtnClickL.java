// Stand-in for Flyco Dialog's button callback, which no registry serves.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
