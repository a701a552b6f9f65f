package com.lorranor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import com.lorranor.activity.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drives the app as Android does: the manifest's application, LaunchActivity, then each screen
 * opened with the intent that the screen before it sent, with every background task and thread
 * that the app starts let run to its end.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	protected ExecutorService background;

	@Before
	public void runAsyncTasksOnOwnThread() {
		// One thread for all AsyncTasks, so they run in the order they were started and settle can
		// wait for them by queueing an empty task behind them.
		background = Executors.newSingleThreadExecutor();
		ShadowPausedAsyncTask.overrideExecutor(background);
	}

	@After
	public void stopBackground() {
		// Lets work still running finish before the executor stops, so it cannot spill into the
		// next test.
		settle();
		background.shutdownNow();
	}

	protected LaunchActivity launch() {
		LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
		settle();
		return launch;
	}

	/** Opens the screen that the given one started, with the intent that it sent. */
	protected <T extends Activity> T next(Activity from, Class<T> expected) {
		return nextController(from, expected).get();
	}

	protected <T extends Activity> ActivityController<T> nextController(Activity from, Class<T> expected) {
		settle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		// Fails if the screen started another activity. If it started none, the intent is null and
		// this line throws.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = Robolectric.buildActivity(expected, intent).setup();
		settle();
		return controller;
	}

	/** Lets the AsyncTasks, the app's own threads and the main looper run until all are idle. */
	protected void settle() {
		// Runs several rounds because a task may post to the main looper, and that may start
		// another task or thread. Four rounds cover that many hand-offs.
		for (int round = 0; round < 4; round++) {
			try {
				// Returns only once every task queued before it has finished on the single thread.
				background.submit(() -> { }).get();
				for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
					// Waits up to 30 seconds for each other thread with app frames on its stack.
					// Threads running only library code are not waited for.
					if (e.getKey() != Thread.currentThread() && runsAppCode(e.getValue())) {
						e.getKey().join(30000);
					}
				}
			} catch (Exception e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static boolean runsAppCode(StackTraceElement[] stack) {
		for (StackTraceElement frame : stack) {
			// Frames of this class, its lambdas included, do not count, so a thread running only
			// these helpers is not waited for.
			if (frame.getClassName().startsWith("com.lorranor.") && !frame.getClassName().startsWith("com.lorranor.AppTestBase")) {
				return true;
			}
		}
		return false;
	}

	protected static void touch(View view, int action) {
		long now = SystemClock.uptimeMillis();
		// Down and event time are both now, and the touch is at (1, 1) with no meta keys.
		MotionEvent event = MotionEvent.obtain(now, now, action, 1, 1, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Clicks a list or grid row as a tap does, through the row's view. */
	protected static void clickRow(AbsListView list, int position) {
		// A height of 4000 lays out enough rows that the clicked one has a view. getChildAt gives
		// null for a row that is not laid out.
		layOut(list, 4000);
		// Child views are numbered from the first visible row, not from the start of the adapter.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
	}

	protected static void layOut(AbsListView list, int height) {
		// The width is exactly 480. The height is a parameter so a short layout can force the list
		// to scroll.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, height);
	}
}
