/*
 * Holds a user record: an int id, headImg, nickname, parentName, phoneNum, birthday and mailbox
 * strings, an int sex, and a nested MessageBean with four int counts. Every field is mutable and
 * unchecked. Numbers start at zero and references at null, including message.
 */
package com.alvevel.main.myjson;

//我的信息
public class MyinfoJson {
    private int id;
    private String headImg;
    private String nickname;
    private String parentName;
    private String phoneNum;
    /**
     * An int with no range check, so any value, including negative ones, is kept.
     */
    private int sex;
    /**
     * Kept as text and never parsed.
     */
    private String birthday;
    private String mailbox;
    /**
     * null until setMessage runs, so getMessage().getCourse_count() throws NullPointerException on
     * a fresh instance.
     */
    private MessageBean message;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    /**
     * Static nested, so instances can be created without a MyinfoJson. All four counts read 0
     * until set.
     */
    public static class MessageBean {
        private int course_count;
        private int school_count;
        private int message_count;
        /**
         * Not tied to message_count: unread 5 with total 3 is accepted.
         */
        private int message_unread_count;

        public int getCourse_count() {
            return course_count;
        }

        public void setCourse_count(int course_count) {
            this.course_count = course_count;
        }

        public int getSchool_count() {
            return school_count;
        }

        public void setSchool_count(int school_count) {
            this.school_count = school_count;
        }

        public int getMessage_count() {
            return message_count;
        }

        public void setMessage_count(int message_count) {
            this.message_count = message_count;
        }

        public int getMessage_unread_count() {
            return message_unread_count;
        }

        public void setMessage_unread_count(int message_unread_count) {
            this.message_unread_count = message_unread_count;
        }
    }
}
