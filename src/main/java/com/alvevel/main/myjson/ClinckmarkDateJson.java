/*
 * Holds an int id, five strings, two doubles (sorce and distance) and a list of tags. The tag list
 * reuses JigouxiangqingJson.ExistTagsBean, so any change to that nested type also changes what
 * this class holds. Numbers start at zero and references start at null.
 */
package com.alvevel.main.myjson;

import java.util.List;

//地图上点击的机构
public class ClinckmarkDateJson {
    private int id;
    private String name;
    private String logo;
    private String description;
    private String content;
    private String position;
    /**
     * sorce is a double stored exactly as given; the name is used as it stands.
     */
    private double sorce;
    /**
     * A double with no unit fixed by this class.
     */
    private double distance;
    /**
     * The element type is borrowed from JigouxiangqingJson rather than declared here. The getter
     * returns the same list reference that the setter stored.
     */
    private List<JigouxiangqingJson.ExistTagsBean> existTags;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public double getSorce() {
        return sorce;
    }

    public void setSorce(double sorce) {
        this.sorce = sorce;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public List<JigouxiangqingJson.ExistTagsBean> getExistTags() {
        return existTags;
    }

    public void setExistTags(List<JigouxiangqingJson.ExistTagsBean> existTags) {
        this.existTags = existTags;
    }
}
