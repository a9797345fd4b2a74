/*
 * Holds a child record made of seven strings, one of them the id, plus a boolean ischeck flag.
 * Every string is null until set. ischeck starts false and changes only through setIscheck.
 */
package com.alvevel.main.myjson;

//孩子列表
public class ChildlistJson {
    /**
     * id is a String here, so two ids must be compared with equals, not ==.
     */
    private String id;
    private String studentName;
    private String studentSex;
    /**
     * birthday is kept as raw text and never parsed or checked.
     */
    private String birthday;
    private String school;
    private String headImg;
    private String braceletNum;
    /**
     * This flag is separate from the text fields, and false is its default for every new instance.
     */
    private boolean ischeck;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getStudentSex() {
        return studentSex;
    }

    public void setStudentSex(String studentSex) {
        this.studentSex = studentSex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getBraceletNum() {
        return braceletNum;
    }

    public void setBraceletNum(String braceletNum) {
        this.braceletNum = braceletNum;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
