/*
 * Pairs a list of EVideo entries from the key videos with a single PDF location from the key
 * pdf_address; each is null when its key is absent.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPdfAndVideosModel {

    @SerializedName("videos")
    public List<EVideo> videos;
    @SerializedName("pdf_address")
    public String pdfAddress;

    public String getPdfAddress() {
        return pdfAddress;
    }

    public List<EVideo> getVideos() {
        return videos;
    }

    public void setPdfAddress(String pdfAddress) {
        this.pdfAddress = pdfAddress;
    }

    public void setVideos(List<EVideo> videos) {
        this.videos = videos;
    }

    @Override
    public String toString() {
        // The videos list prints through each EVideo's own toString, inside the brackets of the
        // list's text.
        return "EPdfAndVideosModel{" +
                "videos = '" + videos + '\'' +
                ",pdf_address = '" + pdfAddress + '\'' +
                "}";
    }
}
