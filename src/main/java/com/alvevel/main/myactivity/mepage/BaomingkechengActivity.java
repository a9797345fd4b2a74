/*
 * Shows a paged grid of course orders for one child or for all children, with a selector to switch
 * between them. onCreate binds the views, wires the selector and the pull-to-refresh grid, then
 * fetches the student list; when that list arrives it starts the first page load. Every load goes
 * through isgetdata, which reads the shared loading flag and decides whether to call getdata.
 * getdata's reply either replaces or extends the list the adapter shows, and it updates total,
 * which later decides whether another page exists.
 */
package com.alvevel.main.myactivity.mepage;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvevel.main.R;
import com.alvevel.main.adpter.Baomingkechengadpter;
import com.alvevel.main.myjson.BaomingkechengJson;
import com.alvevel.main.myjson.ChildlistJson;
import com.alvevel.main.myview.QiehuanstudentPop;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.FinishRefresh;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.dalrolio.tools.RequestData;
import com.dalrolio.tools.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaomingkechengActivity extends BaseActivity {
	@Bind(R.id.linear_layout)
	LinearLayout linear_layout;
	@Bind(R.id.gv_refresh)
	PullToRefreshGridView gvRefresh;
	/**
	 * Student choices for the selector; after getstudent's reply, index 0 holds the entry with id
	 * "0" and the server's students follow.
	 */
	List<ChildlistJson> liststudent = new ArrayList<ChildlistJson>();
	int pageCurrent = 1;
	int pageSize = 20;
	/**
	 * Shared by the refresh handlers, the selector and the response callbacks: 0 means reload from
	 * page 1 and replace the list, 1 means append the next page.
	 */
	int loading = 0;
	List<BaomingkechengJson.RowsBean> list = new ArrayList<BaomingkechengJson.RowsBean>();
	int studentindex;
	/**
	 * Row count reported by the last successful reply; compared with list.size() to decide whether
	 * a further page exists.
	 */
	int total;
	Baomingkechengadpter adpter;

	@Override
	public boolean showBack() {
		return true;
	}

	@Override
	public int setMyContentView() {
		return R.layout.refreshgv;
	}

	@Override
	public String setTitile() {
		return "报名课程";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		initview();
		getstudent();
	}

	void initview() {
		linear_layout.setBackgroundColor(getResources().getColor(R.color.base_bg));
		tv_register.setVisibility(View.VISIBLE);
		tv_register.setText("切换");
		tv_register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The popup reports the chosen position; all check marks are cleared before the
				// new one is set so only one entry stays checked, and the grid then reloads page 1
				// for that student.
				final QiehuanstudentPop pop = new QiehuanstudentPop(BaomingkechengActivity.this, liststudent, new QiehuanstudentPop.OnAddPopWindow() {
					@Override
					public void setOnAddPopWindow(int postion) {
						for (int i = 0; i < liststudent.size(); i++) {
							liststudent.get(i).setIscheck(false);
						}
						liststudent.get(postion).setIscheck(true);
						studentindex = postion;
						loading = 0;
						isgetdata();
					}
				});
				pop.showPopupWindow(tv_register);
			}
		});
		adpter = new Baomingkechengadpter(this, list);
		gvRefresh.setAdapter(adpter);
		// BOTH enables the pull-down gesture (reload) and the pull-up gesture (next page).
		gvRefresh.setMode(PullToRefreshBase.Mode.BOTH);
		gvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<GridView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
				loading = 0;
				isgetdata();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
				loading = 1;
				isgetdata();
			}
		});
	}

	void getstudent() {
		RequestData requestData = new RequestData();
		Map<String, String> map = new HashMap<String, String>();
		map.put("studentId", "0");
		requestData.requestGet(map, null, null, "http://www.eduapp.example:8080/education-web-app/app/student/findStudent", this);
		requestData.requestResult = new RequestData.RequestResult() {
			@Override
			public void result1(String object) {
				// The reply is a JSON array of students; the local entry is put first and checked,
				// so studentindex, still 0, selects it when the first page load starts.
				List<ChildlistJson> listtemp = new Gson().fromJson(object, new TypeToken<List<ChildlistJson>>() {
				}.getType());
				liststudent.clear();
				// first entry stands for "all students"
				ChildlistJson json = new ChildlistJson();
				json.setIscheck(true);
				json.setStudentName("全部");
				json.setId("0");
				liststudent.add(json);
				liststudent.addAll(listtemp);
				loading = 0;
				isgetdata();
			}

			@Override
			public void result2(String object) {

			}
		};
	}

	/**
	 * Example with total 45: a reload fills 20 rows, and two pull-ups fetch pages 2 and 3 (40,
	 * then 45 rows). A further pull-up finds 45 not below 45, so no request is sent and
	 * FinishRefresh ends the pull animation instead of onRefreshComplete.
	 */
	public void isgetdata() {
		if (loading == 0) {
			pageCurrent = 1;
			getdata();
		} else {
			if (list.size() < total) {
				pageCurrent++;
				getdata();
			} else {
				new FinishRefresh(gvRefresh).execute();
			}
		}
	}

	void getdata() {
		RequestData requestData = new RequestData();
		Map<String, String> map = new HashMap<String, String>();
		// 学生列表未到(或取失败)时传"0"，即"全部"
		map.put("studentId", liststudent.isEmpty() ? "0" : liststudent.get(studentindex).getId());
		// pageNum counts from 1, matching the value a reload puts in pageCurrent.
		map.put("pageSize", "20");
		map.put("pageNum", String.valueOf(pageCurrent));
		map.put("type", "1");
		requestData.requestGet(map, null, null, "http://www.eduapp.example:8080/education-web-app/app/studentOrder/getList", this);
		requestData.requestResult = new RequestData.RequestResult() {
			@Override
			public void result1(String object) {
				// Ends the pull animation before the reply is parsed.
				gvRefresh.onRefreshComplete();
				BaomingkechengJson json = new Gson().fromJson(object, BaomingkechengJson.class);
				total = json.getTotal();
				if (loading == 0) {
					list.clear();
				}
				// A reply without rows adds nothing for this page, so pageCurrent steps back and
				// the next pull-up asks for the same page again.
				if (json.getRows() != null) {
					list.addAll(json.getRows());
				} else {
					pageCurrent--;
				}
				adpter.notifyDataSetChanged();
			}

			@Override
			public void result2(String object) {
				gvRefresh.onRefreshComplete();
				// A failed reload leaves pageCurrent at 1, so only a failed append needs the page
				// number stepped back.
				if (loading == 1) {
					pageCurrent--;//加载更多失败，页码退回
				}
			}
		};
	}
}
