/*
 * Gson request body with one field, written to JSON under the key author_id.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthorDetailRequest {

    @SerializedName("author_id")
    @Expose
    private String author_id;

    public String getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

}
