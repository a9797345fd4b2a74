/*
 * Holds a detail record: name, logo, description and position strings, a double distance, int
 * commentNum and collectId, and a list of ExistTagsBean tags. The nested ExistTagsBean type is
 * also used by ClinckmarkDateJson for its tag list, so any change to it affects both classes.
 * Every field is mutable and unchecked, numbers start at zero and references start at null.
 */
package com.alvevel.main.myjson;

import java.util.List;

//机构详情
public class JigouxiangqingJson {
    private String name;
    private String logo;
    private String description;
    private String position;
    /**
     * A double stored exactly as given, with no unit or rounding applied here.
     */
    private double distance;
    private int commentNum;
    /**
     * An int that reads 0 when never set, which is the same value as an explicit zero.
     */
    private int collectId;
    private List<ExistTagsBean> existTags;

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

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    /**
     * Returns the stored list reference itself, null until setExistTags runs.
     */
    public List<ExistTagsBean> getExistTags() {
        return existTags;
    }

    public void setExistTags(List<ExistTagsBean> existTags) {
        this.existTags = existTags;
    }

    /**
     * Static nested, so ClinckmarkDateJson can build and hold instances without an outer
     * JigouxiangqingJson.
     */
    public static class ExistTagsBean {
        /**
         * The tag id is a String here, whereas the outer records in these classes use int ids.
         */
        private String tagId;
        private String tagName;
        private String tagImg;
        /**
         * false by default; only setIshave changes it.
         */
        private boolean ishave;

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

        public String getTagImg() {
            return tagImg;
        }

        public void setTagImg(String tagImg) {
            this.tagImg = tagImg;
        }

        public boolean isIshave() {
            return ishave;
        }

        public void setIshave(boolean ishave) {
            this.ishave = ishave;
        }
    }
}
