/*
 * Author details reply, filled by Gson through reflection. It has only getters, so its values come
 * only from the parsed JSON.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorDetailResponce {
    /**
     * Status is a primitive int, so a reply without this key reads as 0 rather than null.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("author_profile_pic")
    @Expose
    private String author_profile_pic;
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;
    @SerializedName("author_name")
    @Expose
    private String author_name;
    @SerializedName("author_email")
    @Expose
    private String author_email;

    public int getStatus() {
        return status;
    }

    public String getAuthor_profile_pic() {
        return author_profile_pic;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public String getAuthor_email() {
        return author_email;
    }

}
