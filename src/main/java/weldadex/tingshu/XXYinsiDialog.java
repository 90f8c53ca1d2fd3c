/*
 * Shows a centred consent dialog whose text holds two tappable links, each opening its own screen
 * through the context given at construction, and hands the cancel and agree taps to an optional
 * listener. The constructor sets the content view and window gravity, so onCreate can then find
 * the three views by id in that layout.
 */
package weldadex.tingshu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Consent dialog: the user agreement and privacy policy as links, with cancel/agree buttons. Like
 * XQuitDialog it never dismisses itself; button clicks only go to the listener.
 */
public class XXYinsiDialog extends Dialog implements View.OnClickListener {
	private LeaveMyDialogListener listener;
	private Context mcontext;

	public XXYinsiDialog(Context context, int width, int height, View layout, int style) {
		// With no listener, taps on the two buttons do nothing.
		this(context, width, height, layout, style, null);
	}

	public XXYinsiDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener
			listener) {
		super(context, style);
		setContentView(layout);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
		this.listener = listener;
		mcontext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView btncancel = findViewById(R.id.textView_canel);
		TextView btnok = findViewById(R.id.textview_ok);
		TextView text = findViewById(R.id.yinsi_text);
		String word = "欢迎使用听书！我们依据《用户协议》和《隐私政策》为您提供服务并保护您的个人信息。请您阅读并同意后开始使用。";
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(word);
		link(spannableStringBuilder, word, "《用户协议》", XEXieyiActivity.class);
		link(spannableStringBuilder, word, "《隐私政策》", XVaYinshiActivity.class);
		text.setText(spannableStringBuilder);
		// Without LinkMovementMethod the links would be drawn but taps would never reach the
		// spans' onClick.
		text.setMovementMethod(LinkMovementMethod.getInstance());
		btncancel.setOnClickListener(this);
		btnok.setOnClickListener(this);
	}

	// Makes keyword in word a blue link that opens screen.
	private void link(SpannableStringBuilder builder, String word, String keyword, final Class<?> screen) {
		// The keyword must occur in word, since indexOf gives -1 otherwise and setSpan rejects a
		// negative start; only its first occurrence becomes a link.
		int index = word.indexOf(keyword);
		// The empty URL is never opened, because onClick is overridden to start the screen
		// instead.
		builder.setSpan(new URLSpan("") {
			@Override
			public void onClick(View view) {
				mcontext.startActivity(new Intent(mcontext, screen));
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				// Runs after the default link styling, so blue text with no underline replaces it.
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		}, index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	@Override
	public void onClick(View v) {
		if (listener != null) {
			// The clicked view is passed on, so the listener tells cancel from agree by its id.
			listener.onClick(v);
		}
	}

	public interface LeaveMyDialogListener {
		public void onClick(View view);
	}
}
