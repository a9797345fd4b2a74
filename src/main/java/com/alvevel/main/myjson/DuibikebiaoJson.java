/*
 * Holds one day-and-time entry with place and name fields. Those name and place fields are typed
 * Object and accept any value, while classTime, day and isConflict are Strings. The accessors
 * store and return values exactly as given.
 */
package com.alvevel.main.myjson;

public class DuibikebiaoJson {
  /**
   * Because these fields are Object, a reader gets back whatever was set, such as a String or
   * null, and must check the type before casting.
   */
  private Object classLocal;
  private Object className;
  private String classTime;
  private Object courseName;
  private String day;
  /**
   * isConflict is a String, not a boolean, so callers must compare its text; null means it was
   * never set.
   */
  private String isConflict;
  private Object position;
  private Object schoolName;

  public Object getClassLocal() {
    return classLocal;
  }

  public void setClassLocal(Object classLocal) {
    this.classLocal = classLocal;
  }

  public Object getClassName() {
    return className;
  }

  public void setClassName(Object className) {
    this.className = className;
  }

  public String getClassTime() {
    return classTime;
  }

  public void setClassTime(String classTime) {
    this.classTime = classTime;
  }

  public Object getCourseName() {
    return courseName;
  }

  public void setCourseName(Object courseName) {
    this.courseName = courseName;
  }

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public String getIsConflict() {
    return isConflict;
  }

  public void setIsConflict(String isConflict) {
    this.isConflict = isConflict;
  }

  public Object getPosition() {
    return position;
  }

  public void setPosition(Object position) {
    this.position = position;
  }

  public Object getSchoolName() {
    return schoolName;
  }

  public void setSchoolName(Object schoolName) {
    this.schoolName = schoolName;
  }
}
