/*
 * Lists the user's collected schools, each decorated with a row of tag icons, and opens
 * Organizationdetail for a tapped row. onCreate binds the list, attaches the adapter over the list
 * field and calls getdata. getdata sends the stored latitude and longitude and, on response,
 * matches each school's comma-separated tag ids against listtag. Every school then receives the
 * full Constans.Schoollist tag set in that order, with matched tags switched to their light image.
 * getTags, when called, appends the server tag list to listtag first and then runs getdata.
 */
package com.alvevel.main.myactivity.mepage;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Jigoushoucangadpter;
import com.alvevel.main.constans.Constans;
import com.alvevel.main.myactivity.homepage.Organizationdetail;
import com.alvevel.main.myjson.AllschoolTagJson;
import com.alvevel.main.myjson.MorejigouJson;
import com.alvevel.main.myjson.MyclloctionJigouJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.SpUtil;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JigoushoucangActivity extends BaseActivity {
    @Override
    public boolean showBack() {
        return true;
    }

    @Bind(R.id.lv_listviewlinear)
    ListView lvListviewlinear;

    @Override
    public int setMyContentView() {
        return R.layout.listviewlinear;
    }

    @Override
    public String setTitile() {
        return "机构收藏";
    }

    Jigoushoucangadpter adpter;
    List<MyclloctionJigouJson> list = new ArrayList<>();
    /**
     * listtag accumulates: getTags and each getdata response append to it and nothing clears it,
     * so the same tag id can appear more than once.
     */
    List<AllschoolTagJson> listtag = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initview();
        getdata();
    }

    void getTags() {
        RequestData requestData = new RequestData();
        requestData.requestGet(null, null, null, "http://www.edu-app.example:8080/education-web-app/app/school/getTagList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                List<AllschoolTagJson> listem = new Gson().fromJson(object,
                        new TypeToken<ArrayList<AllschoolTagJson>>() {
                        }.getType());
                listtag.addAll(listem);
                getdata();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    void getdata() {
        RequestData requestData = new RequestData();
        Map<String, String> map = new HashMap<String, String>();
        map.put("latitude", SpUtil.getString(this, SpUtil.Latitude, ""));
        map.put("longitude", SpUtil.getString(this, SpUtil.Longitude, ""));
        requestData.requestGet(map, null, null, "http://www.edu-app.example:8080/education-web-app/app/collectSchool/getList", this);
        requestData.requestResult = new RequestData.RequestResult() {
            @Override
            public void result1(String object) {
                Log.e("", "result1: ");
                List<MyclloctionJigouJson> listtemp = new Gson().fromJson(object, new TypeToken<ArrayList<MyclloctionJigouJson>>() {
                }.getType());
                // Schoollist entries are merged into listtag before matching, so their tags match
                // even when getTags never ran.
                listtag.addAll(Constans.Schoollist);
                for (int i = 0; i < listtemp.size(); i++) {
                    String tags = listtemp.get(i).getTags();
                    List<MorejigouJson.RowsBean.ExistTagsBean> taglisttemp = new ArrayList<>();
                    try {
                        // A null tags string throws here; the outer catch swallows it and the
                        // school keeps an empty taglisttemp. Example: tags "3,7" with listtag ids
                        // "3", "5", "7" yields beans for 3 and 7, in listtag order.
                        String tag[] = tags.split(",");
                        for (int s = 0; s < listtag.size(); s++) {
                            for (int j = 0; j < tag.length; j++) {
                                if (tag[j].equals(listtag.get(s).getId())) {
                                    MorejigouJson.RowsBean.ExistTagsBean bean = new MorejigouJson.RowsBean.ExistTagsBean();
                                    try {

                                        bean.setId(Integer.parseInt(listtag.get(s).getId()));
                                        bean.setTagImg(listtag.get(s).getImgLight());
                                        bean.setTagName(listtag.get(s).getName());
                                    } catch (Exception e) {

                                    }

                                    taglisttemp.add(bean);
                                }

                            }

                        }
                    } catch (Exception e) {

                    }

                    // Runs even when matching failed, so every school has a tag list set, possibly
                    // empty, before the second loop reads it.
                    listtemp.get(i).setTagList(taglisttemp);
                }
                for (int i = 0; i < listtemp.size(); i++) {
                    List<MorejigouJson.RowsBean.ExistTagsBean> listscholltag = new ArrayList<>();
                    for (int j = 0; j < Constans.Schoollist.size(); j++) {
                        MorejigouJson.RowsBean.ExistTagsBean bean = new MorejigouJson.RowsBean.ExistTagsBean();
                        // Unlike the first loop, this parse is not guarded, so each Schoollist id
                        // must be an integer. The default image here comes from getImg.
                        bean.setId(Integer.parseInt(Constans.Schoollist.get(j).getId()));
                        bean.setTagImg(Constans.Schoollist.get(j).getImg());
                        bean.setTagName(Constans.Schoollist.get(j).getName());
                        listscholltag.add(bean);
                    }
                    List<MorejigouJson.RowsBean.ExistTagsBean> taglist = new ArrayList<>();
                    taglist.addAll(listtemp.get(i).getTagList());
                    // Continuing the example with Schoollist ids 3, 5 and 7: beans 3 and 7 take
                    // the light image from the match, 5 keeps its getImg image, and all three stay
                    // in Schoollist order.
                    for (int j = 0; j < taglist.size(); j++) {
                        for (int s = 0; s < listscholltag.size(); s++) {
                            if (listscholltag.get(s).getId() == taglist.get(j).getId()) {
                                listscholltag.get(s).setTagImg(taglist.get(j).getTagImg());
                            }
                        }
                    }
                    // Contents are swapped in place, so the school's tag list ends up holding the
                    // full Schoollist set rather than only its own tags.
                    listtemp.get(i).getTagList().clear();
                    listtemp.get(i).getTagList().addAll(listscholltag);
                }

                list.addAll(listtemp);
                adpter.notifyDataSetChanged();
            }

            @Override
            public void result2(String object) {

            }
        };
    }

    void initview() {
        adpter = new Jigoushoucangadpter(this, list);
        lvListviewlinear.setAdapter(adpter);
        lvListviewlinear.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(JigoushoucangActivity.this, Organizationdetail.class);
                // getId() is concatenated to a string and parsed as a long, so 42 becomes 42L; a
                // non-numeric id would throw NumberFormatException.
                intent.putExtra("id", Long.parseLong(list.get(position).getId() + ""));
                startActivity(intent);
            }
        });

    }
}
