/*
 * Change-password reply that adds nothing to the status, message and user id of BaseResponse.
 */
package com.zenvelio.zenvelio.responce;

public class ChangePasswordResponce extends BaseResponse {
}
