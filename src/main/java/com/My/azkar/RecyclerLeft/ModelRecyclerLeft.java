package com.My.azkar.RecyclerLeft;

/**
 * One title of the duas list that AdaptorRecyclerLeft shows.
 */
public class ModelRecyclerLeft {
    private String second;

    public ModelRecyclerLeft(String second) {
        this.second = second;
    }

    public String getSecond() {
        return second;
    }
}
