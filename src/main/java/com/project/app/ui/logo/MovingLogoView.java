/*
 * Moves this layout in straight diagonal runs inside a rectangle, turning back at its edges with a
 * fresh random angle for each run. hide and setVisibility(VISIBLE) lead to show, which fills the
 * range from the parent if needed, places the view, makes it visible and starts a ValueAnimator.
 * Each frame sets X from the animator and derives Y from the angle. When a run ends, or is
 * cancelled because Y hit the top or bottom, the end listener starts the next run unless stop has
 * set stopped.
 */
package com.project.app.ui.logo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * Layout that keeps moving diagonally across its moving range, turning back at the edges.
 */
public class MovingLogoView extends RelativeLayout {

	/**
	 * Current horizontal run in pixels; endX is the range's left, or its right minus the view
	 * width.
	 */
	private int startX;
	private int endX;
	private int startY;
	/**
	 * atRightEdge means the run heads left and atBottom means Y is decreasing; both carry over
	 * between runs.
	 */
	private boolean atRightEdge;
	private boolean atBottom;
	/**
	 * Degrees from the vertical, so larger values give flatter paths.
	 */
	private int angle;
	private boolean stopped;
	private boolean hiding;
	private LifecycleObserver lifecycleObserver;
	private final Random random = new Random();
	/**
	 * Area the view moves in; empty until setMovingRange or ensureMovingRange fills it.
	 */
	private final Rect movingRange;
	private long maxDuration = 5000;
	private ValueAnimator animator;
	
	public void setMaxDuration(long maxDuration) {
		this.maxDuration = maxDuration;
	}
	public void setMovingRange(Rect movingRange) {
		// Null or empty ranges are ignored, so a set range cannot be cleared here.
		if (movingRange != null && !movingRange.isEmpty()) {
			this.movingRange.set(movingRange);
		}
	}
	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Any non-visible state ends the run loop; VISIBLE restarts it through hide(false), which
		// starts from the right edge.
		if (visibility != View.VISIBLE) {
			stop();
		} else {
			stopped = false;
			hide(false);
		}
	}
	
	public MovingLogoView(@NonNull Context context) {
		this(context, null);
	}

	public MovingLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MovingLogoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, 0);
	}

	public MovingLogoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
							int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		angle = 60;
		maxDuration = 5000;
		movingRange = new Rect();
		setTranslationZ(10);
	}

	public boolean isAnimating() {
		return animator != null && animator.isRunning() && !animator.isPaused();
	}
	public void stop() {
		stopped = true;
		hiding = false;
		if (animator != null) {
			// Listeners go first because cancel fires onAnimationEnd, whose listener would
			// otherwise start another run.
			animator.removeAllListeners();
			animator.cancel();
			animator = null;
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		stop();
	}

	public void bindLifecycle(Lifecycle lifecycle) {
		if (lifecycle != null) {
			if (lifecycleObserver != null) {
				lifecycle.removeObserver(lifecycleObserver);
				lifecycleObserver = null;
			}
			lifecycleObserver = (LifecycleEventObserver) (owner, event) -> onLifecycleEvent(owner, event);
			lifecycle.addObserver(lifecycleObserver);
		}
	}
	public void pause() {
		if (animator != null && !animator.isPaused()) {
			animator.pause();
		}

	}
	public void resume() {
		if (animator != null && animator.isPaused()) {
			animator.resume();
		}
	}

	public void hide(boolean animate) {
		// Re-entry guard: show calls setVisibility(VISIBLE), which calls hide(false) again, and
		// with hiding set that nested call returns here.
		if (hiding) {
			return;
		}
		hiding = true;
		stopped = false;
		ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// One-shot: the listener removes itself on the first layout pass.
				getViewTreeObserver().removeOnGlobalLayoutListener(this);
				showDeferred(MovingLogoView.this, animate);
			}
		};
		if (animate) {
			setVisibility(View.INVISIBLE);
			// setVisibility(INVISIBLE) calls stop, which clears hiding, so the flag is set again.
			hiding = true;
		}
		// wait for layout when the moving range is not known yet
		if (movingRange.isEmpty()) {
			getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
		} else {
			show(animate);
		}
	}

	private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
		if (Lifecycle.Event.ON_RESUME == event) {
			resume();
		} else if (Lifecycle.Event.ON_PAUSE == event) {
			pause();
		}
	}

	private void show(boolean animate) {
		ensureMovingRange();
		if (animate) {
			setRandomPosition();
		} else {
			moveToRightEdge();
		}
		setVisibility(View.VISIBLE);
		startAnimation();
	}

	private void moveToRightEdge() {
		int w = getWidth();
		int h = getHeight();
		Rect r = movingRange;
		// Moves only along an axis with room; range right 1080 and width 200 put X at 880, and Y
		// goes to 0.
		int dx = r.right - w;
		int dy = r.bottom - h;
		if (dx > 0) {
			setX(dx);
		}
		if (dy > 0) {
			setY(0);
		}
	}

	private void startAnimation() {

		// With no room on either axis nothing runs, which also keeps the distance positive below.
		if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
			return;
		}
		if (animator != null) {
			animator.removeAllListeners();
			if (animator.isRunning()) {
				animator.cancel();
			}
			animator = null;
		}
		startY = (int) getY();

		// nextInt(40) gives 0 to 39, so the angle is 30 to 69 degrees.
		angle = random.nextInt(40) + 30;
		updateHorizontalTarget();
		animator = ObjectAnimator.ofInt(startX, endX);
		int distance = Math.abs(startX - endX);
		// Duration is distance × 6 ms, so 500 px takes 3000 ms; linear interpolation keeps the
		// speed even.
		animator.setDuration((long) (distance  / 0.05 * 0.3));
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(animation -> updatePosition(distance, animation));
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Runs on normal end and after the cancel in updatePosition; the next run starts
				// from the current position.
				if (isStopped(MovingLogoView.this)) {
					setHiding(MovingLogoView.this, false);
				} else {
					restartAnimation(MovingLogoView.this);
				}
			}
		});
		animator.start();
	}

	public static void restartAnimation(MovingLogoView logoView) {
		logoView.startAnimation();
	}

	public static boolean isStopped(MovingLogoView logoView) {
		return logoView.stopped;
	}

	private void updatePosition(int distance, ValueAnimator animation) {
		int px = (int) animation.getAnimatedValue();
		setX(px);
		// Moving left this is distance − px: startX 400, left 0, px 300 gives 100.
		int dx = atRightEdge ? distance - px : px - startX;
		double dy;
		// Vertical travel is dx / tan(angle): at 60 degrees, 100 px across gives about 58 px down,
		// or up when atBottom.
		if (atBottom) {
			dy = startY - dx / Math.tan(Math.toRadians(angle));
		} else {
			dy = startY + dx / Math.tan(Math.toRadians(angle));
		}
		int py = (int) dy;
		setY(py);
		// Hitting the bottom limit or Y 0 flips direction and cancels, so the end listener begins
		// a new run from here.
		if (!atBottom && py >= movingRange.bottom - getHeight()) {
			atBottom = true;
			animator.cancel();
		}
		if (atBottom && py <= 0) {
			atBottom = false;
			animator.cancel();
		}
	}

	private void updateHorizontalTarget() {
		int width = getWidth();
		float x = getX();
		// Direction flips only when X is exactly on an edge; otherwise the last horizontal
		// direction carries on after a vertical bounce.
		if (x == 0) {
			atRightEdge = false;
		}
		if (x == movingRange.right - width) {
			atRightEdge = true;
		}
		startX = (int) x;
		if (atRightEdge) {
			endX = movingRange.left;
		} else {
			endX = movingRange.right - width;
		}
	}

	private void setRandomPosition() {
		int w = getWidth();
		int h = getHeight();
		Rect r = movingRange;
		int dx = r.right - w;
		int dy = r.bottom - h;
		if (dx > 0) {
			// The dx and dy checks keep the bound positive, as Random.nextInt throws for zero or
			// less; X falls in [left, right − width).
			int x = movingRange.left + random.nextInt(movingRange.right - w);
			setX(x);
			String msg = "setRandomPosition x:"+x;
		}

		if (dy > 0) {
			int y = movingRange.top + random.nextInt(movingRange.bottom - h);
			setY(y);
			String msg = "setRandomPosition y:"+y;
		}
	}

	private void ensureMovingRange() {
		if (movingRange.isEmpty()) {
			((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
			String msg = "ensureMovingRange:"+movingRange.toShortString();
		}
	}

	/**
	 * Returns the value it stored.
	 */
	public static boolean setHiding(MovingLogoView view, boolean hiding) {
		view.hiding = hiding;
		return hiding;
	}
	
	public static void showDeferred(MovingLogoView view, boolean animate) {
		view.show(animate);
	}
}
