/*
 * Shows a centered dialog with a custom layout, whose two buttons, textView_canel and textview_ok,
 * are both passed to an optional LeaveMyDialogListener. When the dialog is created it also loads
 * an ad into itself according to the status string from Keys. Status 1 loads a feed ad through
 * CsjConstants into express_2_ad_container, 4 loads nothing, and any other value uses LConstants
 * with express_gdt_ad_container. Both ad helpers receive the activity held by
 * LApplicationController, not the dialog's own context.
 */
package weldadex.tingshu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import chuanshanjia.CsjConstants;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.qq.e.ads.banner2.UnifiedBannerView;

import zenlevel.LConstants;

import weldadex.tingshu.utils.Keys;

public class  XQuitDialog extends Dialog implements View.OnClickListener{
	String text1,text2,text3;
	UnifiedBannerView bv;
	String posId;
	/**
	 * Null when the dialog is built with the five-argument constructor, and onClick checks for
	 * that.
	 */
	private LeaveMyDialogListener listener;
	private String csjorgdt="";
	private Context mcontext;
	private RelativeLayout mGdtAdContainer;//广点通广告容器
	private FrameLayout mAdContainer;//穿山甲信息流广告容器
	// 广点通参数
	ViewGroup bannerContainer2;
	// 广点通参数结束
	private TTAdNative mTTAdNative;
	/**
	 * Only gravity CENTER is applied to the window. This form stores no listener, so pressing
	 * either button does nothing.
	 */
	public XQuitDialog(Context context, int width, int height, View layout, int style) {
		super(context, style);
		// Setting the content here means the button and container views already exist when
		// onCreate looks them up.
		setContentView(layout);
		Window window = getWindow();
		WindowManager.LayoutParams params = window.getAttributes();
		params.gravity = Gravity.CENTER;
		window.setAttributes(params);
		mcontext = context;
	}
	/**
	 * Same window setup as the other constructor, but it also keeps the listener that onClick
	 * forwards to.
	 */
	public XQuitDialog(Context context, int width, int height, View layout, int style, LeaveMyDialogListener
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
		csjorgdt= Keys.getcsjorgdtstatus();
		// Integer.parseInt throws NumberFormatException on a non-numeric status, before either
		// button gets its click handler.
		if(Integer.parseInt(csjorgdt)==1) {
			mAdContainer = this.findViewById(R.id.express_2_ad_container);
			CsjConstants csjConstants = new CsjConstants(LApplicationController.getInstance().getmActivity(), mAdContainer);
			csjConstants.initTTSDKConfig();
			csjConstants.loadXinxiliuExpressAd("YOUR_CSJ_FEED_CODE_ID");
		}else if(Integer.parseInt(csjorgdt)!=4){
			mGdtAdContainer = this.findViewById(R.id.express_gdt_ad_container);
			LConstants mLConstants = new LConstants(LApplicationController.getInstance().getmActivity(), mGdtAdContainer);
			mLConstants.loadAd();
		}
		String word="";
		SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(word);
		int index1= word.indexOf("");//第一个关键词高亮开始的地方
		int index2 = word.indexOf("");//第一个关键词高亮开始的地方
		int index3 = word.indexOf("");//第二个关键词高亮开始的地方
		int index4 =  word.indexOf("");//第二个关键词高亮开始的地方
		int index5 = word.indexOf("");//第三个关键词高亮开始的地方
		int index6 = word.indexOf("");//第三个关键词高亮开始的地方
		spannableStringBuilder.setSpan(new URLSpan("") {
			@Override
			public void onClick(View view) {
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		}, index2, index2+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new URLSpan("") {
			@Override
			public void onClick(View view) {
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		}, index3, index3+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(new URLSpan("") {
			@Override
			public void onClick(View view) {
			}
			@Override
			public void updateDrawState(TextPaint ds) {
				super.updateDrawState(ds);
				ds.setColor(Color.BLUE);
				ds.setUnderlineText(false);
			}
		}, index5, index5+"".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		ForegroundColorSpan foregroundColorSpan =new ForegroundColorSpan(Color.GRAY);
		ForegroundColorSpan foregroundColorSpan1 =new ForegroundColorSpan(Color.GRAY);
		spannableStringBuilder.setSpan(foregroundColorSpan, index1, index1+"".length(), Spanned
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableStringBuilder.setSpan(foregroundColorSpan1, index6, index6+"".length(), Spanned
				.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Both buttons share this dialog's onClick, so the listener tells them apart by view id.
		btncancel.setOnClickListener(this);
		btnok.setOnClickListener(this);
	}
	/**
	 * Forwards every click unchanged. The dialog never closes itself, so the listener must cancel
	 * or dismiss it.
	 */
	@Override
	public void onClick(View v) {
		if (listener != null) {
			listener.onClick(v);
		}
	}
	/**
	 * Receives the clicked view. Callers compare its id with textView_canel and textview_ok to
	 * tell the buttons apart.
	 */
	public interface LeaveMyDialogListener {
		public void onClick(View view);

	}
}
