/*
 * Mutable, serializable holder for three image strings and three integer ids. Each setter stores
 * its argument unchanged and each getter returns it, with no validation and no rules across
 * fields. Ids that were never set read as 0 and strings as null, so an id left unset looks the
 * same as one set to 0.
 */
package com.alvevel.main.myjson;

import java.io.Serializable;

/**
 * Java serialization can write this class because every field is a String or an int.
 */
public class AddpingjiaJson implements Serializable {
    private String head_img;
    private String schoolImg;
    private int teacher_id;
    private int course_id;
    private String courseImg;
    private int school_id;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public void setSchoolImg(String schoolImg) {
        this.schoolImg = schoolImg;
    }

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public void setCourseImg(String courseImg) {
        this.courseImg = courseImg;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }
}
