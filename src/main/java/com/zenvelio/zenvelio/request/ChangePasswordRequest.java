/*
 * Request body for a password change. Gson writes the old, new and confirm passwords and the user
 * id under snake_case keys.
 */
package com.zenvelio.zenvelio.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest {
    @SerializedName("old_password")
    @Expose
    private String oldPassword;
    @SerializedName("new_password")
    @Expose
    private String newPassword;
    @SerializedName("confirm_password")
    @Expose
    private String confirmPassword;
    /**
     * user_id is a string here, while GetVideoListRequest sends user_id as an Integer.
     */
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
