/*
 * Builds and shows a Facebook feed dialog from the given parameters, but only when the static
 * isClicked flag is set. Building clears the flag, so each setting allows one dialog. A completed
 * post shows a success toast and moves the game view's thread to the next level.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.bub.kit.shooter.R;
import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.widget.WebDialog;

import java.io.IOException;

public class FacebookFunctions {
	/**
	 * Shared static gate read and reset by publishFeedDialog.
	 */
	public static boolean isClicked = false;
	
	public static void publishFeedDialog(final Activity activity, final GameView mGameView, Bundle params) throws IOException {
		if(isClicked) {
			WebDialog feedDialog = (new WebDialog.FeedDialogBuilder(activity,
					Session.getActiveSession(),
					params)).setDescription(params.getString("description")).setOnCompleteListener(
					new WebDialog.OnCompleteListener() {
			            @Override
			            public void onComplete(Bundle values,
			                FacebookException error) {
			                if (error == null) {
			                    // When the story is posted, show a success
			                    // message and advance to the next level.
			                    final String postId = values.getString("post_id");
			                    // A missing post id, an error or a cancel leaves the level
			                    // unchanged and shows nothing.
			                    if (postId != null) {
			                    	Toast.makeText(activity, activity.getResources().getString(R.string.msg_post_success),
			                            Toast.LENGTH_LONG).show();
			                    	mGameView.getThread().nextLevel();
			                    }
			                } else if (error instanceof FacebookOperationCanceledException) {
			                    // User clicked the "x" button
			                }
			            }
			        }).build();
			// The flag is cleared before showing, so further calls do nothing until it is set
			// again.
			isClicked=false;
			feedDialog.show();

		}    
	}
}
