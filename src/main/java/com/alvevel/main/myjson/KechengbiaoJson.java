/*
 * Holds an int total and a list of RowsBean entries, each made of seven strings: day, class_time,
 * course_name, orderclass_name, school_name, student_name and classroom_name. No field is parsed,
 * checked or derived from another. total is not tied to the list size.
 */
package com.alvevel.main.myjson;

import java.util.List;

//课程表
public class KechengbiaoJson {
    /**
     * Stored independently of rows, so for example a total of 30 can sit beside a list of 7.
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
     * The same list object that was set is returned, or null if none was set.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every field is a String, so each value is kept as the text it was set with.
     */
    public static class RowsBean {
        private String day;
        /**
         * Kept as text, so sorting on it is string order: "10:00" sorts before "9:00".
         */
        private String class_time;
        private String course_name;
        private String orderclass_name;
        private String school_name;
        private String student_name;
        private String classroom_name;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getClass_time() {
            return class_time;
        }

        public void setClass_time(String class_time) {
            this.class_time = class_time;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getOrderclass_name() {
            return orderclass_name;
        }

        public void setOrderclass_name(String orderclass_name) {
            this.orderclass_name = orderclass_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getClassroom_name() {
            return classroom_name;
        }

        public void setClassroom_name(String classroom_name) {
            this.classroom_name = classroom_name;
        }
    }
}
