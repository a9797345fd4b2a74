/*
 * Holds an int id, an int course_id, three strings (image_url, course_name, school_name) and a
 * double course_prize. All are mutable and unchecked.
 */
package com.alvevel.main.myjson;

//收藏的课程
public class MycollectionkechengJson {
    /**
     * id and course_id are separate ints, and both read 0 until set.
     */
    private int id;
    private int course_id;
    private String image_url;
    private String course_name;
    private String school_name;
    /**
     * Stored as a double, so fractional amounts are kept exactly as set.
     */
    private double course_prize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public double getCourse_prize() {
        return course_prize;
    }

    public void setCourse_prize(double course_prize) {
        this.course_prize = course_prize;
    }
}
