/*
 * Runs the activity under Robolectric to check that sound plays at music volume only while the
 * toggle is on, and that sharing advances the level only when the redirect carries a post id.
 */
package com.Zalrivia.PenguinFlyShooter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.media.AudioManager;
import android.media.SoundPool;
import android.webkit.WebView;

import com.bub.kit.shooter.R;
import com.facebook.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class PuzzleBubbleSingleGameActivityTest {
	/**
	 * Created, started and resumed afresh for each test, since JUnit makes a new test instance per
	 * method.
	 */
	private final PuzzleBubbleSingleGameActivity activity =
			Robolectric.buildActivity(PuzzleBubbleSingleGameActivity.class).setup().get();

	@Test
	public void playsSoundsAtMusicVolumeWhileSoundIsOn() {
		activity.getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 6, 0);
		SoundManager sounds = getField(activity, "soundManager");
		sounds.playSound(8);
		shadowOf(activity).clickMenuItem(1);
		sounds.playSound(8);
		// Toggles back so the static sound flag is on again for later tests.
		shadowOf(activity).clickMenuItem(1);
		var played = shadowOf((SoundPool) getField(sounds, "soundPool")).getResourcePlaybacks(R.raw.noh);
		// Only the first play, made while sound was on, is recorded.
		assertEquals(1, played.size());
		assertEquals(0.4f, played.get(0).leftVolume, 0.001f);
		assertEquals(0.4f, played.get(0).rightVolume, 0.001f);
	}

	@Test
	public void shareAdvancesTheLevelOncePosted() {
		Session.openActiveSessionWithAccessToken(activity,
				AccessToken.createFromExistingAccessToken("token", null, null, null, null), null);
		share("fbconnect://success");
		assertNull(ShadowToast.getLatestToast());
		share("fbconnect://success?post_id=1");
		assertEquals(activity.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
		assertEquals(2, (int) getField(getField(activity, "mGameView"), "level"));
	}

	private void share(String url) {
		shadowOf(activity).clickMenuItem(2);
		// Runs pending main-thread work so the share dialog exists before its web view is read.
		ShadowLooper.idleMainLooper();
		WebView webView = getField(ShadowDialog.getLatestDialog(), "webView");
		// Hands the URL straight to the dialog's web view client, as if the page had redirected
		// there.
		shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
	}
}
