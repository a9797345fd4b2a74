/*
 * Loads the full list of online entries from the server each time the fragment's view is created
 * and shows them through an adapter over the list field. In the success callback, each entry's tag
 * list is rebuilt to hold one tag per school in Constans.Schoollist, in that list's order. The
 * school tags that the entry already has are marked and take the entry's image. When flag is 1 and
 * the response is empty, a prompt dialog is built whose confirm callback opens the search results
 * screen.
 */
package com.alvevel.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Zaixianfgadpter;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.myactivity.homepage.SearchresultActivity;
import com.alvevel.main.myjson.JigouxiangqingJson;
import com.alvevel.main.myjson.ZaixianJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.Dialogtishikuang;
import com.dalrolio.tools.RequestData;

import java.util.ArrayList;
import java.util.List;

public class ZaixianFragment extends Fragment {
    @Bind(R.id.lv_zaixianfg)
    ListView lvZaixianfg;
    Zaixianfgadpter adpter;
    List<ZaixianJson> list = new ArrayList<>();
    /**
     * Read from the arguments in initview; the empty-course prompt is only built while it equals
     * 1, and both callbacks increment it.
     */
    int flag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.zaixianfg, container, false);
        ButterKnife.bind(this, view);
        initview();
        getdata();
        return view;
    }

    void initview() {
        flag = getArguments().getInt("flag");
        adpter = new Zaixianfgadpter(getActivity(), list);
        lvZaixianfg.setAdapter(adpter);
    }


    void getdata() {

        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.learnhub.example:8080/education-web-app/app/online/index",
                getActivity());
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                // Gson turns the JSON array into entries; a body that parses to null is replaced
                // with an empty list below.
                List<ZaixianJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<ZaixianJson>>() {
                }.getType());
                if (flag == 1) {
                    if (listtemp == null || listtemp.size() == 0) {
                        Dialogtishikuang dialogtishikuang = new Dialogtishikuang(getActivity(), "暂无课程，请先去报名");
                        dialogtishikuang.dialoginterface = new Dialogtishikuang.Dialoginterface() {
                            @Override
                            public void Dialoginterface1() {
                                Intent intent4 = new Intent(getActivity(), SearchresultActivity.class);
                                // The search screen is opened with an empty keyword and
                                // is_recommend set to -1.
                                intent4.putExtra("keyword", "");
                                intent4.putExtra("is_recommend", -1);
                                startActivity(intent4);
                            }
                        };
                        flag++;
                    }


                }
                if (listtemp == null) {
                    listtemp = new ArrayList<>();//空数据按没有学校处理
                }
                //把所有学校包重新排序的代码，添加到数组中
                for (int i = 0; i < listtemp.size(); i++) {
                    // New beans are made for every entry, so marking a tag as owned on one entry
                    // never marks it on another.
                    List<JigouxiangqingJson.ExistTagsBean> listscholltag = new ArrayList<>();
                    for (int j = 0; j < Constans.Schoollist.size(); j++) {

                        JigouxiangqingJson.ExistTagsBean bean = new JigouxiangqingJson.ExistTagsBean();
                        bean.setTagId(Constans.Schoollist.get(j).getId());
                        bean.setTagImg(Constans.Schoollist.get(j).getImg());
                        bean.setTagName(Constans.Schoollist.get(j).getName());
                        listscholltag.add(bean);
                    }

                    List<JigouxiangqingJson.ExistTagsBean> taglist = new ArrayList<>();
                    // Matching reads this copy of the server's tags, because the entry's own list
                    // is cleared and refilled after the loops.
                    taglist.addAll(listtemp.get(i).getExistList());
                    for (int j = 0; j < taglist.size(); j++) {
                        for (int s = 0; s < listscholltag.size(); s++) {
                            // If Schoollist holds ids A, B and C and the entry has only B, the
                            // result is A, B and C, with B marked owned and carrying the entry's
                            // image; tags whose id is not in Schoollist are dropped.
                            if (listscholltag.get(s).getTagId().equals(taglist.get(j).getTagId())) {
                                listscholltag.get(s).setTagImg(taglist.get(j).getTagImg());
                                listscholltag.get(s).setIshave(true);
                            }


                        }
                    }
                    // The entry's existing list object is refilled in place with the
                    // school-ordered tags.
                    listtemp.get(i).getExistList().clear();
                    listtemp.get(i).getExistList().addAll(listscholltag);
                }

                // Each response is the full set, so the rows are replaced rather than appended.
                list.clear();
                list.addAll(listtemp);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

                // A failed request also moves flag past 1, so the empty-course prompt is not built
                // afterward.
                flag++;

            }
        };

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
