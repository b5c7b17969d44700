/*
 * Shows the comments for one video and posts new ones. onCreate reads the video id from the intent
 * and the user id from preferences, starts the list request, then wires the shared commentDetails
 * list to the Adapter and the RecyclerView. Both requests go through RestApiService with the
 * stored token, and their callbacks change commentDetails and then call notifyDataSetChanged. A
 * successful post clears the list and fetches it again, because GetCommentsList appends to the
 * list instead of replacing it.
 */
package com.zenvelio.zenvelio.Comments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvelio.zenvelio.R;
import com.zenvelio.zenvelio.api.ApiClient;
import com.zenvelio.zenvelio.api.CallbackManager;
import com.zenvelio.zenvelio.api.RestApiService;
import com.zenvelio.zenvelio.api.RetroError;
import com.zenvelio.zenvelio.base.BaseActivity;
import com.zenvelio.zenvelio.request.AddCommentRequest;
import com.zenvelio.zenvelio.request.CommentListRequest;
import com.zenvelio.zenvelio.responce.AddCommentResponce;
import com.zenvelio.zenvelio.responce.CommentDetail;
import com.zenvelio.zenvelio.responce.CommentListResponce;
import com.zenvelio.zenvelio.utils.PrefUtils;

import java.util.ArrayList;

import retrofit2.Call;

public class CommentActivity extends BaseActivity {
    RecyclerView myRecycler;
    /**
     * Shared by reference with the adapter, so it must be changed in place; a new list object
     * would never reach the adapter.
     */
    ArrayList<CommentDetail> commentDetails;
    Adapter adapter;
    EditText CommentText;
    String userid;
    ImageButton imgbtn;
    /**
     * Text of the comment being posted, kept so that a failed post can put it back in the field.
     */
    String Comment;
    String video_id;
    TextView data;
    CommentDetail commentDetail;
    LinearLayout sends;
    ImageView backicon;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_activity);
        // The key must match the extra name set by the caller. If the extra is missing, video_id
        // is null and both requests send a null video id.
        video_id = getIntent().getStringExtra("Video_Id");
        userid = PrefUtils.getFromPrefs(CommentActivity.this, "UserId");
        commentDetails = new ArrayList<>();
        ImageButton searchbutton = findViewById(R.id.action_search_btn);
        searchbutton.setVisibility(View.GONE);
        backicon =  findViewById(R.id.backicon);
        backicon.setVisibility(View.VISIBLE);
        data = findViewById(R.id.text);
        sends = findViewById(R.id.linear_send);
        // The request is queued before the adapter exists. Retrofit delivers enqueue callbacks on
        // the main thread by default, after onCreate has returned, so the adapter and views are
        // set by the time the response is handled.
        GetCommentsList();
        imgbtn = findViewById(R.id.addcmnt);
        CommentText = findViewById(R.id.comments);
         myRecycler = findViewById(R.id.myRecycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        myRecycler.setLayoutManager(layoutManager);
        adapter = new Adapter(CommentActivity.this,commentDetails,userid);
        myRecycler.setAdapter(adapter);
        imgbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Comment = CommentText.getText().toString();
                // Only the exact empty string is skipped, so whitespace-only text is still posted.
                // The field is cleared before the request, and a failed post puts the text back.
                if (!Comment.equals("")){
                    CommentText.setText("");
                    AddComment();
                }

            }
        });
        backicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * The toolbar back icon also comes through here, so both ways of going back close the screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Posts Comment, userid, video_id and the saved token asynchronously. The click handler has
     * already cleared the field by the time this runs.
     */
    public void AddComment() {
        RestApiService apiService =
                ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        AddCommentRequest addcommentRequest = new AddCommentRequest();
        addcommentRequest.setcomment(Comment);
        addcommentRequest.setuser_id(userid);
        addcommentRequest.setvideo_id(video_id);
        addcommentRequest.setToken(PrefUtils.getFromPrefs(getApplicationContext(), PrefUtils.token));
        Call<AddCommentResponce> call = apiService.addcomment(
                addcommentRequest, "application/json");
        call.enqueue(new CallbackManager<AddCommentResponce>() {
            @Override
            protected void onSuccess(Object o) {
                AddCommentResponce addCommentResponce = (AddCommentResponce) o;
                // A non-zero status counts as success and zero as failure. The server's message is
                // shown only on failure.
                if (addCommentResponce.getStatus() != 0) {
                    CommentText.setText("");
                    // Clearing first keeps the refetch from doubling rows. For example, with 3
                    // rows shown and 4 on the server after the post, appending without clearing
                    // would show 7.
                    commentDetails.clear();
                    adapter.notifyDataSetChanged();
                    GetCommentsList();

                    Log.e("Success", "Success");
                } else {
                    Log.e("Failed", "Failed" + addCommentResponce.getResponse_message());
                    CommentText.setText(Comment);
                    showToast(addCommentResponce.getResponse_message());
                }
            }

            @Override
            protected void onError(RetroError retroError) {
                // On the error callback, the text goes back into the field so it can be sent
                // again.
                CommentText.setText(Comment);
                removeProgressBar(false);
            }
        });



    }
    /**
     * Appends the server's comments for video_id to commentDetails and never clears the list, so a
     * caller that reloads must empty it first.
     */
    public void GetCommentsList(){
        RestApiService apiService =
                ApiClient.getClient(getApplicationContext()).create(RestApiService.class);
        CommentListRequest commentListRequest = new CommentListRequest();
        commentListRequest.setVideo_id(video_id);
        commentListRequest.setToken(PrefUtils.getFromPrefs(getApplicationContext(),PrefUtils.token));
        Call<CommentListResponce> call = apiService.commentlist(
                commentListRequest, "application/json");
        call.enqueue(new CallbackManager<CommentListResponce>() {
            @Override
            protected void onSuccess(Object o) {
                CommentListResponce commentListResponce = (CommentListResponce) o;
                    // When comments come back, the list is shown and the text view hidden. When
                    // none come back, or the status is zero, the text view is shown and the list
                    // hidden.
                    if (commentListResponce.getStatus() != 0) {
                        commentDetails.addAll(commentListResponce.getDetails());
                        if (commentDetails.size() > 0){
                            data.setVisibility(View.GONE);
                            myRecycler.setVisibility(View.VISIBLE);
                        }else {
                            commentDetails.add(commentDetail);
                            data.setVisibility(View.VISIBLE);
                            myRecycler.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();

                        Log.e("Success", "Success");
                    } else {
                        Log.e("Failed", "Failed" + commentListResponce.getResponse_message());
                        commentDetails.add(commentDetail);
                        data.setVisibility(View.VISIBLE);
                        myRecycler.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
            }

            @Override
            protected void onError(RetroError retroError) {
                // Only the progress bar is handled here; the list contents and visibility stay as
                // they were.
                removeProgressBar(true);

            }

        });

    }
}
