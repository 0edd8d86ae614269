/*
 * Lecture record whose JSON keys all carry a tv_ prefix: a numeric id and status, plus book,
 * class, topic, lecture name, URL and three date strings kept as plain text. Gson keeps the field
 * initializers for any key the input omits, so strings default to "", tvId to 0 and tvStatus to 1.
 * Dates are not parsed here; their format is whatever the source sends.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

public class ELearnNewModel {

    /**
     * Stays 0 when tv_id is missing, and that cannot be told apart from a real id of 0.
     */
    @SerializedName("tv_id")
    public int tvId = 0;
    @SerializedName("tv_book")
    public String tvBook = "";
    @SerializedName("tv_class")
    public String tvClass = "";
    @SerializedName("tv_date")
    public String tvDate = "";
    @SerializedName("tv_created_at")
    public String tvCreatedAt = "";
    /**
     * Defaults to 1, not 0, so a record without tv_status reads as status 1.
     */
    @SerializedName("tv_status")
    public int tvStatus = 1;
    @SerializedName("tv_updated_at")
    public String tvUpdatedAt = "";
    @SerializedName("tv_topic")
    public String tvTopic = "";
    @SerializedName("tv_lecture_name")
    public String tvLectureName = "";
    /**
     * Taken as given from tv_url; nothing here checks that it is a well-formed URL.
     */
    @SerializedName("tv_url")
    public String tvUrl = "";

    public String getTvBook() {
        return tvBook;
    }

    public String getTvClass() {
        return tvClass;
    }

    public String getTvCreatedAt() {
        return tvCreatedAt;
    }

    public String getTvDate() {
        return tvDate;
    }

    public int getTvId() {
        return tvId;
    }

    public String getTvLectureName() {
        return tvLectureName;
    }

    public int getTvStatus() {
        return tvStatus;
    }

    public String getTvTopic() {
        return tvTopic;
    }

    public String getTvUpdatedAt() {
        return tvUpdatedAt;
    }

    public String getTvUrl() {
        return tvUrl;
    }

    public void setTvBook(String tvBook) {
        this.tvBook = tvBook;
    }

    public void setTvClass(String tvClass) {
        this.tvClass = tvClass;
    }

    public void setTvCreatedAt(String tvCreatedAt) {
        this.tvCreatedAt = tvCreatedAt;
    }

    public void setTvDate(String tvDate) {
        this.tvDate = tvDate;
    }

    public void setTvId(int tvId) {
        this.tvId = tvId;
    }

    public void setTvLectureName(String tvLectureName) {
        this.tvLectureName = tvLectureName;
    }

    public void setTvStatus(int tvStatus) {
        this.tvStatus = tvStatus;
    }

    public void setTvTopic(String tvTopic) {
        this.tvTopic = tvTopic;
    }

    public void setTvUpdatedAt(String tvUpdatedAt) {
        this.tvUpdatedAt = tvUpdatedAt;
    }

    public void setTvUrl(String tvUrl) {
        this.tvUrl = tvUrl;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, the int fields included, so tvId 7 prints as
        // tv_id = '7'.
        return "ELearnNewModel{" +
                "tv_id = '" + tvId + '\'' +
                ",tv_book = '" + tvBook + '\'' +
                ",tv_class = '" + tvClass + '\'' +
                ",tv_date = '" + tvDate + '\'' +
                ",tv_created_at = '" + tvCreatedAt + '\'' +
                ",tv_status = '" + tvStatus + '\'' +
                ",tv_updated_at = '" + tvUpdatedAt + '\'' +
                ",tv_topic = '" + tvTopic + '\'' +
                ",tv_lecture_name = '" + tvLectureName + '\'' +
                ",tv_url = '" + tvUrl + '\'' +
                "}";
    }
}
