/*
 * Shows each MyDataRecycler name as a row inflated from ramadaniat_item_recycer and reports taps
 * to a RecyclerViewClickInterface. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder. Each holder's constructor wires one click listener per view, which forwards
 * the tapped position to the interface passed to the adapter's constructor.
 */
package com.My.azkar.RecyclerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.My.azkar.R;

import java.util.ArrayList;

public class MyAdapterRamadaniat extends RecyclerView.Adapter<MyAdapterRamadaniat.MyHolderRamadaniat> {
    ArrayList<MyDataRecycler> myDataRecyclers;
    RecyclerViewClickInterface viewClickInterface;

    public MyAdapterRamadaniat(ArrayList<MyDataRecycler> myDataRecyclers, RecyclerViewClickInterface viewClickInterface) {
        this.myDataRecyclers = myDataRecyclers;
        this.viewClickInterface=viewClickInterface;
    }

    @NonNull
    @Override
    public MyHolderRamadaniat onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.ramadaniat_item_recycer,
                parent,false);
        return new MyHolderRamadaniat(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderRamadaniat holder, int position) {
        // position runs from 0 to getItemCount() minus one, so it indexes the same list whose size
        // getItemCount reports.
        MyDataRecycler recycler=myDataRecyclers.get(position);
        holder.tv_text.setText(recycler.getName());
    }

    @Override
    public int getItemCount() {
        return myDataRecyclers.size();
    }
    public class MyHolderRamadaniat extends RecyclerView.ViewHolder {
        TextView tv_text;
        public MyHolderRamadaniat(@NonNull View itemView) {
            super(itemView);
            tv_text=itemView.findViewById(R.id.tv_txt_item_recycler_rem);
            // The listener is set once per holder rather than on each bind, because holders are
            // reused for different rows. The position is read when the tap happens instead of
            // being captured here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   viewClickInterface.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
