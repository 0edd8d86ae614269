/*
 * Holds one video's display name and address, filled by Gson from the keys video_name and
 * video_address; either is null when its key is absent.
 */
package com.valletia.gov.taleemghar.models.elearn;

import com.google.gson.annotations.SerializedName;

public class EVideo {

    @SerializedName("video_name")
    public String videoName;
    @SerializedName("video_address")
    public String videoAddress;

    public String getVideoAddress() {
        return videoAddress;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoAddress(String videoAddress) {
        this.videoAddress = videoAddress;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    @Override
    public String toString() {
        // Prints under the label VideosItem rather than the class name, so a log search for EVideo
        // will not match it.
        return "VideosItem{" +
                "video_name = '" + videoName + '\'' +
                ",video_address = '" + videoAddress + '\'' +
                "}";
    }
}
