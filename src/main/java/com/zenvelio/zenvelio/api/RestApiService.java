/*
 * Declares the Retrofit endpoints of the backend as one interface. Each method POSTs a request
 * object as the JSON body to a path relative to the client's base URL and returns a Call typed
 * with the response class to parse into. The content type header is supplied by the caller on
 * every call rather than fixed here; the signup screen passes "application/json". Nothing is sent
 * until the returned Call is enqueued or executed, and a Call can only be run once.
 */
package com.zenvelio.zenvelio.api;

import com.zenvelio.zenvelio.request.AddCommentRequest;
import com.zenvelio.zenvelio.request.AddLikeRequest;
import com.zenvelio.zenvelio.request.AuthorDetailRequest;
import com.zenvelio.zenvelio.request.ChangePasswordRequest;
import com.zenvelio.zenvelio.request.CommentListRequest;
import com.zenvelio.zenvelio.request.EnterOtpRequest;
import com.zenvelio.zenvelio.request.FPRequest;
import com.zenvelio.zenvelio.request.FollowRequest;
import com.zenvelio.zenvelio.request.GetProfileRequest;
import com.zenvelio.zenvelio.request.GetVideoListRequest;
import com.zenvelio.zenvelio.request.LoginApiRequest;
import com.zenvelio.zenvelio.request.LogoutRequest;
import com.zenvelio.zenvelio.request.PlaylistRequest;
import com.zenvelio.zenvelio.request.RegisterRequest;
import com.zenvelio.zenvelio.request.ResendOTPRequest;
import com.zenvelio.zenvelio.request.SaveProfileRequest;
import com.zenvelio.zenvelio.responce.AddCommentResponce;
import com.zenvelio.zenvelio.responce.AddLikeResponce;
import com.zenvelio.zenvelio.responce.AuthorDetailResponce;
import com.zenvelio.zenvelio.responce.BaseResponse;
import com.zenvelio.zenvelio.responce.ChangePasswordResponce;
import com.zenvelio.zenvelio.responce.CommentListResponce;
import com.zenvelio.zenvelio.responce.FPResponce;
import com.zenvelio.zenvelio.responce.FollowResponce;
import com.zenvelio.zenvelio.responce.GetProfileResponce;
import com.zenvelio.zenvelio.responce.GetVideoListResponce;
import com.zenvelio.zenvelio.responce.LoginApiResponce;
import com.zenvelio.zenvelio.responce.PlaylistResponce;
import com.zenvelio.zenvelio.responce.RegisterResponce;
import com.zenvelio.zenvelio.responce.ResendOTPResponse;
import com.zenvelio.zenvelio.responce.notifcationlist.NotificationListResponce;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface RestApiService {

   /**
    * Registration answers with its own response type, from which the caller reads status, user id,
    * referral code and message.
    */
   @POST("api/registration.php")
    Call<RegisterResponce>RegisterUser(@Body RegisterRequest request,@Header("content-type") String type);

   /**
    * OTP verification, profile saving and logout all parse into the shared BaseResponse, so they
    * can only expose the fields that class holds.
    */
   @POST("api/verify-otp.php")
    Call<BaseResponse>OTPVerify(@Body EnterOtpRequest request,@Header("content-type") String type);

    @POST("api/get-profile.php")
    Call<GetProfileResponce>getProfile(@Body GetProfileRequest request, @Header("content-type") String type);

    @POST("api/login.php")
    Call<LoginApiResponce>login(@Body LoginApiRequest request, @Header("content-type") String type);

    @POST("api/update-profile.php")
    Call<BaseResponse>saveProfile(@Body SaveProfileRequest request, @Header("content-type") String type);

    @POST("api/forgot-password.php")
    Call<FPResponce>forgotpwd(@Body FPRequest request, @Header("content-type") String type);

    /**
     * Resending an OTP has its own request and response pair, separate from the verification call
     * above.
     */
    @POST("api/resend-otp.php")
    Call<ResendOTPResponse>resend_otp(@Body ResendOTPRequest request, @Header("content-type") String type);

    @POST("api/logout.php")
    Call<BaseResponse>logout(@Body LogoutRequest request, @Header("content-type") String type);

    @POST("api/change-password.php")
    Call<ChangePasswordResponce>change_pwd(@Body ChangePasswordRequest request, @Header("content-type") String type);

    /**
     * The request type here is also reused below for the notification list, so changes to it
     * affect both endpoints.
     */
    @POST("api/video-list.php")
    Call<GetVideoListResponce>getvideos(@Body GetVideoListRequest request, @Header("content-type") String type);

    /**
     * One endpoint handles both like and unlike; which one happens depends on what the request
     * body carries, not on the path.
     */
    @POST("api/add-like-unlike.php")
    Call<AddLikeResponce>addlike(@Body AddLikeRequest request, @Header("content-type") String type);

    @POST("api/add-new-comment.php")
    Call<AddCommentResponce>addcomment(@Body AddCommentRequest request, @Header("content-type") String type);

    @POST("api/video-comment-list.php")
    Call<CommentListResponce>commentlist(@Body CommentListRequest request, @Header("content-type") String type);

    @POST("api/playlist.php")
    Call<PlaylistResponce>playlist(@Body PlaylistRequest request, @Header("content-type") String type);

    //author
    @POST("api/author-details.php")
    Call<AuthorDetailResponce>authordetail(@Body AuthorDetailRequest request, @Header("content-type") String type);

    /**
     * Follow and unfollow share one endpoint in the same way, with the body deciding the action.
     */
    @POST("api/author-follow-unfollow.php")
    Call<FollowResponce>follow(@Body FollowRequest request, @Header("content-type") String type);

    /**
     * Reuses the video list request as its body and uses an underscore in its path, unlike the
     * hyphenated paths above.
     */
    @POST("api/notification_list.php")
    Call<NotificationListResponce>getNotificationList(@Body GetVideoListRequest request, @Header("content-type") String type);

}
