/*
 * Paged result for a teacher list: a total count next to a list of row beans, each row holding one
 * teacher's id, name, head image, subject, teaching age, description and score. Every accessor
 * only assigns or returns, with no validation.
 */
package com.alvevel.main.myjson;

import java.util.List;

//主讲老师
public class ZhujianglaoshiJson {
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
        private String teacherName;
        private String headImg;
        private String subject;
        /**
         * Teaching age is a whole number, unlike score below.
         */
        private int teachAge;
        private String description;
        /**
         * Stored as a double, so a fractional score such as 4.5 is kept as it is.
         */
        private double score;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public int getTeachAge() {
            return teachAge;
        }

        public void setTeachAge(int teachAge) {
            this.teachAge = teachAge;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }
}
