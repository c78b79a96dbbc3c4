/*
 * Lists ModelRecyclerLeft items, showing only each item's second value in tv_text_left of
 * item_recycler_left, and hands taps to a RecyclerViewClickInterfaceLeft. The holder's constructor
 * attaches the click listener once. onBindViewHolder fills the text for whatever position a view
 * is reused at, and getItemCount ties the number of rows to the list's size at that moment.
 */
package com.My.azkar.RecyclerLeft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.My.azkar.R;

import java.util.ArrayList;

public class AdaptorRecyclerLeft extends RecyclerView.Adapter<AdaptorRecyclerLeft.MyHolderLeft> {
    ArrayList<ModelRecyclerLeft> modelRecyclerLefts;
    RecyclerViewClickInterfaceLeft recyclerViewClickInterfaceLeft;

    public AdaptorRecyclerLeft(ArrayList<ModelRecyclerLeft> modelRecyclerLefts,
                               RecyclerViewClickInterfaceLeft recyclerViewClickInterfaceLeft) {
        this.modelRecyclerLefts = modelRecyclerLefts;
        this.recyclerViewClickInterfaceLeft = recyclerViewClickInterfaceLeft;
    }

    @NonNull
    @Override
    public MyHolderLeft onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler_left
                ,parent,false);
        return new MyHolderLeft(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderLeft holder, int position) {
        ModelRecyclerLeft modelRecyclerLeft=modelRecyclerLefts.get(position);
        // Only getSecond is displayed; no other field of the model reaches the row.
        holder.tvName.setText(modelRecyclerLeft.getSecond());
    }

    @Override
    public int getItemCount() {
        return modelRecyclerLefts.size();
    }

    public class MyHolderLeft extends RecyclerView.ViewHolder{
        TextView tvName;
        public MyHolderLeft(@NonNull View itemView) {
            super(itemView);
            tvName=itemView.findViewById(R.id.tv_text_left);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from getAdapterPosition at the moment of the tap. It
                    // follows moves in the list but may be -1 while a row is being removed.
                    recyclerViewClickInterfaceLeft.onItemClickLeft(getAdapterPosition());
                }
            });
        }
    }
}
