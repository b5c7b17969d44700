/*
 * Holds the details of one downloaded video as plain strings: its author, title, description,
 * online and offline URLs, thumbnail and download status. Each field is set and read only through
 * its own getter and setter pair, and no method checks or converts values, so a field not set
 * stays null.
 */
package com.zenvelio.zenvelio.modelbinder;

public class DownloadModel {
    /**
     * The fields have no access modifier, so code in the same package can read or write them
     * directly without going through the setters.
     */
    String Author_Name;
    String Video_Description;
    String Video_Title;

    public String getAuthor_Name() {
        return Author_Name;
    }

    public void setAuthor_Name(String author_Name) {
        Author_Name = author_Name;
    }

    public String getVideo_Description() {
        return Video_Description;
    }

    public void setVideo_Description(String video_Description) {
        Video_Description = video_Description;
    }

    public String getVideo_Title() {
        return Video_Title;
    }

    public void setVideo_Title(String video_Title) {
        Video_Title = video_Title;
    }

    public String getVideo_URL() {
        return Video_URL;
    }

    public void setVideo_URL(String video_URL) {
        Video_URL = video_URL;
    }

    public String getDownload_Status() {
        return Download_Status;
    }

    public void setDownload_Status(String download_Status) {
        Download_Status = download_Status;
    }

    public String getVideo_OffURL() {
        return Video_OffURL;
    }

    public void setVideo_OffURL(String video_OffURL) {
        Video_OffURL = video_OffURL;
    }

    public String getThumbnail() {
        return Thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        Thumbnail = thumbnail;
    }

    /**
     * These fields sit below the accessors, which Java allows because methods can use a field
     * wherever it is declared in the class.
     */
    String Video_URL;

    String Download_Status;
    String Video_OffURL;

    String Thumbnail;
}
