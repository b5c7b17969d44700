/*
 * Request body holding only mobile_no. If it is never set, Gson's default settings send an empty
 * JSON object.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FPRequest {
    @SerializedName("mobile_no")
    @Expose
    private String mobile_no;

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

}
