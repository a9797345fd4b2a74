/*
 * Mutable holder for one record's text details, location, integer scores, status ints and a
 * boolean flag. Every accessor pair only stores or returns its field. Nothing is derived: the int
 * scores are never combined into sorce, and latitude, longitude and latitude_longitude are set
 * separately and never checked against each other. Unset ints and doubles read as 0, Strings as
 * null and the flag as false.
 */
package com.alvevel.main.myjson;

public class DiscoverdataJson {
    private String business_licence;
    /**
     * The int scores are independent fields; no method reads one to compute another, so any
     * overall figure must be built by the caller.
     */
    private int prize_score;
    private int comment_num;
    /**
     * city, county and province are plain ints with no range check, and an unset one reads as 0.
     */
    private int city;
    private int check_status;
    private String description;
    private String contacts;
    private int school_type;
    /**
     * use_time and create_time are kept as Strings, so no date parsing or format check happens
     * here.
     */
    private String use_time;
    /**
     * latitude and longitude are doubles that default to 0.0, so an unset position reads as the
     * point 0,0 rather than as missing.
     */
    private double latitude;
    private int county;
    private String content;
    private int id;
    /**
     * is_recommend, check_status and status are ints rather than booleans, so any value is
     * accepted, not only 0 and 1.
     */
    private int is_recommend;
    private int quality_score;
    private int plan_score;
    private String position;
    private String tel;
    private int faculty_score;
    /**
     * map_id and school_parent_id are Strings even though id is an int, so they can hold
     * non-numeric text and are never parsed.
     */
    private String map_id;
    private String name;
    private double longitude;
    private String logo;
    private int province;
    private String school_parent_id;
    private String imge_url;
    /**
     * latitude_longitude is a separate String. Setting latitude or longitude does not update it,
     * and setting it does not update them.
     */
    private String latitude_longitude;
    private String create_time;
    /**
     * sorce is a double while the other scores are ints, so it can keep a fractional value such as
     * 4.5.
     */
    private double sorce;
    private int status;
    private int timeplan_score;
    /**
     * ischeck feeds no other field. isIscheck is its JavaBeans boolean accessor, which gives the
     * bean property name ischeck.
     */
    private boolean ischeck;


    public int getComment_num() {
        return comment_num;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getSchool_type() {
        return school_type;
    }

    public void setSchool_type(int school_type) {
        this.school_type = school_type;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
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

    public String getImge_url() {
        return imge_url;
    }

    public void setImge_url(String imge_url) {
        this.imge_url = imge_url;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }


    public String getMap_id() {
        return map_id;
    }

    public void setMap_id(String map_id) {
        this.map_id = map_id;
    }


    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public String getBusiness_licence() {
        return business_licence;
    }

    public void setBusiness_licence(String business_licence) {
        this.business_licence = business_licence;
    }


    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getPlan_score() {
        return plan_score;
    }

    public void setPlan_score(int plan_score) {
        this.plan_score = plan_score;
    }


    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public int getQuality_score() {
        return quality_score;
    }

    public void setQuality_score(int quality_score) {
        this.quality_score = quality_score;
    }


    public int getFaculty_score() {
        return faculty_score;
    }

    public void setFaculty_score(int faculty_score) {
        this.faculty_score = faculty_score;
    }


    public String getLatitude_longitude() {
        return latitude_longitude;
    }

    public void setLatitude_longitude(String latitude_longitude) {
        this.latitude_longitude = latitude_longitude;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }


    public double getSorce() {
        return sorce;
    }

    public void setSorce(double sorce) {
        this.sorce = sorce;
    }


    public String getSchool_parent_id() {
        return school_parent_id;
    }

    public void setSchool_parent_id(String school_parent_id) {
        this.school_parent_id = school_parent_id;
    }


    public int getTimeplan_score() {
        return timeplan_score;
    }

    public void setTimeplan_score(int timeplan_score) {
        this.timeplan_score = timeplan_score;
    }

    public int getIs_recommend() {
        return is_recommend;
    }

    public void setIs_recommend(int is_recommend) {
        this.is_recommend = is_recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getPrize_score() {
        return prize_score;
    }

    public void setPrize_score(int prize_score) {
        this.prize_score = prize_score;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
