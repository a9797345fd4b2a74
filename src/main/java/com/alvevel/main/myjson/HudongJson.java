/*
 * Holds one record with three int ids (teacher_id, school_id, orderclass_id), three strings
 * (im_username, teacherName, headImg) and a boolean isFriend. The ints start at 0, the strings at
 * null and the flag at false.
 */
package com.alvevel.main.myjson;

//互动区老师
public class HudongJson {
    private int teacher_id;
    private int school_id;
    private int orderclass_id;
    /**
     * A String identifier, kept separate from the int teacher_id; nothing ties the two together.
     */
    private String im_username;
    private String teacherName;
    private String headImg;
    private boolean isFriend;

    public int getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(int teacher_id) {
        this.teacher_id = teacher_id;
    }

    public int getSchool_id() {
        return school_id;
    }

    public void setSchool_id(int school_id) {
        this.school_id = school_id;
    }

    public int getOrderclass_id() {
        return orderclass_id;
    }

    public void setOrderclass_id(int orderclass_id) {
        this.orderclass_id = orderclass_id;
    }

    public String getIm_username() {
        return im_username;
    }

    public void setIm_username(String im_username) {
        this.im_username = im_username;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    /**
     * The accessor names add the is prefix to the field name isFriend, so callers use isIsFriend
     * and setIsFriend.
     */
    public boolean isIsFriend() {
        return isFriend;
    }

    public void setIsFriend(boolean isFriend) {
        this.isFriend = isFriend;
    }
}
