/*
 * Wraps one string, context, which stays null until setContext runs.
 */
package com.alvevel.main.myjson;

//搜索历史
public class SearchlistJson {
    private String context;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
