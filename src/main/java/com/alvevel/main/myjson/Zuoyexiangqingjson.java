/*
 * Detail bean for one homework item, all plain strings: topic, content, image URL, course name,
 * class name and creation time. Compared with a ZuoyejiluJson row it adds content and has no id,
 * is_read or student name.
 */
package com.alvevel.main.myjson;

//作业详情
public class Zuoyexiangqingjson {
    private String topic;
    private String content;
    private String image_url;
    private String course_name;
    private String orderclass_name;
    /**
     * Stays an unparsed string, like create_time in the record rows.
     */
    private String create_time;

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getOrderclass_name() {
        return orderclass_name;
    }

    public void setOrderclass_name(String orderclass_name) {
        this.orderclass_name = orderclass_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
