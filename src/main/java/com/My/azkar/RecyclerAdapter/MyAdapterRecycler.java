/*
 * Works the same way as MyAdapterRamadaniat but inflates item_recycler. Each MyDataRecycler name
 * fills tv_txt_item_recycler, and a tap on any row calls the supplied RecyclerViewClickInterface
 * with that row's position.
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

public class MyAdapterRecycler extends RecyclerView.Adapter<MyAdapterRecycler.MyViewHoder> {
    ArrayList<MyDataRecycler> myDataRecyclers;
     /**
      * Every row's click listener calls this, so it must be non-null before the first tap or the
      * click throws.
      */
     RecyclerViewClickInterface viewClickInterface;

    public MyAdapterRecycler(ArrayList<MyDataRecycler> myDataRecyclers, RecyclerViewClickInterface viewClickInterface) {
        this.myDataRecyclers = myDataRecyclers;
        this.viewClickInterface=viewClickInterface;

    }

    @NonNull
    @Override
    public MyViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler,
                parent,false);
        return new MyViewHoder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHoder holder, int position) {
         MyDataRecycler recycler=myDataRecyclers.get(position);
        holder.tv_text.setText(recycler.getName());
    }

    @Override
    public int getItemCount() {
        return myDataRecyclers.size();
    }

    class MyViewHoder extends RecyclerView.ViewHolder{
        TextView tv_text;
        public MyViewHoder(@NonNull View itemView) {
            super(itemView);
            tv_text=itemView.findViewById(R.id.tv_txt_item_recycler);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the holder's current position in the adapter. It
                    // can be RecyclerView.NO_POSITION (-1) if the row is being removed when
                    // tapped, so the value passed on is not always a valid list index.
                    viewClickInterface.onItemClick(getAdapterPosition());
                }
            });
        }
    }
}
