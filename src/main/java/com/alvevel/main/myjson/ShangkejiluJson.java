/*
 * Holds an int total and a list of RowsBean rows. Each row has create_time, student_name,
 * start_time, end_time, image_url, school_name, course_name and teacher_name strings, plus an int
 * class_hour. No field is parsed, checked or derived from another.
 */
package com.alvevel.main.myjson;

import java.util.List;

//上课记录
public class ShangkejiluJson {
    /**
     * Set separately from rows; nothing keeps it equal to rows.size().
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
     * Returns the same list reference that was stored, or null.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so rows can be created on their own.
     */
    public static class RowsBean {
        private String create_time;
        private String student_name;
        /**
         * start_time and end_time are separate strings, and nothing checks that the end comes
         * after the start.
         */
        private String start_time;
        private String end_time;
        private String image_url;
        private String school_name;
        private String course_name;
        /**
         * Whole numbers only, defaulting to 0 when unset.
         */
        private int class_hour;
        private String teacher_name;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public int getClass_hour() {
            return class_hour;
        }

        public void setClass_hour(int class_hour) {
            this.class_hour = class_hour;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }
    }
}
