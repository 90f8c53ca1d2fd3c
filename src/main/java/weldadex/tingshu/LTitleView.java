package weldadex.tingshu;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

/**
 * A title in a row of titles: it knows its place in the row and shows whether it is selected.
 */
public class LTitleView extends TextView {
	private int index;

	public LTitleView(Context context) {
		super(context);
		setSelectedState(0);
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * 1 selected, 0 not.
	 */
	public void setSelectedState(int state) {
		setTextColor(state == 1 ? Color.rgb(0xE5, 0x39, 0x35) : Color.rgb(0x61, 0x61, 0x61));
	}
}
