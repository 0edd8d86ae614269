/*
 * Holds one grade and its list of book names, read from the JSON keys grade and books, plus a
 * visibility flag. books and grade have no default, so they stay null when the key is absent.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EClassModel {

    @SerializedName("books")
    public List<String> books;
    @SerializedName("grade")
    public String grade;

    public boolean isSubjectVisible = false;

    public List<String> getBooks() {
        return books;
    }

    public String getGrade() {
        return grade;
    }

    public boolean isSubjectVisible() {
        return isSubjectVisible;
    }

    public void setBooks(List<String> books) {
        this.books = books;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setSubjectVisible(boolean subjectVisible) {
        isSubjectVisible = subjectVisible;
    }

    @Override
    public String toString() {
        return "EClassModel{" +
                "books = '" + books + '\'' +
                ",grade = '" + grade + '\'' +
                "}";
    }
}
