package weldadex.tingshu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

/**
 * A floating button that the user can drag about within its parent. A touch that does not move it
 * further than the touch slop is an ordinary click.
 */
public class DraggingButton extends Button {
	private final int touchSlop;
	private float downX, downY, lastX, lastY;
	private boolean dragging;

	public DraggingButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = lastX = event.getRawX();
				downY = lastY = event.getRawY();
				dragging = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!dragging && Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > touchSlop) {
					// From here on the touch moves the button and is no click.
					dragging = true;
					cancelLongPress();
					setPressed(false);
				}
				if (dragging) {
					View parent = (View) getParent();
					setX(within(getX() + event.getRawX() - lastX, parent.getWidth() - getWidth()));
					setY(within(getY() + event.getRawY() - lastY, parent.getHeight() - getHeight()));
					lastX = event.getRawX();
					lastY = event.getRawY();
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
				if (dragging) {
					return true;
				}
				break;
		}
		return super.onTouchEvent(event);
	}

	private static float within(float value, int max) {
		return Math.max(0, Math.min(value, Math.max(0, max)));
	}
}
