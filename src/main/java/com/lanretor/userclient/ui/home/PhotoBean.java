/*
 * Photo record that Jackson reads from JSON, passed around as Serializable, holding a path, an id,
 * a URL, a size and several integer type and tag codes. Unknown JSON properties are ignored, and
 * the path is read from the imgPath key.
 */
package com.lanretor.userclient.ui.home;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PhotoBean implements Serializable {



    private String photoPath;
    private int photoId;
    private String url;
    private int width;
    private int height;
    /**
     * These codes start at 0 and stay 0 when the JSON leaves them out.
     */
    private int chooseType=0;
    private int tagId=0;
    private int tagNum=0;
    private int phtoType=0;
    private int visionType=0;

    /**
     * No-argument constructor that Jackson uses before calling the setters.
     */
    public PhotoBean() {
    }

    /**
     * Builds an entry from a path alone; every other field keeps its default.
     */
    public PhotoBean(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getPhotoId() {
        return photoId;
    }

    public void setPhotoId(int photoId) {
        this.photoId = photoId;
    }

    public String getPhotoPath() {
        return photoPath;
    }
    /**
     * Binds the JSON key imgPath to photoPath. Every other property uses its setter's own name.
     */
    @JsonProperty("imgPath")
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getTagNum() {
        return tagNum;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    public int getPhtoType() {
        return phtoType;
    }

    public void setPhtoType(int phtoType) {
        this.phtoType = phtoType;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVisionType() {
        return visionType;
    }

    public void setVisionType(int visionType) {
        this.visionType = visionType;
    }
}
