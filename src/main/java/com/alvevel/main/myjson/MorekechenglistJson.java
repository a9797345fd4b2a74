/*
 * Holds an int total and a list of RowsBean results. Each result carries an int id, imageUrl,
 * courseName, schoolName and area strings, and three doubles: courseScore, coursePrize and
 * distance. Fields are unchecked mutable state; numbers start at zero and references at null.
 */
package com.alvevel.main.myjson;

import java.util.List;

//课程筛选结果
public class MorekechenglistJson {
    /**
     * Not derived from rows, so it can differ from rows.size().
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

    /**
     * Field names here are camelCase, while BaomingkechengJson.RowsBean uses underscore names for
     * similar data.
     */
    public static class RowsBean {
        private int id;
        private String imageUrl;
        private String courseName;
        private double courseScore;
        /**
         * A double here, so fractional values such as 12.5 are kept; the int field of the same
         * name in Morenjingpinkechengjson cannot hold them.
         */
        private double coursePrize;
        private String schoolName;
        private String area;
        /**
         * A double with no unit defined by this class; 0.0 when unset.
         */
        private double distance;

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

        public double getCoursePrize() {
            return coursePrize;
        }

        public void setCoursePrize(double coursePrize) {
            this.coursePrize = coursePrize;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }
    }
}
