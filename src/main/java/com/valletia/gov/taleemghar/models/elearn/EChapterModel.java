/*
 * Holds one chapter's number, name and id as Gson fills them from the JSON keys chapter_no,
 * chapter_name and id. Keys missing from the input leave the empty-string defaults, so the getters
 * return "" rather than null.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

public class EChapterModel {

    @SerializedName("chapter_no")
    public String chapterNo = "";
    @SerializedName("chapter_name")
    public String chapterName = "";
    @SerializedName("id")
    public String id = "";

    public String getChapterName() {
        return chapterName;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public String getId() {
        return id;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        // Labels each value with its JSON key name, so number "3" and name "Motion" print as
        // chapter_no = '3',chapter_name = 'Motion'.
        return "EChapter{" +
                "chapter_no = '" + chapterNo + '\'' +
                ",chapter_name = '" + chapterName + '\'' +
                ",id = '" + id + '\'' +
                "}";
    }
}
