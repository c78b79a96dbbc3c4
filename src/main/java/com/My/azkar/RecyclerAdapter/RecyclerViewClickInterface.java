/*
 * Callback the adapters in this package use to report a tapped row's position.
 */
package com.My.azkar.RecyclerAdapter;

public interface RecyclerViewClickInterface {
    void onItemClick(int position);

}
