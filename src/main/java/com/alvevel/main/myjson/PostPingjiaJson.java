/*
 * Collects what one evaluation submission carries. It holds ids for the order, institution, course
 * and teacher, int scores at several levels, and a comment plus image and video strings for each
 * of the institution, course and teacher. It also holds a list of attached photo objects.
 * Accessors read and write the fields directly with no range checks, so any int, including a
 * negative one, is accepted as a score. The class implements Serializable, and its listfile
 * elements are addPhotoJson objects, which are Serializable too, so the whole object serializes as
 * long as the list implementation does.
 */
package com.alvevel.main.myjson;

import java.io.Serializable;
import java.util.List;

public class PostPingjiaJson implements Serializable {


    /**
     * Ids are ints defaulting to 0, so a submission built without setting one carries 0 rather
     * than failing.
     */
    private int orderId;
    private int schoolId;
    private int courseId;
    private int teacherId;
    /**
     * All scores are primitive ints, so an unset score reads as 0 and cannot be told apart from a
     * score actually given as 0; callers needing that distinction must track it separately.
     */
    private int teacher_score;//老师评分
    private int course_score;//课程评分
    private int school_score;//机构评分

    /**
     * String fields default to null; nothing here replaces a missing comment, image or video with
     * an empty value.
     */
    private String school_Comment;
    private String course_Comment;
    private String teacher_Comment;
    private String school_image_url;
    private String course_image_url;
    private String teacher_image_url;
    private String school_video_url;
    private String course_video_url;
    private String teacher_video_url;
    private int manageScore;//机构安全管理
    private int prepareScore;//学生准备度
    private int scienceScore;//教学科技
    private int attitudScore;//老师教学态度
    private int teachScore;//教学辅助软件

    /**
     * These four plus outlineScore share names and int types with scores in KechengdetailJson, but
     * neither class copies values into the other.
     */
    private int combineScore;//教学总评
    private int auraScore;//教学气氛
    private int interactScore;//课堂互动
    private int difficultyScore;//难度系数


    private int outlineScore;//教学大纲

    private int facultyScore;//教师评分
    private int planScore;//教学大纲评分
    private int prizeScore;//课程价格评分
    private int timeplanScore;//时间安排评分
    private int qualityScore;//课程质量
     /**
      * Null until setListfile is called; the getter returns this same list, so photos added
      * through it become part of this submission.
      */
     private List<addPhotoJson> listfile;

    public int getTeacher_score() {
        return teacher_score;
    }

    public void setTeacher_score(int teacher_score) {
        this.teacher_score = teacher_score;
    }

    public int getQualityScore() {
        return qualityScore;
    }

    public void setQualityScore(int qualityScore) {
        this.qualityScore = qualityScore;
    }

    public int getTimeplanScore() {
        return timeplanScore;
    }

    public void setTimeplanScore(int timeplanScore) {
        this.timeplanScore = timeplanScore;
    }

    public int getPrizeScore() {
        return prizeScore;
    }

    public void setPrizeScore(int prizeScore) {
        this.prizeScore = prizeScore;
    }

    public int getPlanScore() {
        return planScore;
    }

    public void setPlanScore(int planScore) {
        this.planScore = planScore;
    }

    public int getFacultyScore() {
        return facultyScore;
    }

    public void setFacultyScore(int facultyScore) {
        this.facultyScore = facultyScore;
    }

    public int getOutlineScore() {
        return outlineScore;
    }

    public void setOutlineScore(int outlineScore) {
        this.outlineScore = outlineScore;
    }

    public int getDifficultyScore() {
        return difficultyScore;
    }

    public void setDifficultyScore(int difficultyScore) {
        this.difficultyScore = difficultyScore;
    }

    public int getInteractScore() {
        return interactScore;
    }

    public void setInteractScore(int interactScore) {
        this.interactScore = interactScore;
    }

    public int getAuraScore() {
        return auraScore;
    }

    public void setAuraScore(int auraScore) {
        this.auraScore = auraScore;
    }

    public int getCombineScore() {
        return combineScore;
    }

    public void setCombineScore(int combineScore) {
        this.combineScore = combineScore;
    }

    public int getTeachScore() {
        return teachScore;
    }

    public void setTeachScore(int teachScore) {
        this.teachScore = teachScore;
    }

    public int getAttitudScore() {
        return attitudScore;
    }

    public void setAttitudScore(int attitudScore) {
        this.attitudScore = attitudScore;
    }

    public int getScienceScore() {
        return scienceScore;
    }

    public void setScienceScore(int scienceScore) {
        this.scienceScore = scienceScore;
    }

    public int getPrepareScore() {
        return prepareScore;
    }

    public void setPrepareScore(int prepareScore) {
        this.prepareScore = prepareScore;
    }

    public int getManageScore() {
        return manageScore;
    }

    public void setManageScore(int manageScore) {
        this.manageScore = manageScore;
    }

    public String getSchool_image_url() {
        return school_image_url;
    }

    public void setSchool_image_url(String school_image_url) {
        this.school_image_url = school_image_url;
    }

    public String getSchool_video_url() {
        return school_video_url;
    }

    public void setSchool_video_url(String school_video_url) {
        this.school_video_url = school_video_url;
    }

    public String getSchool_Comment() {
        return school_Comment;
    }

    public void setSchool_Comment(String school_Comment) {
        this.school_Comment = school_Comment;
    }

    public String getCourse_image_url() {
        return course_image_url;
    }

    public void setCourse_image_url(String course_image_url) {
        this.course_image_url = course_image_url;
    }

    public String getCourse_video_url() {
        return course_video_url;
    }

    public void setCourse_video_url(String course_video_url) {
        this.course_video_url = course_video_url;
    }

    public String getCourse_Comment() {
        return course_Comment;
    }

    public void setCourse_Comment(String course_Comment) {
        this.course_Comment = course_Comment;
    }

    public String getTeacher_image_url() {
        return teacher_image_url;
    }

    public void setTeacher_image_url(String teacher_image_url) {
        this.teacher_image_url = teacher_image_url;
    }

    public String getTeacher_video_url() {
        return teacher_video_url;
    }

    public void setTeacher_video_url(String teacher_video_url) {
        this.teacher_video_url = teacher_video_url;
    }

    public String getTeacher_Comment() {
        return teacher_Comment;
    }

    public void setTeacher_Comment(String teacher_Comment) {
        this.teacher_Comment = teacher_Comment;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Reads and writes the schoolId field under the property name shoolId, so anything that maps
     * by accessor name sees shoolId while anything that maps by field name sees schoolId.
     */
    public int getShoolId() {
        return schoolId;
    }

    /**
     * Takes the parameter shoolId and stores it into schoolId; no other accessor writes that
     * field.
     */
    public void setShoolId(int shoolId) {
        this.schoolId = shoolId;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * Returns the institution score; like the other scores it is not clamped to any range.
     */
    public int getSchool_score() {
        return school_score;
    }

    public void setSchool_score(int school_score) {
        this.school_score = school_score;
    }

    public int getCourse_score() {
        return course_score;
    }

    public void setCourse_score(int course_score) {
        this.course_score = course_score;
    }

    /**
     * Returns the stored list reference rather than a copy.
     */
    public List<addPhotoJson> getListfile() {
        return listfile;
    }

    /**
     * Stores the caller's list as is; passing null removes all attachments from this object.
     */
    public void setListfile(List<addPhotoJson> listfile) {
        this.listfile = listfile;
    }
}
