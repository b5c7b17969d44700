/*
 * Plain Serializable bean for one comment: its profile name, description, image and source strings
 * plus an int id, read and written through getters and setters.
 */
package com.zenvelio.zenvelio.Comments;

import java.io.Serializable;

public class CommentsList implements Serializable {
    public CommentsList(String profileName, String commentDescription, String image, String source) {
        ProfileName = profileName;
        CommentDescription = commentDescription;
        Image = image;
        Source = source;
    }

    String ProfileName;
    String CommentDescription;
    String Image;
    String Source;
    /**
     * The four-argument constructor does not set this field, so it stays 0 until setCommentid is
     * called.
     */
    int commentid;
    /**
     * Leaves all four strings null and the id at 0.
     */
    public CommentsList() {

    }

    public String getProfileName() {
        return ProfileName;
    }

    public void setProfileName(String profileName) {
        ProfileName = profileName;
    }

    public String getCommentDescription() {
        return CommentDescription;
    }

    public void setCommentDescription(String commentDescription) {
        CommentDescription = commentDescription;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public int getCommentid() {
        return commentid;
    }

    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }
}
