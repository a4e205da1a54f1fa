/*
 * Keeps one Room database open per logged-in user: init opens a file named after the user id,
 * getInstance opens it lazily from the locally saved user when none is open, and onDestroy closes
 * it so that the next getInstance call reopens it.
 */
package com.quick.im.app.db;

import android.text.TextUtils;

import androidx.room.Room;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;

import timber.log.Timber;

public enum DbUtil {

    INSTANCE;

    private IMDB instance = null;


    public void init(String uid) {
        // Dots become underscores and the uid is appended, so uid 123 gives a name ending in
        // _quick_im_123 and each user gets a separate database file.
        String databaseName = "com.kqndsb.eabiibar".replace(".", "_") + "_quick_im_" + uid;
        Timber.i("登陆成功，新建数据库：" + databaseName);
        onDestroy(); // closes the database opened before, if any
        instance = Room.databaseBuilder(Utils.INSTANCE.getContext(), IMDB.class, databaseName)
                .fallbackToDestructiveMigration()
                .build();
    }

    public IMDB getInstance() {
        if (instance == null) {
            UserInfo userInfoFromLocal = SpUtil.getUserInfoFromLocal();
            // Without a saved user id there is no file name to build, so the call throws instead
            // of opening a database.
            if (TextUtils.isEmpty(userInfoFromLocal.getId())){
                throw new NullPointerException("非法产生数据！");
            }
            init(userInfoFromLocal.getId());
            if (instance == null) {
                throw new NullPointerException("非法产生数据！");
            }
        }
        return instance;
    }

    public void onDestroy() {
        if (instance != null) {
            instance.close();
        }
        instance = null;
    }
}
