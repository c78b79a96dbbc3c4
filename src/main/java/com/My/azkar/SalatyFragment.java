/*
 * Shows a single list of six Arabic prayer-topic titles and opens a matching activity when a title
 * is tapped. onCreate builds the title list, onCreateView binds it to a MyAdapterRecycler with
 * this fragment as the listener, and taps come back through onItemClick. That method's switch maps
 * positions 0 to 5 to activity classes, so the order of the list and the order of the cases must
 * match.
 */
package com.My.azkar;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.My.azkar.RecyclerAdapter.MyAdapterRecycler;
import com.My.azkar.RecyclerAdapter.MyDataRecycler;
import com.My.azkar.RecyclerAdapter.RecyclerViewClickInterface;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;

public class SalatyFragment extends Fragment implements RecyclerViewClickInterface {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Keys written by newInstance and read back in onCreate; both sides must use the same strings.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Bound to R.id.rv_main in onCreateView.
     */
    RecyclerView rv_recycler;
    /**
     * Six titles whose indexes 0 to 5 are the positions handled in onItemClick.
     */
    ArrayList<MyDataRecycler> dataRecyclers;

    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;
   
    private InterstitialAd mInterstitialAd;
    public SalatyFragment() {
        // Required empty public constructor
    }


    /**
     * Stores the two values in the arguments Bundle so they survive recreation through the empty
     * constructor.
     */
    public static SalatyFragment newInstance(String param1, String param2) {
        SalatyFragment fragment = new SalatyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, the params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Filled once in onCreate, before onCreateView hands the list to the adapter.
        dataRecyclers = new ArrayList<>();
        dataRecyclers.add(new MyDataRecycler("صلاة السنة"));
        dataRecyclers.add(new MyDataRecycler("صلاة الشفع والوتر"));
        dataRecyclers.add(new MyDataRecycler("صلاة الترويح"));
        dataRecyclers.add(new MyDataRecycler("صلاة الاستخارة"));
        dataRecyclers.add(new MyDataRecycler("صلاة الجنازة"));
        dataRecyclers.add(new MyDataRecycler("أوضاع الوقوف لصلاة الجماعة"));

        
      
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_salaty, container, false);
    
        rv_recycler = view.findViewById(R.id.rv_main);

        // this is the click listener, so row taps reach onItemClick.
        MyAdapterRecycler adapterRecycler = new MyAdapterRecycler(dataRecyclers, this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_recycler.setLayoutManager(manager);
        rv_recycler.setAdapter(adapterRecycler);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // re-measuring itself; the list is not modified after onCreate.
        rv_recycler.setHasFixedSize(true);
        return view;
    }
/**
 * Routes a tapped position to its activity with request code 0; for example, position 3 opens
 * Page2Activity and position 5 opens PositionSalatActivity.
 */
@Override
    public void onItemClick(int Position) {

switch (Position){
    case 0 : {
        startActivityForResult(new Intent(getActivity(), Page4Activity.class), 0);}
        break;
    case 1 : {


        startActivityForResult(new Intent(getActivity(),Page3Activity.class), 0); }
            break;
    case 2 : {   startActivityForResult(new Intent(getActivity(), Page5Activity.class), 0);}
        break;
    case 3 : {

        startActivityForResult(new Intent(getActivity(), Page2Activity.class), 0);}
        break;
    case 4:{

        startActivityForResult(new Intent(getActivity(), Page1Activity.class), 0);

    }

    break;
    case 5:{
        startActivityForResult(new Intent(getActivity(), PositionSalatActivity.class), 0);
    }
    break;
            // Reached only for positions outside 0 to 5, such as a seventh title added without its
            // own case.
            default:Toast.makeText(getActivity(), "حصن المسلم",Toast.LENGTH_SHORT).show();
                break;
        }



    }
   
}
