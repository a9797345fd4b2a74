/*
 * Holds one page of a course list: a total count and rows, each row a course summary with name,
 * image, class hours, price, score and many loosely typed attributes. Accessors read and write
 * fields directly with no checks. The Object-typed fields keep whatever runtime type was stored,
 * so callers must check the type before casting. Neither class implements Serializable.
 */
package com.alvevel.main.myjson;

import java.util.List;

public class QuanbukechengJson {

    /**
     * Independent of rows; nothing here keeps it equal to the number of rows.
     */
    private int total;

    /**
     * Null until setRows is called; getRows hands back this same list.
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
     * One course summary; unlike KechengdetailJson, it carries no order-class or schedule list.
     */
    public static class RowsBean {
        /**
         * Object here, while KechengdetailJson has flag as a boolean and its scores as ints, so
         * values copied from these rows need a cast or conversion.
         */
        private Object flag;
        private Object auraScore;
        /**
         * Unlike the String classHour in KechengdetailJson, this holds a whole number, defaulting
         * to 0 when unset.
         */
        private int classHour;
        private String imageUrl;
        private Object commentNum;
        private Object interactScore;
        private Object isRecommend;
        private Object schoolId;
        private Object content;
        /**
         * The primitive fields id, coursePrize and courseScore default to 0 or 0.0, so an unset
         * price reads as 0.0.
         */
        private int id;
        private double coursePrize;
        private Object outlineScore;
        private Object categoryParentid;
        private Object categoryId;
        /**
         * Declared as Object, so the school name may not be a String at runtime; check it with
         * instanceof or call toString before display.
         */
        private Object schName;
        private Object checkStatus;
        private double courseScore;
        private String courseName;
        private Object difficultyScore;
        private Object combineScore;

        public Object getFlag() {
            return flag;
        }

        public void setFlag(Object flag) {
            this.flag = flag;
        }

        public Object getAuraScore() {
            return auraScore;
        }

        public void setAuraScore(Object auraScore) {
            this.auraScore = auraScore;
        }

        public int getClassHour() {
            return classHour;
        }

        public void setClassHour(int classHour) {
            this.classHour = classHour;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Object getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(Object commentNum) {
            this.commentNum = commentNum;
        }

        public Object getInteractScore() {
            return interactScore;
        }

        public void setInteractScore(Object interactScore) {
            this.interactScore = interactScore;
        }

        public Object getIsRecommend() {
            return isRecommend;
        }

        public void setIsRecommend(Object isRecommend) {
            this.isRecommend = isRecommend;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getCoursePrize() {
            return coursePrize;
        }

        public void setCoursePrize(double coursePrize) {
            this.coursePrize = coursePrize;
        }

        public Object getOutlineScore() {
            return outlineScore;
        }

        public void setOutlineScore(Object outlineScore) {
            this.outlineScore = outlineScore;
        }

        public Object getCategoryParentid() {
            return categoryParentid;
        }

        public void setCategoryParentid(Object categoryParentid) {
            this.categoryParentid = categoryParentid;
        }

        public Object getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Object categoryId) {
            this.categoryId = categoryId;
        }

        /**
         * Returns the raw Object, which is null when unset.
         */
        public Object getSchName() {
            return schName;
        }

        public void setSchName(Object schName) {
            this.schName = schName;
        }

        public Object getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(Object checkStatus) {
            this.checkStatus = checkStatus;
        }

        public double getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(double courseScore) {
            this.courseScore = courseScore;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        /**
         * Returns an Object, unlike the int difficultyScore of KechengdetailJson, so numeric use
         * needs a type check and a cast.
         */
        public Object getDifficultyScore() {
            return difficultyScore;
        }

        public void setDifficultyScore(Object difficultyScore) {
            this.difficultyScore = difficultyScore;
        }

        public Object getCombineScore() {
            return combineScore;
        }

        public void setCombineScore(Object combineScore) {
            this.combineScore = combineScore;
        }
    }
}
