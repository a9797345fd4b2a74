/*
 * A plain holder of a long id and an int collectId, read and written only through getters and
 * setters.
 */
package com.alvevel.main.evenbus;

//机构收藏状态改变
public class JigoushoucangEvenbus {
    private long id;
    private int collectId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getCollectId() {
        return collectId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }
}
