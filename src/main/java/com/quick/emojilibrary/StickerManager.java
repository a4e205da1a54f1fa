/*
 * Process-wide registry of sticker categories, kept both as an ordered list and as a name-keyed
 * map. getInstance lazily creates the single instance with double-checked locking on a volatile
 * field; the other methods synchronize on that instance.
 */
package com.quick.emojilibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class StickerManager {
    private static volatile StickerManager instance;
    private List<StickerCategory>stickerCategories = new ArrayList<>();
    private Map<String, StickerCategory>stickerCategoryMap = new HashMap<>();

    public static StickerManager getInstance() {
        // 对象实例化时与否判断（不使用同步代码块，效率很高）
        if (instance == null) {
            //同步代码块（对象未初始化时，使用同步代码块，保证多线程访问时对象在第一次创建后，不再重复被创建）
            synchronized (StickerManager.class) {
                //未初始化，则初始instance变量
                if (instance == null) {
                    instance = new StickerManager();
                }
            }
        }
        return instance;
    }

    public synchronized List<StickerCategory> getStickerCategories() {
        return stickerCategories;
    }

    public synchronized void setStickerCategories(StickerCategory stickerCategorie) {
        if (!stickerCategories.isEmpty()) {
            boolean replaced = false;
            for (StickerCategory stickerCategory : stickerCategories) {
                // Matching is by name via StickerCategory.equals; the existing object keeps its
                // place in the list and only takes the new sticker list.
                if(stickerCategory.equals(stickerCategorie)){//进行覆盖操作
                    Timber.i("数据替换成功");
                    stickerCategory.setStickers(stickerCategorie.getStickers());
                    replaced = true;
                }
            }
            if (!replaced) {
                stickerCategories.add(stickerCategorie);
            }
        }else{
            stickerCategories.add(stickerCategorie);
        }
        // The map always gets the new object, so after a replacement the list and the map can hold
        // different instances for the same name.
        stickerCategoryMap.put(stickerCategorie.getName(),stickerCategorie);
    }

    public synchronized StickerCategory getCategory(String category){
        return stickerCategoryMap.get(category);
    }
}
