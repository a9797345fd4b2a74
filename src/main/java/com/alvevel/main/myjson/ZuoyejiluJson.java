/*
 * Paged homework-record result: a total plus a list of row beans, each with an id, an int is_read
 * value, topic, image URL, course name, class name, student name and creation time. Field names
 * are snake_case and the accessors follow them, as in getIs_read and setCreate_time.
 */
package com.alvevel.main.myjson;

import java.util.List;

//作业记录
public class ZuoyejiluJson {
    /**
     * total is stored independently of rows; nothing here keeps it equal to rows.size().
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
        /**
         * Held as an int rather than a boolean, so callers test its numeric value; the setter
         * enforces no range.
         */
        private int is_read;
        private String topic;
        private String image_url;
        private String course_name;
        private String orderclass_name;
        private String student_name;
        /**
         * Kept as a raw string; parsing or formatting it, for example with DataUtil, is left to
         * the caller.
         */
        private String create_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_read() {
            return is_read;
        }

        public void setIs_read(int is_read) {
            this.is_read = is_read;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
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

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
