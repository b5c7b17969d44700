/*
 * Gson target for a password-related reply, with the same fields, types and JSON keys as
 * OtpStatus. Gson fills each field from its annotated key, and a key absent from the reply leaves
 * that field null. Keeping the two classes separate lets either one change without touching the
 * other.
 */
package com.zenvelio.zenvelio.responce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordStatus {
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * A non-numeric value under this key makes Gson throw JsonSyntaxException during parsing, so
     * the whole reply is lost, not just this field.
     */
    @SerializedName("total-messages-sent")
    @Expose
    private Integer totalMessagesSent;
    @SerializedName("smscost")
    @Expose
    private String smscost;
    @SerializedName("req-type")
    @Expose
    private String reqType;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("usetype")
    @Expose
    private String usetype;
    /**
     * As in OtpStatus, this key must stay spelled exactly as the server sends it.
     */
    @SerializedName("balacne")
    @Expose
    private String balacne;
    @SerializedName("status")
    @Expose
    private String status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getTotalMessagesSent() {
        return totalMessagesSent;
    }

    public void setTotalMessagesSent(Integer totalMessagesSent) {
        this.totalMessagesSent = totalMessagesSent;
    }

    public String getSmscost() {
        return smscost;
    }

    public void setSmscost(String smscost) {
        this.smscost = smscost;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUsetype() {
        return usetype;
    }

    public void setUsetype(String usetype) {
        this.usetype = usetype;
    }

    public String getBalacne() {
        return balacne;
    }

    public void setBalacne(String balacne) {
        this.balacne = balacne;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
