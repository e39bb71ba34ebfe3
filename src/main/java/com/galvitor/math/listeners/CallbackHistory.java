/*
 * Receives the adapter position of a tapped history row.
 */
package com.galvitor.math.listeners;

public interface CallbackHistory {
    void onClickItemHistory(int position);
}
