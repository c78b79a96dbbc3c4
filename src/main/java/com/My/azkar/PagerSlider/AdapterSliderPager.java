/*
 * Turns a list of ModelSliderPager items into pages for a RecyclerView-backed slider.
 * onCreateViewHolder inflates item_slider_pager, MyViewHolder looks up its two TextViews once, and
 * onBindViewHolder copies each item's title and address into them. getItemCount reports the list's
 * current size.
 */
package com.My.azkar.PagerSlider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.My.azkar.R;

import java.util.ArrayList;

public class AdapterSliderPager extends RecyclerView.Adapter<AdapterSliderPager.MyViewHolder>{
    /**
     * The constructor stores the caller's list by reference, not as a copy. Later edits to it show
     * up once the adapter is notified of them.
     */
    ArrayList<ModelSliderPager> modelSliderPagers;
    private Context context;

    public  AdapterSliderPager(ArrayList<ModelSliderPager> modelSliderPagers,
                               Context context) {
        this.modelSliderPagers=modelSliderPagers;
        this.context=context;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the page layout params from the
        // RecyclerView while leaving attachment to the RecyclerView itself.
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider_pager,parent
        ,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ModelSliderPager item=modelSliderPagers.get(position);
        holder.title.setText(item.getTitle());
        holder.address.setText(item.getAddress());

    }

    @Override
    public int getItemCount() {
        return modelSliderPagers.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView address;
        public MyViewHolder(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.tv_slider_title);
            address=itemView.findViewById(R.id.tv_slider_address);


        }
    }
}
