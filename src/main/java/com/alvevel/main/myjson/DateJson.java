/*
 * Pairs a day string with a boolean flag that starts false; the accessors store and return values
 * unchanged.
 */
package com.alvevel.main.myjson;

public class DateJson {
  private String day;
  private boolean ischeck;

  public String getDay() {
    return day;
  }

  public void setDay(String day) {
    this.day = day;
  }

  public boolean isIscheck() {
    return ischeck;
  }

  public void setIscheck(boolean ischeck) {
    this.ischeck = ischeck;
  }
}
