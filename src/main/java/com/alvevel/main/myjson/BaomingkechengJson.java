/*
 * Holds an int total next to a list of RowsBean records. Each record carries order_no,
 * order_status, course_id, course_name, image_url, course_score, money and schoolName. Every field
 * is plain mutable state with no checks. Numeric fields start at zero and references start at
 * null.
 */
package com.alvevel.main.myjson;

import java.util.List;

//报名课程
public class BaomingkechengJson {
    /**
     * total is stored separately from rows, so nothing keeps it equal to rows.size(). A total of
     * 12 alongside 10 rows is accepted as is.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The stored list itself is returned, so changes made through it also change this object. The
     * result is null until setRows is called.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * A static nested class, so rows can be created without an outer instance.
     */
    public static class RowsBean {
        private int id;
        private String order_no;
        /**
         * Held as a plain int; no range of values is enforced.
         */
        private int order_status;
        private int course_id;
        private String course_name;
        private String image_url;
        /**
         * course_score and money are doubles that are stored as given, with no rounding.
         */
        private double course_score;
        private double money;
        private String schoolName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getCourse_id() {
            return course_id;
        }

        public void setCourse_id(int course_id) {
            this.course_id = course_id;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public double getCourse_score() {
            return course_score;
        }

        public void setCourse_score(double course_score) {
            this.course_score = course_score;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }
    }
}
