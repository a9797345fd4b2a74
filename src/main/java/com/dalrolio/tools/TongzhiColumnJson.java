/*
 * Holds a column name and a mutable checked flag. The name has a getter but no setter in this
 * class.
 */
package com.dalrolio.tools;

/**
 * 栏目
 */
public class TongzhiColumnJson {

    /**
     * columnName : 栏目名
     */

    private String columnName;
    private boolean ischecked;

    public String getColumnName() {
        return columnName;
    }

    public boolean ischecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
