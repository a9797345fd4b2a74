/*
 * Holds an int id and an int is_read value, both zero until set, with no behaviour beyond the
 * accessors.
 */
package com.alvevel.main.evenbus;

//作业已读
public class ZuoyejiluEven {
    private int id;
    private int is_read;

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
}
