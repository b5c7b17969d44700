/*
 * Request body with four string fields: author_id, status, user_id and token. Gson writes each
 * under the key of the same name, and the setters keep the same underscored names.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowRequest {
    @SerializedName("author_id")
    @Expose
    private String author_id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("token")
    @Expose
    private String token;

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    /**
     * status is a free string, so the caller must supply the exact value the server accepts.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
