/*
 * Resend reply that uses only the status, message and user id from BaseResponse.
 */
package com.zenvelio.zenvelio.responce;

public class ResendOTPResponse extends BaseResponse {
}
