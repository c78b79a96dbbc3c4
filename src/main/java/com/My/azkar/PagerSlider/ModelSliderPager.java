package com.My.azkar.PagerSlider;

/**
 * One page of a text screen: its title and its text, which AdapterSliderPager shows.
 */
public class ModelSliderPager {
    private String title;
    private String address;

    public ModelSliderPager(String title, String address) {
        this.title = title;
        this.address = address;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }
}
