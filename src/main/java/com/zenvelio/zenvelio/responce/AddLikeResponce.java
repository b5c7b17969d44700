/*
 * Add-like reply with no fields of its own; the status, message and user id come from
 * BaseResponse.
 */
package com.zenvelio.zenvelio.responce;

public class AddLikeResponce extends BaseResponse {
}
