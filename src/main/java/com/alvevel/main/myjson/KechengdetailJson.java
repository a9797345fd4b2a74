/*
 * Carries one course's detail data as a plain mutable object: scalar fields for identity, names,
 * text, price and scores, plus a list of order classes, each of which holds its own list of
 * schedule entries. Every field is private and reached only through a getter/setter pair that
 * reads or writes it directly, with no checks, conversion or derived values. The object therefore
 * holds whatever was last set, and any field never set keeps its Java default (0, 0.0, false or
 * null). The outer type and both nested types implement Serializable, so the whole tree can go
 * through Java serialization as long as the lists set on it are serializable themselves.
 */
package com.alvevel.main.myjson;

import java.io.Serializable;
import java.util.List;

public class KechengdetailJson implements Serializable{

    /**
     * Numeric identifiers stored as ints; they default to 0 when unset, so 0 cannot be told apart
     * from a missing id.
     */
    private int id;
    private int schoolId;
    /**
     * Kept as a String here, while QuanbukechengJson.RowsBean holds classHour as an int, so code
     * moving a value between the two must convert it.
     */
    private String classHour;//课程课时
    private String courseName;
    private String imageUrl;
    private String courseContent;
    private String schoolContent;
    private String comments;
    private String schoolName;
    /**
     * Price and overall score are doubles, while the detailed scores below are ints, so only these
     * two can hold fractional values such as 4.5.
     */
    private double coursePrize;//课程价格
    private double courseScore;//课程评分
    private int commentNum;//课程多少人评论
    /**
     * Plain int with no named constants in this code; its meaning depends entirely on the values
     * the caller sets.
     */
    private int orderStatus;

    /**
     * Null until setOrderClasses is called, so readers should check for null before iterating.
     */
    private List<OrderClassesBean> orderClasses;

    /**
     * Defaults to false; its accessor is isFlag rather than getFlag, following the boolean getter
     * convention.
     */
    private boolean flag;
    private int collectId;
    private int difficultyScore;//难度系数
    private int combineScore;//教学总评
    private int outlineScore;//教学大纲
    private int auraScore;//教学气氛
    private int interactScore;//课堂互动
    /**
     * Separate from coursePrize; nothing in this class links or recalculates the two.
     */
    private double money;

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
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

    public String getClassHour() {
        return classHour;
    }

    public void setClassHour(String classHour) {
        this.classHour = classHour;
    }

    public int getDifficultyScore() {
        return difficultyScore;
    }

    public void setDifficultyScore(int difficultyScore) {
        this.difficultyScore = difficultyScore;
    }

    public int getCombineScore() {
        return combineScore;
    }

    public void setCombineScore(int combineScore) {
        this.combineScore = combineScore;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public double getCoursePrize() {
        return coursePrize;
    }

    public void setCoursePrize(double coursePrize) {
        this.coursePrize = coursePrize;
    }

    public String getSchoolContent() {
        return schoolContent;
    }

    public void setSchoolContent(String schoolContent) {
        this.schoolContent = schoolContent;
    }

    public double getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(double courseScore) {
        this.courseScore = courseScore;
    }

    public int getInteractScore() {
        return interactScore;
    }

    public void setInteractScore(int interactScore) {
        this.interactScore = interactScore;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this object's contents.
     */
    public List<OrderClassesBean> getOrderClasses() {
        return orderClasses;
    }

    /**
     * Stores the given reference as is; a later change to that list by the caller is visible here,
     * and passing null clears it.
     */
    public void setOrderClasses(List<OrderClassesBean> orderClasses) {
        this.orderClasses = orderClasses;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * One order class of the course, holding its own ids, names, times and a list of schedule
     * entries. Its schoolId and schoolName are set independently of the outer object's fields of
     * the same names, so nothing keeps them equal.
     */
    public static class OrderClassesBean implements Serializable{

        private int orderClassId;
        private String orderclassName;
        private int schoolId;
        private String local;
        /**
         * Counts are stored as Strings, so callers must parse studentNum and totalNum before doing
         * arithmetic, and a non-numeric value only fails at that point.
         */
        private String studentNum;
        /**
         * Start and end times are raw strings with no parsing or ordering check, so an end before
         * the start is stored without complaint.
         */
        private String startTime;
        private String endTime;
        private String teacherName;
        private String totalNum;
        private String schoolName;
        private String roomName;
        /**
         * Schedule entries for this order class; null until setList is called.
         */
        private List<ListBean> list;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(String totalNum) {
            this.totalNum = totalNum;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getStudentNum() {
            return studentNum;
        }

        public void setStudentNum(String studentNum) {
            this.studentNum = studentNum;
        }

        public String getOrderclassName() {
            return orderclassName;
        }

        public void setOrderclassName(String orderclassName) {
            this.orderclassName = orderclassName;
        }

        public int getOrderClassId() {
            return orderClassId;
        }

        public void setOrderClassId(int orderClassId) {
            this.orderClassId = orderClassId;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getLocal() {
            return local;
        }

        public void setLocal(String local) {
            this.local = local;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        /**
         * Returns the stored list reference, so callers share it with this object.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One schedule entry, with week and time kept as raw strings. It implements Serializable so
         * the order class holding it can be serialized.
         */
        public static class ListBean implements Serializable{

            /**
             * Set separately from the enclosing OrderClassesBean's orderClassId; nothing here
             * checks that they match.
             */
            private int orderClassId;
            private String week;
            private String time;

            public int getOrderClassId() {
                return orderClassId;
            }

            public void setOrderClassId(int orderClassId) {
                this.orderClassId = orderClassId;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getWeek() {
                return week;
            }

            public void setWeek(String week) {
                this.week = week;
            }
        }
    }
}
