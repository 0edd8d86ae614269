/*
 * Lecture row read from JSON whose keys mix spaced and capitalized names ("Topic Name", "Lecture
 * Name", "Url", "Date") with lower-case ones. No field has an initializer, so a missing string key
 * leaves null and a missing numeric key leaves 0.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

public class ELearnTgDataModel {

    /**
     * The key text must match the input exactly, including the space and the capital letter, or
     * the field stays null.
     */
    @SerializedName("Topic Name")
    public String topicName;
    @SerializedName("book")
    public String book;
    @SerializedName("id")
    public int id;
    @SerializedName("Lecture Name")
    public String lectureName;
    /**
     * Here class is numeric, unlike the string class fields of the other lecture models, so Gson
     * needs a JSON number or a numeric string for it.
     */
    @SerializedName("class")
    public int grade;
    @SerializedName("Url")
    public String url;
    @SerializedName("Date")
    public String date;

    public String getBook() {
        return book;
    }

    public String getDate() {
        return date;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public String getLectureName() {
        return lectureName;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getUrl() {
        return url;
    }

    public void setBook(String book) {
        this.book = book;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "ELearnTgDataModel{" +
                "topic Name = '" + topicName + '\'' +
                ",book = '" + book + '\'' +
                ",id = '" + id + '\'' +
                ",lecture Name = '" + lectureName + '\'' +
                ",class = '" + grade + '\'' +
                ",url = '" + url + '\'' +
                ",date = '" + date + '\'' +
                "}";
    }
}
