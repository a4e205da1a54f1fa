/*
 * Four sort orders for file records, each tagged with an int code equal to its declaration
 * position.
 */
package com.quick.im.mvp.ui.conversation.message.model;

public enum FileRecordOrder {
    By_Time_Desc(0),
    By_Time_Asc(1),
    By_Size_Desc(2),
    By_Size_Asc(3);

    public int value;

    FileRecordOrder(int value) {
        this.value = value;
    }

    /**
     * Looks the code up by indexing values(), so 2 gives By_Size_Desc while -1 or 4 throws.
     */
    public static FileRecordOrder type(int value) {
        if (value < 0 || value >= values().length) {
            throw new IllegalArgumentException("FileRecordOrder " + value + " is invalid");
        } else {
            return values()[value];
        }
    }
}
