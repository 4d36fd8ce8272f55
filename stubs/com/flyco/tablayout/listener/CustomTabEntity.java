// Stand-in for Flyco TabLayout's tab entry, which no registry serves: a tab's title and its
// selected and unselected icons (drawable ids, 0 for none).
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
