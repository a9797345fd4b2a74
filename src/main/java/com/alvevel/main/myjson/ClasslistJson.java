/*
 * Mutable holder for one entry's names, times, counts and ids, plus a boolean flag that callers
 * set and read back. Each getter returns exactly what its setter stored. No method ties fields
 * together, so startTime is never compared with endTime and the count strings are never parsed.
 * Unset ints read as 0, the flag as false, and Strings and Objects as null.
 */
package com.alvevel.main.myjson;

public class ClasslistJson {
    /**
     * ischekck starts as false. Its accessor isIschekck follows the JavaBeans boolean pattern, so
     * bean tools see a property named ischekck.
     */
    private boolean ischekck;
    private String startTime;
    /**
     * totalNum and studentNum are Strings, not numbers, so any arithmetic needs parsing by the
     * caller. Compared as text, "10" sorts before "9".
     */
    private String totalNum;
    private String schoolName;
    /**
     * roomName, list and teacherName are typed Object, so each holds whatever the setter was
     * given, such as a String, a collection or null, and readers must check the runtime type
     * before casting.
     */
    private Object roomName;
    private String studentNum;
    private String orderclassName;
    /**
     * orderClassId and schoolId are ints that read as 0 until set, the same value as an explicit
     * 0.
     */
    private int orderClassId;
    private Object list;
    private int schoolId;
    private String local;
    private String endTime;
    private Object teacherName;

    public boolean isIschekck() {
        return ischekck;
    }

    public void setIschekck(boolean ischekck) {
        this.ischekck = ischekck;
    }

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

    public Object getRoomName() {
        return roomName;
    }

    public void setRoomName(Object roomName) {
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

    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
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

    public Object getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(Object teacherName) {
        this.teacherName = teacherName;
    }
}
