/*
 * Holds one page of a list result: a total count plus rows, each row an institution record with
 * names, position text, logo, distance, score, collection state and a list of tags. Both levels
 * are plain mutable objects whose accessors read and write fields directly with no checks. Many
 * row fields are typed Object, so their runtime type is whatever was stored, and callers must test
 * it with instanceof or cast carefully before use. Unlike KechengdetailJson, neither class here
 * implements Serializable, so these objects cannot go through Java serialization.
 */
package com.alvevel.main.myjson;

import java.util.List;

public class MorejigouJson {

    /**
     * Stored independently of rows; nothing here keeps it equal to rows.size(), so it can describe
     * more records than the current page holds, for example total 37 with 10 rows.
     */
    private int total;

    /**
     * Null until setRows is called; getRows returns this same reference, not a copy.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One institution row. Object-typed fields default to null, and primitive ones default to 0 or
     * 0.0, when they are never set.
     */
    public static class RowsBean {
        /**
         * Declared as Object, so a value could arrive as a number, a string or another object;
         * comparing or formatting it needs a type check first.
         */
        private Object planScore;
        private Object city;
        private Object checkStatus;
        private Object schoolParentId;
        private String position;
        private String description;
        private Object schoolType;
        private Object timeplanScore;
        private Object imgeUrl;
        private Object tel;
        private Object status;
        private Object mapId;
        private Object facultyScore;
        /**
         * A long here, while the id fields of KechengdetailJson and QuanbukechengJson.RowsBean are
         * ints, so assigning it to an int needs an explicit narrowing cast.
         */
        private long id;
        private String name;
        private Object latitudeLongitude;
        private Object content;
        private String logo;
        private Object contacts;
        private Object useTime;
        private Object commentNum;
        /**
         * Primitive double, so an unset value reads as 0.0 and cannot be told apart from a real
         * zero score.
         */
        private double sorce;
        private Object createTime;
        private Object isRecommend;
        /**
         * Stored as given; this class does not compute it from latitudeLongitude or position.
         */
        private double distance;
        private Object qualityScore;
        private Object prizeScore;
        private Object businessLicence;
        private Object county;
        private Object province;
        /**
         * Both are ints defaulting to 0. isCollect is an int rather than a boolean, so callers
         * compare it to a number instead of testing it directly.
         */
        private int collectId;
        private int isCollect;

        /**
         * Typed with JigouxiangqingJson.ExistTagsBean, not the ExistTagsBean nested in this class,
         * so elements of the two types are not interchangeable.
         */
        private List<JigouxiangqingJson.ExistTagsBean> existTags;

        public Object getPlanScore() {
            return planScore;
        }

        public void setPlanScore(Object planScore) {
            this.planScore = planScore;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public Object getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public Object getSchoolParentId() {
            return schoolParentId;
        }

        public void setSchoolParentId(Object schoolParentId) {
            this.schoolParentId = schoolParentId;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getSchoolType() {
            return schoolType;
        }

        public void setSchoolType(Object schoolType) {
            this.schoolType = schoolType;
        }

        public Object getTimeplanScore() {
            return timeplanScore;
        }

        public void setTimeplanScore(Object timeplanScore) {
            this.timeplanScore = timeplanScore;
        }

        public Object getImgeUrl() {
            return imgeUrl;
        }

        public void setImgeUrl(Object imgeUrl) {
            this.imgeUrl = imgeUrl;
        }

        public Object getTel() {
            return tel;
        }

        public void setTel(Object tel) {
            this.tel = tel;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getMapId() {
            return mapId;
        }

        public void setMapId(Object mapId) {
            this.mapId = mapId;
        }

        public Object getFacultyScore() {
            return facultyScore;
        }

        public void setFacultyScore(Object facultyScore) {
            this.facultyScore = facultyScore;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Object getLatitudeLongitude() {
            return latitudeLongitude;
        }

        public void setLatitudeLongitude(Object latitudeLongitude) {
            this.latitudeLongitude = latitudeLongitude;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public Object getContacts() {
            return contacts;
        }

        public void setContacts(Object contacts) {
            this.contacts = contacts;
        }

        public Object getUseTime() {
            return useTime;
        }

        public void setUseTime(Object useTime) {
            this.useTime = useTime;
        }

        public Object getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(Object commentNum) {
            this.commentNum = commentNum;
        }

        public double getSorce() {
            return sorce;
        }

        public void setSorce(double sorce) {
            this.sorce = sorce;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(Object isRecommend) {
            this.isRecommend = isRecommend;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public Object getQualityScore() {
            return qualityScore;
        }

        public void setQualityScore(Object qualityScore) {
            this.qualityScore = qualityScore;
        }

        public Object getPrizeScore() {
            return prizeScore;
        }

        public void setPrizeScore(Object prizeScore) {
            this.prizeScore = prizeScore;
        }

        public Object getBusinessLicence() {
            return businessLicence;
        }

        public void setBusinessLicence(Object businessLicence) {
            this.businessLicence = businessLicence;
        }

        public Object getCounty() {
            return county;
        }

        public void setCounty(Object county) {
            this.county = county;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        /**
         * Returns the stored list itself, so edits through it change this row.
         */
        public List<JigouxiangqingJson.ExistTagsBean> getExistTags() {
            return existTags;
        }

        public void setExistTags(List<JigouxiangqingJson.ExistTagsBean> existTags) {
            this.existTags = existTags;
        }

        public int getCollectId() {
            return collectId;
        }

        public void setCollectId(int collectId) {
            this.collectId = collectId;
        }

        /**
         * Returns the raw int; no constant in this class says which values mean collected.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        /**
         * A standalone tag holder with an image string, a name and an id. The existTags field uses
         * a different class of the same simple name, so an instance of this one cannot be added to
         * that list.
         */
        public static class ExistTagsBean {
            private String tagImg;
            private String tagName;
            private int id;

            public String getTagImg() {
                return tagImg;
            }

            public void setTagImg(String tagImg) {
                this.tagImg = tagImg;
            }

            public String getTagName() {
                return tagName;
            }

            public void setTagName(String tagName) {
                this.tagName = tagName;
            }

            /**
             * An int id, defaulting to 0 when unset.
             */
            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }
        }
    }
}
