/*
 * Holds two strings, title and content, both null until their setters run and not checked in any
 * way.
 */
package com.alvevel.main.myjson;

//首页通知
public class HomemessageJson {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
