/*
 * Hosts the game view and a sound manager, with a menu that toggles sound or opens a Facebook
 * session; opening the session reaches call, which posts the story, and login results reach the
 * session through onActivityResult.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bub.kit.shooter.R;
import com.facebook.Session;
import com.facebook.SessionState;

import java.io.IOException;

public class PuzzleBubbleSingleGameActivity extends Activity implements Session.StatusCallback {
	/** Sound is on at start; the "Sound" menu item switches it */
	private static boolean soundOn = true;
	private SoundManager soundManager;
	private GameView mGameView;

	public static boolean getSoundOn() {
		return soundOn;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		soundManager = new SoundManager(getApplicationContext());
		mGameView = new GameView(this);
		setContentView(mGameView);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, R.string.menu_sound);
		menu.add(0, 2, 0, R.string.menu_share);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == 1) {
			// The flag is static, so every instance shares it and it outlives a recreated
			// activity.
			soundOn = !soundOn;
		} else {
			// Any item other than 1 shares; true lets the session show its login UI.
			FacebookFunctions.isClicked = true;
			Session.openActiveSession(this, true, this);
		}
		return true;
	}

	/** Posts the story once the Facebook session is open */
	@Override
	public void call(Session session, SessionState state, Exception exception) {
		// The callback also fires for states that are not open; those post nothing.
		if (session.isOpened()) {
			Bundle params = new Bundle();
			params.putString("description", getString(R.string.share_description));
			try {
				FacebookFunctions.publishFeedDialog(this, mGameView, params);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Passes the login result on so the session can finish opening and reach call.
		Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}
