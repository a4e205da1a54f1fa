/*
 * Lists the tip dialog types, each paired with a fixed int from 0 to 4 that getTipTypeValue
 * returns.
 */
package com.quick.im.mvp.ui.dialog;

public enum TipType {
    TIP_TYPE_DEFAULT(0),
    // UI设计类型1
    TIP_TYPE1(1),

    TIP_TYPE2(2),

    TIP_TYPE3(3),

    TIP_TYPE4(4),;

    private final int tipTypeValue;

    TipType(int tipTypeValue) {
        this.tipTypeValue = tipTypeValue;
    }

    public int getTipTypeValue() {
        return tipTypeValue;
    }

}
