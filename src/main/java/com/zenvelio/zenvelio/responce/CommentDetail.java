/*
 * One entry of a comment list: the commenter's user name and the comment text, both read from JSON
 * and exposed only through getters.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommentDetail {
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("comment")
    @Expose
    private String comment;

    public String getUserName() {
        return userName;
    }

    public String getComment() {
        return comment;
    }

}
