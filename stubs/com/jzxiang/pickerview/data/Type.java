// Stand-in for the jzxiang TimePickerDialog's picker types, which no registry serves: which of
// year, month, day, hour and minute the dialog lets the user choose.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL,
    YEAR_MONTH_DAY,
    YEAR_MONTH,
    MONTH_DAY_HOUR_MIN,
    HOURS_MINS,
    YEAR;

    public boolean hasDate() {
        return this != HOURS_MINS;
    }

    public boolean hasTime() {
        return this == ALL || this == MONTH_DAY_HOUR_MIN || this == HOURS_MINS;
    }
}
