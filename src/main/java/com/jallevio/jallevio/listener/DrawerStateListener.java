/*
 * Lets a caller ask whether a drawer is open and pass back-button presses to the implementer.
 */
package com.jallevio.jallevio.listener;

public interface DrawerStateListener {
    boolean isDrawerOpen();
    void onBackButtonPressed();
}
