/*
 * Holds a record with an int id, five strings, two doubles, an int collectId, a tags string and a
 * tagList. The list elements are of type MorejigouJson.RowsBean.ExistTagsBean, which is not the
 * JigouxiangqingJson.ExistTagsBean used elsewhere, so the two tag lists do not share an element
 * type.
 */
package com.alvevel.main.myjson;

import java.util.List;

//收藏的机构
public class MyclloctionJigouJson {
    private int id;
    private String name;
    private String logo;
    private String description;
    private String position;
    private String area;
    /**
     * sorce is a double stored as given; the name is used as it stands.
     */
    private double sorce;
    private double distance;
    /**
     * Reads 0 when never set.
     */
    private int collectId;
    /**
     * tags is a single string held next to tagList, and nothing keeps the two consistent.
     */
    private String tags;
    private List<MorejigouJson.RowsBean.ExistTagsBean> tagList;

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

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    /**
     * Returns the stored list reference, or null if setTagList never ran.
     */
    public List<MorejigouJson.RowsBean.ExistTagsBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<MorejigouJson.RowsBean.ExistTagsBean> tagList) {
        this.tagList = tagList;
    }
}
