package adstub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in, not an ad network's code: the plain block with the word 广告 that the ad SDK stand-ins
 * show where a real ad would be.
 */
public class AdPlaceholder extends TextView {
	public AdPlaceholder(Context context) {
		super(context);
		setText("广告");
		setGravity(Gravity.CENTER);
		setTextColor(Color.rgb(0x3E, 0x27, 0x23));
		setBackgroundColor(Color.rgb(0xFF, 0xD5, 0x4F));
		setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}

	/**
	 * Takes the block out of the container it was put in.
	 */
	public void detach() {
		if (getParent() instanceof ViewGroup) {
			((ViewGroup) getParent()).removeView(this);
		}
	}
}
