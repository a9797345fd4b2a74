/*
 * Holds an int type, a long sid and two strings, url and img. All of them are mutable and
 * unchecked.
 */
package com.alvevel.main.myjson;

//首页轮播
public class Homelunbojson {
    private int type;
    /**
     * sid is a long, unlike the int ids in the other classes, so it can hold values above
     * 2147483647.
     */
    private long sid;
    private String url;
    private String img;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getSid() {
        return sid;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
