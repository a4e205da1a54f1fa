package com.quick.im.mvp.model.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

/**
 * A collected sticker: the server's collection id and the image url. Cached in the CollectBean
 * table of the user's database.
 */
@Entity
public class CollectBean {
    @PrimaryKey
    @NotNull
    private String id;
    private String url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
