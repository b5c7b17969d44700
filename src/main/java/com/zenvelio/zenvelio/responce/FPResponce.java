/*
 * Reply type that uses only the status, message and user id it inherits from BaseResponse.
 */
package com.zenvelio.zenvelio.responce;

public class FPResponce extends BaseResponse {
}
