/*
 * One video entry as read by Gson, made of ids, a link, a title, a description, a thumbnail,
 * counts, per-user state strings and author details. Because it implements Serializable, a whole
 * entry can travel as an Intent extra or inside a Bundle. Only totalLike, isFollow and isLikeVideo
 * have setters, so those three are the only values that can change after parsing.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Videos_Details implements Serializable {
    /**
     * A fixed serial version lets a serialized entry be read back by this class even when the
     * compiler would compute a different default.
     */
    private static final long serialVersionUID = 1L;

    @SerializedName("video_id")
    @Expose
    private String videoId;
    @SerializedName("video_link")
    @Expose
    private String videoLink;
    @SerializedName("video_title")
    @Expose
    private String videoTitle;
    @SerializedName("video_desc")
    @Expose
    private String videoDesc;
    @SerializedName("video_thumbnail")
    @Expose
    private String videoThumbnail;
    /**
     * The counts are strings, so any arithmetic on them needs parsing, and a missing or
     * non-numeric value has to be handled by the caller.
     */
    @SerializedName("total_like")
    @Expose
    private String totalLike;
    @SerializedName("total_comments")
    @Expose
    private String totalComments;
    /**
     * is_follow and is_like_video also arrive as strings, not booleans.
     */
    @SerializedName("is_follow")
    @Expose
    private String isFollow;
    @SerializedName("is_like_video")
    @Expose
    private String isLikeVideo;
    @SerializedName("author_profile_pic")
    @Expose
    private String authorProfilePic;
    @SerializedName("author_id")
    @Expose
    private String authorId;
    @SerializedName("author_name")
    @Expose
    private String authorName;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoDesc() {
        return videoDesc;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public String getTotalLike() {
        return totalLike;
    }

    public void setTotalLike(String totalLike) {
        this.totalLike = totalLike;
    }

    public String getTotalComments() {
        return totalComments;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public String getIsLikeVideo() {
        return isLikeVideo;
    }

    public void setIsLikeVideo(String isLikeVideo) {
        this.isLikeVideo = isLikeVideo;
    }

    public String getAuthorProfilePic() {
        return authorProfilePic;
    }

    public String getAuthorId() {
        return authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

}
