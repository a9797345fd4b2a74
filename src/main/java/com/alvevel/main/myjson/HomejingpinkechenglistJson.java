/*
 * Mutable holder for one record with course, school and category fields: ids, several integer
 * scores, a double courseScore, counts and text. Each accessor pair only stores or returns its
 * field. No method computes combineScore or courseScore from the separate scores, and no field is
 * checked against another. Unset ints read as 0, courseScore as 0.0 and Strings as null.
 */
package com.alvevel.main.myjson;

public class HomejingpinkechenglistJson {
    /**
     * schoolId is an int, while schoolName and schName are two separate Strings. Setting one name
     * leaves the other unchanged, so callers must choose which one to read.
     */
    private int schoolId;
    private int commentNum;
    private int interactScore;
    private int id;
    /**
     * coursePrize is an int, so fractional values cannot be stored, and no scaling is applied:
     * 1999 set is 1999 returned.
     */
    private int coursePrize;
    /**
     * combineScore is stored, not derived; setting auraScore, outlineScore or any other score does
     * not change it.
     */
    private int combineScore;
    /**
     * categoryParentid and categoryId are independent ints, and nothing here checks that they form
     * a matching pair.
     */
    private int categoryParentid;
    private int auraScore;
    private String content;
    private int categoryId;
    private int outlineScore;
    /**
     * isRecommend, flag and checkStatus are ints, so any value is kept, not only 0 and 1.
     */
    private int isRecommend;
    private int flag;
    private int classHour;
    private String imageUrl;
    private String courseName;
    /**
     * schName sits beside schoolName with no link between them; either may be null while the other
     * is set.
     */
    private String schName;
    private String schoolName;
    private int difficultyScore;
    /**
     * courseScore is the only double, so it keeps fractions such as 4.5, while the int scores hold
     * only whole numbers.
     */
    private double courseScore;
    private int checkStatus;

    public String getSchName() {
        return schName;
    }

    public void setSchName(String schName) {
        this.schName = schName;
    }

    public int getCategoryParentid() {
        return categoryParentid;
    }

    public void setCategoryParentid(int categoryParentid) {
        this.categoryParentid = categoryParentid;
    }

    public int getOutlineScore() {
        return outlineScore;
    }

    public void setOutlineScore(int outlineScore) {
        this.outlineScore = outlineScore;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getAuraScore() {
        return auraScore;
    }

    public void setAuraScore(int auraScore) {
        this.auraScore = auraScore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getClassHour() {
        return classHour;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public int getDifficultyScore() {
        return difficultyScore;
    }

    public void setDifficultyScore(int difficultyScore) {
        this.difficultyScore = difficultyScore;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCombineScore() {
        return combineScore;
    }

    public void setCombineScore(int combineScore) {
        this.combineScore = combineScore;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public int getCoursePrize() {
        return coursePrize;
    }

    public void setCoursePrize(int coursePrize) {
        this.coursePrize = coursePrize;
    }

    public double getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(double courseScore) {
        this.courseScore = courseScore;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getInteractScore() {
        return interactScore;
    }

    public void setInteractScore(int interactScore) {
        this.interactScore = interactScore;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
