package com.Zalrivia.PenguinFlyShooter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bub.kit.shooter.R;

public class PuzzleBubbleSingleGameActivity extends Activity {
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
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		soundOn = !soundOn;
		return true;
	}

	@Override
	protected void onDestroy() {
		soundManager.cleanUp();
		super.onDestroy();
	}
}
