/*
 * Shows a course's scheduled classes in one list. onCreate copies the class list, the price and a
 * boolean out of the fragment arguments, which must be set. onCreateView then binds the list view
 * and hands those three values to Paikexiangqingfgadpter. The rows are filled before any view
 * exists, so the adapter starts with the argument data.
 */
package com.alvevel.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Paikexiangqingfgadpter;
import com.alvevel.main.myjson.KechengdetailJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情的排课Fragment
 */

public class KechengxiangqingpaikeFragment extends Fragment{
    @Bind(R.id.lv_pkxqfg)
    ListView lvPkxqfg;

    List<KechengdetailJson.OrderClassesBean> list=new ArrayList<KechengdetailJson.OrderClassesBean>();
    Paikexiangqingfgadpter adpter;
    String price="";
    boolean flag;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A "list" argument is required, because passing null to addAll throws.
        List<KechengdetailJson.OrderClassesBean> listtem= (List<KechengdetailJson.OrderClassesBean>) getArguments().getSerializable("list");
        list.addAll(listtem);
        // A missing "price" key yields null, which replaces the empty default.
        price=getArguments().getString("price");
        // Defaults to true when the argument is absent.
        flag=getArguments().getBoolean("flag",true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.paikexiangqingfg,container,false);
        ButterKnife.bind(this,view);
        initview();
        return view;
    }

    void initview(){
        adpter=new Paikexiangqingfgadpter(getActivity(),list,price,flag);
        lvPkxqfg.setAdapter(adpter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls lvPkxqfg after the view is destroyed. The adapter and list are kept for the next
        // onCreateView.
        ButterKnife.unbind(this);
    }

}
