/*
 * A mutable holder of four strings: id, name, img and imgLight. Every field is null until its
 * setter runs, and no value is checked.
 */
package com.alvevel.main.myjson;

//机构设施标签
public class AllschoolTagJson {
    private String id;
    private String name;
    private String img;
    private String imgLight;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getImgLight() {
        return imgLight;
    }

    public void setImgLight(String imgLight) {
        this.imgLight = imgLight;
    }
}
