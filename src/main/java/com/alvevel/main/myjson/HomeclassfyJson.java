/*
 * Holds an int id, a name, an img string and a boolean ischecke, with plain accessors.
 */
package com.alvevel.main.myjson;

//课程分类
public class HomeclassfyJson {
    private int id;
    private String name;
    private String img;
    /**
     * Starts false for every new instance and changes only through setIschecke.
     */
    private boolean ischecke;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public boolean isIschecke() {
        return ischecke;
    }

    public void setIschecke(boolean ischecke) {
        this.ischecke = ischecke;
    }
}
