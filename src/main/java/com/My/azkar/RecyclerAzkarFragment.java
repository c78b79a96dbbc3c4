/*
 * Shows two vertical lists of Arabic supplication category titles and opens a matching screen when
 * a title is tapped. onCreate fills both title lists, and onCreateView inflates the layout and
 * binds each list to its own adapter with this fragment as the click listener. The adapters report
 * taps back through onItemClick for the main list and onItemClickLeft for the left list. Each
 * handler maps the tapped position to an activity class with a fixed switch, so the order of
 * titles added in onCreate must stay in step with the case order; a position with no case shows a
 * short toast instead.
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

import com.My.azkar.RecyclerAdapter.MyAdapterRecycler;
import com.My.azkar.RecyclerAdapter.MyDataRecycler;
import com.My.azkar.RecyclerAdapter.RecyclerViewClickInterface;
import com.My.azkar.RecyclerLeft.AdaptorRecyclerLeft;
import com.My.azkar.RecyclerLeft.ModelRecyclerLeft;
import com.My.azkar.RecyclerLeft.RecyclerViewClickInterfaceLeft;
import com.takusemba.multisnaprecyclerview.MultiSnapRecyclerView;

import java.util.ArrayList;

/**
 * Implements both click interfaces so that a single instance can act as the listener for the two
 * adapters built in onCreateView.
 */
public class RecyclerAzkarFragment extends Fragment implements RecyclerViewClickInterfaceLeft, RecyclerViewClickInterface {
    // TODO: Rename parameter arguments, choose names that match
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them;
     * renaming one without the other makes the read return null.
     */
    private static final String ARG_PARAM2 = "param2";

    /**
     * Bound to R.id.rv_main in onCreateView; taps on its rows arrive in onItemClick.
     */
    MultiSnapRecyclerView multiSnapRecyclerView;
    /**
     * Bound to R.id.rv_main_left in onCreateView; taps on its rows arrive in onItemClickLeft.
     */
    MultiSnapRecyclerView recyclerViewLeft;
    /**
     * Titles for the main list, where index i is the position passed to onItemClick; for example,
     * entry 0 opens PagerItem1 and entry 10 opens PagerItem10.
     */
    ArrayList <MyDataRecycler>dataRecyclers;
    /**
     * Titles for the left list, with ten entries that match cases 0 to 9 in onItemClickLeft.
     */
    ArrayList<ModelRecyclerLeft> modelRecyclerLefts;
    // TODO: Rename and change types of parameters
    private String mParam1;
    private String mParam2;

    /**
     * The framework recreates fragments through this no-argument constructor, which is why values
     * are passed in a Bundle by newInstance rather than as constructor parameters.
     */
    public RecyclerAzkarFragment() {
        // Required empty public constructor
    }


    public static RecyclerAzkarFragment newInstance(String param1, String param2) {
        RecyclerAzkarFragment fragment = new RecyclerAzkarFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here survive recreation of the fragment, and onCreate reads them back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was made with the bare constructor, and the two
        // params then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

        // The lists are built in onCreate, which runs before onCreateView, so the adapters always
        // receive filled lists; they are not rebuilt when only the view is recreated.
        dataRecyclers = new ArrayList<>();
        dataRecyclers.add(new MyDataRecycler("أذكار الصباح"));
        dataRecyclers.add(new MyDataRecycler("أذكار المساء"));
        dataRecyclers.add(new MyDataRecycler("أذكار الصلاة"));
        dataRecyclers.add(new MyDataRecycler("أذكار بعد الصلاة"));
        dataRecyclers.add(new MyDataRecycler("أذكار النوم"));
        dataRecyclers.add(new MyDataRecycler("أذكار الاستيقاظ"));
        dataRecyclers.add(new MyDataRecycler("أذكار الطعام"));
        dataRecyclers.add(new MyDataRecycler("أذكار الخلاء"));
        dataRecyclers.add(new MyDataRecycler("أذكار دخول المنزل"));
        dataRecyclers.add(new MyDataRecycler("أذكار خروج المنزل"));
        dataRecyclers.add(new MyDataRecycler("أذكار الوضوء"));

        modelRecyclerLefts = new ArrayList<>();
        modelRecyclerLefts.add(new ModelRecyclerLeft("الأداعية القرانية"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("أدعية الرزق"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("أدعية عامة"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("دعاء لا يرد قائله"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("دعاء المطر"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("دعاء الريح"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("دعاءالثوب الجديد"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("أدعية للميت"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("أدعية السجود"));
        modelRecyclerLefts.add(new ModelRecyclerLeft("دُعَاءُ خَتْمِ القُرْآنِ"));

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_recycler_azkar, container, false);
        multiSnapRecyclerView = view.findViewById(R.id.rv_main);
        // Passing this makes the adapter call back into onItemClick with the tapped row's
        // position.
        MyAdapterRecycler adapterRecycler = new MyAdapterRecycler(dataRecyclers,this);
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        multiSnapRecyclerView.setLayoutManager(layoutManager);
        multiSnapRecyclerView.setAdapter(adapterRecycler);


        recyclerViewLeft = view.findViewById(R.id.rv_main_left);
        // The same listener pattern, but AdaptorRecyclerLeft calls onItemClickLeft, so the two
        // lists' positions never mix.
        AdaptorRecyclerLeft adaptor = new AdaptorRecyclerLeft(modelRecyclerLefts,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewLeft.setLayoutManager(linearLayoutManager);
        recyclerViewLeft.setAdapter(adaptor);

        return view;
    }




    /**
     * Maps a main-list position to its screen; for example, tapping the third title (position 2)
     * starts PagerItem12. Every case uses request code 1.
     */
    @Override
    public void onItemClick(int Position) {

        switch (Position){
            case 0  : startActivityForResult(new Intent(getActivity(),PagerItem1.class ),1);
                break;
            case 1  : startActivityForResult(new Intent(getActivity(),PagerItem2.class)  ,1);
                break;
            case 2  : startActivityForResult(new Intent(getActivity(),PagerItem12.class) ,1);
                break;
            case 3  : startActivityForResult(new Intent(getActivity(),PagerItem4.class)  ,1);
                break;
            case 4  : startActivityForResult(new Intent(getActivity(),PagerItem5.class)  ,1);
                break;
            case 5  : startActivityForResult(new Intent(getActivity(),PagerItem6.class)  ,1);
                break;
            case 6  : startActivityForResult(new Intent(getActivity(),PagerItem7.class)  ,1);
                break;
            case 7  : startActivityForResult(new Intent(getActivity(),PagerItem8.class)  ,1);
                break;
            case 8  : startActivityForResult(new Intent(getActivity(),PagerItem9.class)  ,1);
                break;
            case 9  : startActivityForResult(new Intent(getActivity(),PagerItem09.class) ,1);
                break;
            case 10 : startActivityForResult(new Intent(getActivity(),PagerItem10.class) ,1);
                break;
            // Reached only for positions outside 0 to 10, for example if a title is added in
            // onCreate without a matching case.
            default:

                Toast.makeText(getActivity(), "حصن المسلم", Toast.LENGTH_SHORT).show();
                break;
        }

    }


    /**
     * Maps a left-list position to its screen; for example, position 5 starts PagerItem109. Every
     * case uses request code 1.
     */
    @Override
    public void onItemClickLeft(int Position) {
        switch (Position)
        {
            case 0:  startActivityForResult(new Intent(getActivity(),PagerItem3.class ) ,1);
                break;
            case 1:  startActivityForResult(new Intent(getActivity(),PagerItem14.class) ,1);
                break;
            case 2:  startActivityForResult(new Intent(getActivity(),PagerItem13.class) ,1);
                break;
            case 3:  startActivityForResult(new Intent(getActivity(),PagerItem15.class) ,1);
                break;
            case 4:  startActivityForResult(new Intent(getActivity(),PagerItem17.class) ,1);
                break;
            case 5:  startActivityForResult(new Intent(getActivity(),PagerItem109.class),1);
                break;
            case 6:  startActivityForResult(new Intent(getActivity(),PagerItem16.class) ,1);
                break;
            case 7:  startActivityForResult(new Intent(getActivity(),PagerItem11.class) ,1);
                break;
            case 8:  startActivityForResult(new Intent(getActivity(),PagerItem107.class),1);
                break;
            case 9:  startActivityForResult(new Intent(getActivity(),PagerItem108.class),1);
                break;
            // Reached only for positions outside 0 to 9.
            default:
                Toast.makeText(getActivity(), "حصن المسلم", Toast.LENGTH_SHORT).show();
                break;
        }

    }

}
