/*
 * Callback contract for the add and settings buttons of a panel.
 */
package com.quick.emojilibrary;

import android.view.View;

public interface IEmotionExtClickListener {
    void onEmotionAddClick(View view);

    void onEmotionSettingClick(View view);
}
