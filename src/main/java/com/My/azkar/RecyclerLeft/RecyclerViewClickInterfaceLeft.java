/*
 * Receives the adapter position of a tapped row from AdaptorRecyclerLeft's holders.
 */
package com.My.azkar.RecyclerLeft;

public interface RecyclerViewClickInterfaceLeft {
    void onItemClickLeft(int position);
}
