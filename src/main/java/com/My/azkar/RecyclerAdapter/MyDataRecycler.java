package com.My.azkar.RecyclerAdapter;

/**
 * One title of a list that MyAdapterRecycler or MyAdapterRamadaniat shows.
 */
public class MyDataRecycler {
    private String name;

    public MyDataRecycler(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
