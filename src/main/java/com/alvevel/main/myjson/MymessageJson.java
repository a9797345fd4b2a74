/*
 * Holds an int total and a list of RowsBean rows, each with an int id, title, content and
 * createTime strings, and an int isRead. All of them are plain mutable state.
 */
package com.alvevel.main.myjson;

import java.util.List;

//消息中心
public class MymessageJson {
    /**
     * Independent of rows, so the two can disagree.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int id;
        private String title;
        private String content;
        /**
         * Kept as text and never parsed, so comparing two values compares strings.
         */
        private String createTime;
        /**
         * An int, not a boolean, so any int value can be stored.
         */
        private int isRead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getIsRead() {
            return isRead;
        }

        public void setIsRead(int isRead) {
            this.isRead = isRead;
        }
    }
}
