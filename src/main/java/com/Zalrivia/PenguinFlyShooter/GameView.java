/*
 * Draws the current level number on a surface from a background thread that repaints every 100 ms
 * until the view is detached; nextLevel raises the number drawn.
 */
package com.Zalrivia.PenguinFlyShooter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.SurfaceView;

/** The game's screen: the game thread draws the level on it */
public class GameView extends SurfaceView {
	/**
	 * Volatile because nextLevel's caller and the drawing loop run on different threads.
	 */
	private volatile int level = 1;
	private final GameThread thread = new GameThread();

	public GameView(Context context) {
		super(context);
		thread.start();
	}

	public GameThread getThread() {
		return thread;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Wakes the loop's sleep with an InterruptedException, which ends run and the thread.
		thread.interrupt();
	}

	public class GameThread extends Thread {
		public void nextLevel() {
			level++;
		}

		@Override
		public void run() {
			Paint paint = new Paint();
			paint.setTextSize(64);
			try {
				while (true) {
					// No canvas while there is no surface
					Canvas canvas = getHolder().lockCanvas();
					if (canvas != null) {
						canvas.drawColor(Color.WHITE);
						canvas.drawText("Level " + level, 40, 100, paint);
						getHolder().unlockCanvasAndPost(canvas);
					}
					sleep(100);
				}
			} catch (InterruptedException e) {
				// The view is gone
			}
		}
	}
}
