/*
 * Declares the Room operations on stored collections: inserts that replace a row with a matching
 * key, a delete by collection id, and a read of every row in no set order.
 */
package com.quick.im.app.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quick.im.mvp.model.entity.CollectBean;

import java.util.List;

@Dao
public interface CollectBeanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCollectBean(CollectBean collectBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCollectBeans(List<CollectBean> collectBeans);

    @Query("DELETE FROM COLLECTBEAN WHERE id =:collectId")
    void deleteCollectBean(String collectId);

    @Query("SELECT * FROM COLLECTBEAN")
    List<CollectBean> getAllCollectBean();
}
