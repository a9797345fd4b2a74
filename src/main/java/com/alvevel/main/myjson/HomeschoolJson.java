/*
 * Mutable holder for one record with a long id, text details, location strings, integer scores and
 * several loosely typed Object fields. Every accessor pair only stores or returns its field.
 * Nothing is derived or validated: the int scores are never combined into sorce, and Object fields
 * come back exactly as set, so readers must check their runtime type. Unset ints read as 0, sorce
 * as 0.0, and Strings and Objects as null.
 */
package com.alvevel.main.myjson;

public class HomeschoolJson {
    private String businessLicence;
    /**
     * checkStatus, commentNum, content, existTags, schoolParentId and schoolType are Object, so
     * each may hold a number, a String, a collection or null. A caller that reads commentNum as a
     * count must test it with instanceof before casting.
     */
    private Object checkStatus;
    /**
     * city, county and province are plain ints with no range check; an unset one reads as 0.
     */
    private int city;
    private Object commentNum;
    private String contacts;
    private Object content;
    private int county;
    private String createTime;
    private String description;
    private Object existTags;
    private int facultyScore;
    private String imgeUrl;
    /**
     * id is a long, so an id above Integer.MAX_VALUE (2147483647), for example 3000000000, is kept
     * exactly. Casting it to an int would change the value.
     */
    private long id;
    /**
     * isCollect, isRecommend and status are ints rather than booleans, so values other than 0 and
     * 1 are stored unchanged.
     */
    private int isCollect;
    private int isRecommend;
    /**
     * latitudeLongitude and mapId are Strings with no parsing or format check, so any text is
     * stored as given.
     */
    private String latitudeLongitude;
    private String logo;
    private String mapId;
    private String name;
    private int planScore;
    private String position;
    private int prizeScore;
    private int province;
    private int qualityScore;
    private Object schoolParentId;
    private Object schoolType;
    /**
     * sorce is a double that does not depend on the int scores. Setting facultyScore, planScore,
     * prizeScore, qualityScore or timeplanScore leaves it unchanged.
     */
    private double sorce;
    private int status;
    private String tel;
    private int timeplanScore;
    /**
     * useTime and createTime are Strings, so no date parsing or ordering happens here.
     */
    private String useTime;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Object getExistTags() {
        return existTags;
    }

    public void setExistTags(Object existTags) {
        this.existTags = existTags;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFacultyScore() {
        return facultyScore;
    }

    public void setFacultyScore(int facultyScore) {
        this.facultyScore = facultyScore;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public int getTimeplanScore() {
        return timeplanScore;
    }

    public void setTimeplanScore(int timeplanScore) {
        this.timeplanScore = timeplanScore;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Object checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPlanScore() {
        return planScore;
    }

    public void setPlanScore(int planScore) {
        this.planScore = planScore;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public Object getSchoolParentId() {
        return schoolParentId;
    }

    public void setSchoolParentId(Object schoolParentId) {
        this.schoolParentId = schoolParentId;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getLatitudeLongitude() {
        return latitudeLongitude;
    }

    public void setLatitudeLongitude(String latitudeLongitude) {
        this.latitudeLongitude = latitudeLongitude;
    }

    public Object getSchoolType() {
        return schoolType;
    }

    public void setSchoolType(Object schoolType) {
        this.schoolType = schoolType;
    }

    public int getPrizeScore() {
        return prizeScore;
    }

    public void setPrizeScore(int prizeScore) {
        this.prizeScore = prizeScore;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public void setBusinessLicence(String businessLicence) {
        this.businessLicence = businessLicence;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    /**
     * Returns commentNum as stored, which is null until set and may be any type the setter
     * received.
     */
    public Object getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Object commentNum) {
        this.commentNum = commentNum;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public double getSorce() {
        return sorce;
    }

    public void setSorce(double sorce) {
        this.sorce = sorce;
    }

    public String getImgeUrl() {
        return imgeUrl;
    }

    public void setImgeUrl(String imgeUrl) {
        this.imgeUrl = imgeUrl;
    }
}
