/*
 * Holds an int total and a list of RowsBean entries, each with an int id, imageUrl, courseName, a
 * double courseScore, an int coursePrize and schoolName. Nothing is computed or checked.
 */
package com.alvevel.main.myjson;

import java.util.List;

//更多精品课程
public class Morenjingpinkechengjson {
    /**
     * Set independently of rows; nothing here compares the two.
     */
    private int total;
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

    public static class RowsBean {
        private int id;
        private String imageUrl;
        private String courseName;
        private double courseScore;
        /**
         * An int here, so the setter needs an explicit cast from a double, and (int) 12.9 gives
         * 12.
         */
        private int coursePrize;
        private String schoolName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public double getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(double courseScore) {
            this.courseScore = courseScore;
        }

        public int getCoursePrize() {
            return coursePrize;
        }

        /**
         * Accepts only whole numbers; negative values are not rejected.
         */
        public void setCoursePrize(int coursePrize) {
            this.coursePrize = coursePrize;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
