/*
 * Plain data bean for one online entry: an int id, name, logo, description and position strings,
 * and a list of tag beans. Each getter and setter only returns or assigns, with no checks, so a
 * field never set stays 0 or null.
 */
package com.alvevel.main.myjson;

import java.util.List;

//在线
public class ZaixianJson {
    private int id;
    private String name;
    private String logo;
    private String description;
    private String position;
    /**
     * Uses the nested ExistTagsBean type of JigouxiangqingJson instead of a tag type of its own;
     * the setter stores the list reference it is given.
     */
    private List<JigouxiangqingJson.ExistTagsBean> existList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public List<JigouxiangqingJson.ExistTagsBean> getExistList() {
        return existList;
    }

    public void setExistList(List<JigouxiangqingJson.ExistTagsBean> existList) {
        this.existList = existList;
    }
}
