/*
 * Adds single-selection state to the list adapter: one selected position, where -1 means nothing
 * is selected, plus a flag that view holders may check before changing it.
 */
package com.selmenix.electriccars.view.adapter;

import android.content.Context;

/**
 * 有选择状态,仅限单选
 */
public abstract class BaseSingleSelectStatusAdapter<T> extends BaseRecyclerAdapter<T> {

    //选中的position
    protected int selectedPosition = -1;
    //是否可以选中
    protected boolean selectable = true;

    public BaseSingleSelectStatusAdapter(Context context) {
        super(context);
    }

    public boolean hasSelection() {
        return selectedPosition >= 0;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Notifies the old and the new position so both rows rebind; moving from 2 to 5 refreshes rows
     * 2 and 5.
     */
    public void setSelectedPosition(int selectedPosition) {
        notifyItemChanged(this.selectedPosition);
        this.selectedPosition = selectedPosition;
        notifyItemChanged(this.selectedPosition);
    }
}
