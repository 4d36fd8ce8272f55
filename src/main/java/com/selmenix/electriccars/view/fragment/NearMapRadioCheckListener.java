/*
 * Forwards check changes in a RadioGroup to NearMapFrag.onTabChecked, together with the group
 * itself.
 */
package com.selmenix.electriccars.view.fragment;

import android.widget.RadioGroup;

final class NearMapRadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final NearMapFrag frag;

    private NearMapRadioCheckListener(NearMapFrag frag) {
        this.frag = frag;
    }

    private static RadioGroup.OnCheckedChangeListener newInstance(NearMapFrag frag) {
        return new NearMapRadioCheckListener(frag);
    }

    public static RadioGroup.OnCheckedChangeListener create(NearMapFrag frag) {
        return newInstance(frag);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // i is the id of the newly checked button, or -1 when the group's check is cleared; it is
        // passed through unchanged.
        frag.onTabChecked(radioGroup, i);
    }
}
