/*
 * Flat record for one lecture entry as Gson reads it from JSON, with every value kept as a string:
 * book, class, chapter number and name, topic, duration, two video fields and an id. Every field
 * starts as an empty string, so a key absent from the input yields "" instead of null and callers
 * can display values without null checks. An explicit JSON null still replaces the default.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

public class ELearnDataModel {

    @SerializedName("youtube")
    public String youtube = "";

    @SerializedName("duration")
    public String duration = "";

    @SerializedName("chapter")
    public String chapter = "";

    @SerializedName("book")
    public String book = "";

    @SerializedName("chapter_name")
    public String chapterName = "";

    @SerializedName("topic")
    public String topic = "";

    @SerializedName("id")
    public String id = "";

    @SerializedName("video")
    public String video = "";

    /**
     * The JSON key is class, which is a reserved word in Java, so the value is stored under the
     * field name grade.
     */
    @SerializedName("class")
    public String grade = "";

    public String getBook() {
        return book;
    }

    public String getChapter() {
        return chapter;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getDuration() {
        return duration;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideo() {
        return video;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    @Override
    public String toString() {
        // Uses the JSON key names as labels, including chapter_name and class, so a logged value
        // can be matched against the source JSON.
        return "ELearnDataModel{" +
                "youtube = '" + youtube + '\'' +
                ",duration = '" + duration + '\'' +
                ",chapter = '" + chapter + '\'' +
                ",book = '" + book + '\'' +
                ",chapter_name = '" + chapterName + '\'' +
                ",topic = '" + topic + '\'' +
                ",id = '" + id + '\'' +
                ",video = '" + video + '\'' +
                ",class = '" + grade + '\'' +
                "}";
    }
}
