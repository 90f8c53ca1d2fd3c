/*
 * Shows a full-screen page that keeps the screen on and fills its one text view with the UTF-8
 * text of a bundled asset, which is the only work onCreate starts. The rest is built around a
 * WebView: xWebViewClient keeps http and https pages inside it and hands other schemes to the
 * system, and xWebChromeClient swaps in a full-screen video container and re-runs page-hiding
 * scripts on each progress update. A configuration path runs from ThreadStart, which downloads a
 * comma list into list on a worker thread, to a handler from getHandler, which loads a page and
 * calls init_allvalue to read flags, heights and name/link tab pairs from fixed positions. A
 * one-second countdown, two settings dialogs and a list adapter share the activity's fields with
 * these paths.
 */
package weldadex.tingshu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import zenlevel.LConstants;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class XVaYinshiActivity extends Activity {
	/**
	 * Message codes for handler; startTimer posts the matching literals, 2 on every tick and 1
	 * once the count reaches zero.
	 */
	private static final int MSG_WHAT_TIME_IS_UP = 1;
	private static final int MSG_WHAT_TIME_TICK = 2;

	private Button mLinearLayout;

	private AlertDialog.Builder builder;
	private AlertDialog alertDialog;
	/**
	 * Filled by initTitle in step, so index i of listtitle_dialog names the entry whose link is
	 * index i of listlianjie_dialog; MyAdapter reads the names list.
	 */
	private List<String> listlianjie_dialog = new ArrayList<String>();
	private List<String> listtitle_dialog = new ArrayList<String>();
	private List<String> list_dialog = new ArrayList<String>();
	private Button mbutton;

	private TextView button1;
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView button5;

	private WebView videowebview;
	private FrameLayout videoview;
	private View xCustomView;
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	private xWebChromeClient xwebchromeclient;
	/**
	 * Seconds left in the countdown; startTimer resets it to 300 and the timer thread subtracts
	 * one per second, so it reaches zero after about five minutes.
	 */
	private int allTimerCount = 300;
	private IntentFilter intentFilter;
	PowerManager.WakeLock mWakeLock;
	LConstants mgdt;
	TextView speak;

	/**
	 * Set from list item 7 on ThreadStart's worker thread and read by the handler once the message
	 * arrives.
	 */
	String httpurl = null;
	Handler handlerone;
	private String[] parameter;
	private String getstr;
	/**
	 * Pieces of the downloaded comma list in order; init_allvalue and getHandler read fixed
	 * positions from it.
	 */
	ArrayList<String> list = new ArrayList<String>();
	/**
	 * Tab names and links alternating as name, link, name, link, copied from list by
	 * init_allvalue.
	 */
	ArrayList<String> title_list = new ArrayList<String>();
	private TextView dtext;
	/**
	 * Defaults used until init_allvalue overwrites them from positions 0 to 3 of list;
	 * top_showturnoff set to 0 adds one more hiding script in onProgressChanged.
	 */
	private int top_showturnoff = 1;
	private int button_showturnoff = 0;
	private int top_hight = 50;
	private int bottomhight = 0;

	private LinearLayout titleLayout = null;

	/**
	 * Address ThreadStart downloads through LDMethod.getBlogNetData together with REGEX; the reply
	 * is split on commas.
	 */
	final String CSDNURL = "http://config.example/s/blog_placeholder.html";

	/**
	 * Fallback page, loaded when the download fails, when list has no entry at position 7, or when
	 * handleStr cannot cut an address.
	 */
	private String url = "https://h5.163.bilibili.com/category/list";
	private String bottombutton_str = "";
	private String top_str = "";
	/**
	 * Holds list item 4 split on a colon: element 0 goes to top_str and element 1 to
	 * bottombutton_str.
	 */
	String[] bottontop_str=new String[2];
	private int showAd_timer = 5;
	final String REGEX = "";

	/**
	 * One Timer thread serves every countdown; a non-null timerTask means a countdown is
	 * scheduled, and onDestroy cancels the Timer for good.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask = null;
	String[] arrayOfString=new String[1];


	/**
	 * Created on the main thread with the no-argument constructor, so messages sent from the
	 * timer's background thread are handled on the main looper.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Splits the remaining seconds into minutes and seconds, e.g. 125 gives 2 and 5.
			if (msg.what == 2) {
				int min = allTimerCount / 60 % 60;
				int sec = allTimerCount % 60;
			}
		}
	};

	private Boolean islandport = true;

	/**
	 * Acts only on messages with what 0; msg.obj must be non-null because its text is logged and
	 * then passed to handleStr.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 0) {
				return;
			}
			Log.e("----------------", msg.obj.toString());
			handleStr(msg.obj.toString());
		}
	};

	private void handleStr(String str2) {
		try {
			int start = str2.indexOf("");
			int end = str2.indexOf("");
			String url_cut = str2.substring(start + "".length(), end);
			videowebview.loadUrl("http://" + url_cut);
		} catch (Exception e) {
			videowebview.loadUrl(url);
		}
	}

	private void handleStr2(String str2) {
		str2.indexOf("");
	}

	private void initListener() {
	}

	/**
	 * title_list holds tab entries as alternating name, link; the three loops each walk size/2
	 * pairs with a stride of 2, names from even indexes and links from odd ones. For [A, a, B, b],
	 * tabNames and listtitle_dialog become [A, B] and listlianjie_dialog becomes [a, b]; with five
	 * items the last unpaired one is skipped. The dialog lists are appended to, not cleared, so
	 * each extra call adds the pairs again.
	 */
	private void initTitle() {
		getResources();
		ArrayList<String> tabNames = new ArrayList<String>();
		int num2=0;
		// title_list 中按 名称,链接 成对存放
		for(int i=0;i<title_list.size()/2;i++) {
			tabNames.add(title_list.get(num2));
			num2+=2;
		}
		num2=0;
		for(int i=0;i<title_list.size()/2;i++) {
			listtitle_dialog.add(title_list.get(num2));
			num2+=2;
		}
		num2=1;
		for(int i=0;i<title_list.size()/2;i++) {
			listlianjie_dialog.add(title_list.get(num2));
			num2+=2;
		}

		Log.d("InterstitialAd", "InterstitialAd" + tabNames.size());

		// Each tab view carries its position as index, which titleClick and changeTitleState use
		// to find its link and its selected state; the first starts selected.
		for (int i = 0; i < tabNames.size(); i++) {
			LTitleView titleView = new LTitleView(this);
			titleView.setText(tabNames.get(i));
			titleView.setTextSize(17);
			titleView.getPaint().setFakeBoldText(true);
			titleView.setIndex(i);
			if (i == 0) {
				titleView.setSelectedState(1);
			}
			titleView.setOnClickListener(titleClick);
		}
	}

	View.OnClickListener titleClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			LTitleView titleView = (LTitleView) v;
			// 改变标题栏状态
			changeTitleState(titleView.getIndex());
			// 加载该标题对应的链接
			videowebview.loadUrl("http://"+title_list.get(titleView.getIndex()*2+1));
			Log.d("InterstitialAd", "InterstitialAd" + titleView.getIndex());
		}

	};

	/**
	 * Walks every child of titleLayout and selects only the one whose index equals position.
	 * titleLayout must be set and hold only LTitleView children, or the cast throws.
	 */
	private void changeTitleState(int position) {
		for (int i = 0; i < titleLayout.getChildCount(); i++) {
			LTitleView boView = (LTitleView) titleLayout.getChildAt(i);
			if (position == boView.getIndex()) {
				boView.setSelectedState(1);
			} else {
				boView.setSelectedState(0);
			}
		}
	}

	/**
	 * Reads the whole asset with one read into a buffer sized by available() and decodes it as
	 * UTF-8. On any exception the text view is given empty text rather than left unchanged.
	 */
	private void initwidget() {
		dtext=findViewById(R.id.dtext);
		String result = "";

		try {
			InputStream in = getAssets().open("secret.txt");
			int lenght = in.available();
			byte[] buffer = new byte[lenght];
			in.read(buffer);
			in.close();
			result = new String(buffer, "UTF-8");
		} catch(Exception e) {

		}
		dtext.setText(result);
	}

	/**
	 * Returns at once while a countdown is scheduled, so repeated calls never stack two tasks.
	 * Otherwise it resets the count to 300 and schedules the task on the Timer thread with a
	 * one-second delay and a one-second period.
	 */
	private void startTimer() {
		if (timerTask != null) {
			return;
		}
		allTimerCount = 300;
		timerTask = new TimerTask() {

			@Override
			public void run() {
				--allTimerCount;
				handler.sendEmptyMessage(2);
				// After the 300th tick the count is 0, so message 1 goes out once and the task
				// cancels itself through stopTimer.
				if (allTimerCount <= 0) {
					handler.sendEmptyMessage(1);
					stopTimer();
				}
			}
		};
		timer.schedule(timerTask, 1000, 1000);
	}

	/**
	 * Cancels only the task, leaving the shared Timer alive; clearing timerTask lets a later
	 * startTimer begin again at 300.
	 */
	private void stopTimer() {
		if (timerTask == null) {
			return;
		}
		timerTask.cancel();
		timerTask = null;
	}

	/**
	 * Delegates to the chrome client, whose null check makes this do nothing when no full-screen
	 * view is showing; xwebchromeclient must be assigned first.
	 */
	public void hideCustomView() {
		xwebchromeclient.onHideCustomView();
	}

	/**
	 * True from onShowCustomView until onHideCustomView clears the field.
	 */
	public boolean inCustomView() {
		return (xCustomView != null) ;
	}



	/**
	 * Multiplies by the screen density and adds 0.5 before the int cast truncates, rounding to the
	 * nearest pixel for positive values: 50 dp at density 2.75 is 137.5, plus 0.5 gives 138.
	 */
	public int Dp2Px(Context context, float dp) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp	* scale + 0.5f);
	}



	/**
	 * Reads configuration by fixed position: 0 top flag, 1 top height, 2 bottom flag, 3 bottom
	 * height, 4 a colon pair, 5 the number N of tab pairs, then 2N items from index 6. With N = 2,
	 * indexes 6 to 9 are copied into title_list before initTitle builds the tabs. An empty list
	 * keeps every default; a non-number throws NumberFormatException, too few items throw
	 * IndexOutOfBoundsException, and item 4 without a colon makes index 1 of the split throw.
	 */
	public void init_allvalue() {
		if(list.size()>0) {
			top_showturnoff = Integer.parseInt(list.get(0));
			button_showturnoff = Integer.parseInt(list.get(2));
			top_hight = Integer.parseInt(list.get(1));
			bottomhight = Integer.parseInt(list.get(3));
			bottontop_str=list.get(4).split(":");
			bottombutton_str=bottontop_str[1];
			top_str=bottontop_str[0];
			for (int i=6; i<Integer.parseInt(list.get(5))*2+6;i++)  title_list.add(list.get(i));
			initTitle();
		}

	}
	/**
	 * Appends each comma-separated piece to list without clearing it and echoes it to standard
	 * output. String.split drops trailing empty pieces, so 1,50,, adds only 1 and 50, leaving
	 * later positions absent.
	 */
	public void stringSplit(String str, String[] strs, String rex) {
		String[] tempStr = str.split(rex);
		int i = 0;
		for(i = 0; i < tempStr.length; i ++) {
			list.add(tempStr[i]);
			System.out.println(tempStr[i]);
		}
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Must come before setContentView, since requesting a window feature after content is
		// added throws an AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);  //去掉Activity上面的状态栏
		setContentView(R.layout.yinsiactivity);

		// Runs after setContentView because it looks up dtext in the inflated layout.
		initwidget();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Timer.cancel ends the timer thread and drops any scheduled countdown; the Timer cannot
		// schedule again afterwards.
		timer.cancel();

	}

	/**
	 * Keeps http and https navigation inside the WebView by returning false. Any other scheme,
	 * such as tel: or mailto:, is handed to the system as an ACTION_VIEW intent; if no app can
	 * open it the exception is ignored, and true is returned either way so the WebView does not
	 * try to load it.
	 */
	public class xWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			Log.i("webviewtest", "shouldOverrideUrlLoading: "+ url);
			if (!url.startsWith("http:") && !url.startsWith("https:")) {
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					startActivity(intent);
				} catch (Exception e) {

				}
				return true;
			}

			return false;
		}
	}

	/**
	 * Moves full-screen video between the WebView and the videoview container and hides page
	 * elements by script as pages load.
	 */
	public class xWebChromeClient extends WebChromeClient {
		private Bitmap xdefaltvideo;
		private View xprogressvideo;

		/**
		 * Forces landscape and hides the WebView, then refuses a second view through its callback
		 * so only one custom view and callback are held at a time. The accepted view goes into
		 * videoview and is kept so onHideCustomView can remove it.
		 */
		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横屏
			videowebview.setVisibility(View.GONE);
			// if a view already exists then immediately terminate the new one
			if (xCustomView != null) {
				callback.onCustomViewHidden();
				return;
			}
			videoview.addView(view);
			xCustomView = view;
			xCustomViewCallback = callback;
			videoview.setVisibility(View.VISIBLE);
		}

		/**
		 * Returns early when nothing is full screen. Otherwise the view is removed and the field
		 * cleared before the WebView is told through the saved callback, so inCustomView already
		 * reports false, and the WebView is shown again last.
		 */
		@Override
		public void onHideCustomView() {
			if (xCustomView == null)// 不是全屏播放状态
				return;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖屏
			// Hide the custom view.
			xCustomView.setVisibility(View.GONE);
			// Remove the custom view from its container.

			videoview.removeView(xCustomView);
			xCustomView = null;
			videoview.setVisibility(View.GONE);
			xCustomViewCallback.onCustomViewHidden();
			// Show the content view.
			videowebview.setVisibility(View.VISIBLE);

		}

		/**
		 * Decodes the poster resource on the first request and returns the cached bitmap
		 * afterwards.
		 */
		@Override
		public Bitmap getDefaultVideoPoster() {
			if (xdefaltvideo == null) {
				xdefaltvideo = BitmapFactory.decodeResource(
						getResources(), R.drawable.videoicon);
			}
			return xdefaltvideo;
		}

		/**
		 * Inflates the progress layout once with no parent and reuses it for every later request.
		 */
		@Override
		public View getVideoLoadingProgressView() {
			if (xprogressvideo == null) {
				LayoutInflater inflater = LayoutInflater
						.from(XVaYinshiActivity.this);
				xprogressvideo = inflater.inflate(
						R.layout.video_loading_progress, null);
			}
			return xprogressvideo;
		}

		/**
		 * Copies each page title to the activity title.
		 */
		@Override
		public void onReceivedTitle(WebView view, String title) {
			((Activity) XVaYinshiActivity.this).setTitle(title);
		}

		/**
		 * Runs on every progress update, so each script below is injected many times per page.
		 * Each pair defines a global function and then calls it; because each loadUrl is a
		 * separate script, a missing element makes only that call throw in the page, and
		 * redefining a shared name such as hideOther10 replaces the earlier body before the next
		 * call.
		 */
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// 注入脚本隐藏页面上的多余元素
			final String javascripkj19= "javascript:function hideOther10() {document.getElementsByClassName('search')[0].style.display='none';}";
			view.loadUrl(javascripkj19);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj20= "javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
			view.loadUrl(javascripkj20);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj21= "javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(javascripkj21);
			view.loadUrl("javascript:hideOther10();");
			final String javascriptpad881 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascriptpad881);
			view.loadUrl("javascript:hideOther10();");
			final String javascriptpad81= "javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
			view.loadUrl(javascriptpad81);
			view.loadUrl("javascript:hideOther10();");
			final String javascriptpad82= "javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
			view.loadUrl(javascriptpad82);
			view.loadUrl("javascript:hideOther10();");
			final String javascriptpad83= "javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
			view.loadUrl(javascriptpad83);
			view.loadUrl("javascript:hideOther10();");
			final String javascript923 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascript923);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj15= "javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
			view.loadUrl(javascripkj15);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj16= "javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
			view.loadUrl(javascripkj16);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj12= "javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
			view.loadUrl(javascripkj12);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj11= "";
			view.loadUrl(javascripkj11);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj9= "javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
			view.loadUrl(javascripkj9);
			view.loadUrl("javascript:hideOther10();");

			final String javascripkj6= "javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
			view.loadUrl(javascripkj6);
			// setInterval receives the function object current at this moment, so this timer keeps
			// hiding the start tip every 100 ms even after hideOther10 is redefined below; each
			// progress update adds another interval.
			view.loadUrl("javascript:setInterval(hideOther10,100);");
			final String javascripkj7= "javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
			view.loadUrl(javascripkj7);
			view.loadUrl("javascript:hideOther10();");
			final String javascriptt1= "javascript:function hideOther2() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
			view.loadUrl(javascriptt1);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptt2= "javascript:function hideOther2() {document.getElementById('linkedmewrap').style.display='none';}";
			view.loadUrl(javascriptt2);
			view.loadUrl("javascript:hideOther2();");
			final String javascripkj8= "javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');box[box.length-1].style.display='none';}";
			view.loadUrl(javascripkj8);
			view.loadUrl("javascript:hideOther10();");
			final String javascripkj14= "javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
			view.loadUrl(javascripkj14);
			// Repeats every 1000 ms instead of once, so the popup is hidden again if it comes
			// back; each progress update starts another such timer.
			view.loadUrl("javascript:setInterval(hideOther10,1000);");
			final String javascriptgk1= "javascript:function hideOther2() {document.getElementsByClassName('history')[0].style.display='none';}";
			view.loadUrl(javascriptgk1);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptgk2= "javascript:function hideOther2() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
			view.loadUrl(javascriptgk2);
			view.loadUrl("javascript:hideOther2();");


			final String javascriptg1= "javascript:function hideOther2() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(javascriptg1);
			view.loadUrl("javascript:hideOther2();");
			//隐藏页脚
			final String javascriptg2= "javascript:function hideOther2() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(javascriptg2);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptg3= "javascript:function hideOther2() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
			view.loadUrl(javascriptg3);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptg4= "javascript:function hideOther2() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
			view.loadUrl(javascriptg4);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptg5= "javascript:function hideOther2() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(javascriptg5);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptg6= "javascript:function hideOther2() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(obox.length);i++){obox[i].style.display='none';}}";
			view.loadUrl(javascriptg6);
			// Hides every element with that class, not just the first, and repeats every 100 ms,
			// so sections added later are caught too.
			view.loadUrl("javascript:setInterval(hideOther2,100);");
			//隐藏付费章节
			final String javascriptg7= "javascript:function hideOther() {var obox=document.getElementsByClassName('js-flag f-cb catalog-container');var lis=obox[0].getElementsByClassName('m-chapter-item');for(var i = 0;i<(lis.length);i++){var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');if(img[0]){lis[i].remove();}}}";
			// Removes matching chapter items from the catalogue instead of hiding them, and the
			// 100 ms interval reaches items added after loading.
			view.loadUrl(javascriptg7);
			view.loadUrl("javascript:setInterval(hideOther,100);");
			//隐藏最后两个章节项
			final String javascriptg71= "javascript:function hideOther() {var lis=document.getElementsByClassName('m-chapter-item');lis[lis.length-1].style.display='none';lis[lis.length-2].style.display='none';}";
			// This redefines hideOther, but the interval started above keeps its own function
			// object, so both the chapter removal and this last-two hiding keep running.
			view.loadUrl(javascriptg71);
			view.loadUrl("javascript:setInterval(hideOther,100);");
			final String javascriptg8= "javascript:function hideOther2() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(javascriptg8);
			view.loadUrl("javascript:hideOther2();");
			final String javascriptg10= "javascript:function hideOther2() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
			view.loadUrl(javascriptg10);
			view.loadUrl("javascript:hideOther2();");


			// top_showturnoff comes from list item 0 via init_allvalue and defaults to 1, so this
			// extra block is hidden only once the configuration sets it to 0.
			if (top_showturnoff == 0) {
				final String javascript1 = "javascript:function hideOther2() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
				view.loadUrl(javascript1);
				view.loadUrl("javascript:hideOther2();");

			}
			final String javascripth1 = "javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
			view.loadUrl(javascripth1);
			view.loadUrl("javascript:hideOther();");
			final String javascripth2 = "javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
			view.loadUrl(javascripth2);
			view.loadUrl("javascript:hideOther();");
			final String javascripth3 = "javascript:function hideOther2() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
			view.loadUrl(javascripth3);
			view.loadUrl("javascript:hideOther2();");
			final String javascripth4 = "javascript:function hideOther2() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
			view.loadUrl(javascripth4);
			view.loadUrl("javascript:hideOther2();");
			final String javascripth5 = "javascript:function hideOther2() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
			view.loadUrl(javascripth5);
			view.loadUrl("javascript:hideOther2();");
			final String javascripth6 = "javascript:function hideOther2() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
			view.loadUrl(javascripth6);
			view.loadUrl("javascript:hideOther2();");
			final String javascripth7 = "javascript:function hideOther2() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
			view.loadUrl(javascripth7);
			view.loadUrl("javascript:hideOther2();");
			final String javascripth8 = "javascript:function hideOther2() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
			view.loadUrl(javascripth8);
			view.loadUrl("javascript:hideOther2();");


			// Works by position: it hides items 0, 3 and 4 inside the second clearfix element, so
			// the page needs at least two such elements and five items there or the call stops at
			// the first missing one.
			final String javascript10 = "javascript:function hideOther10() {var obox=document.getElementsByClassName('clearfix');var lis=obox[1].getElementsByTagName('li');lis[0].style.display='none';lis[3].style.display='none';lis[4].style.display='none';}";
			view.loadUrl(javascript10);
			view.loadUrl("javascript:hideOther10();");

			// Indexes 6 and 7 of mod_wdm need at least eight such elements; statements before a
			// failing one still take effect.
			final String javascript = "javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';document.getElementsByClassName('tit')[0].style.display='none';document.getElementsByClassName('mod_themelist')[0].style.display='none';document.getElementsByClassName('mod_optlist')[0].style.display='none';document.getElementsByClassName('mod_change')[0].style.display='none';document.getElementsByClassName('mod_wdm')[6].style.display='none';document.getElementsByClassName('mod_wdm')[7].style.display='none';}";

			view.loadUrl(javascript);
			view.loadUrl("javascript:hideOther();");

			// Adds an allowfullscreen attribute to the first iframe so embedded video in it can
			// ask for full screen, which reaches onShowCustomView.
			final String javascript11 = "javascript:function hideOther12() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
			view.loadUrl(javascript11);
			view.loadUrl("javascript:hideOther12();");
			final String javascript232 = "javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
			view.loadUrl(javascript232);
			view.loadUrl("javascript:hideOther22();");

			final String javascript22 = "javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
			view.loadUrl(javascript22);
			view.loadUrl("javascript:hideOther22();");

			final String javascript3 = "javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';document.getElementsByClassName('line')[0].style.display='none';}";

			view.loadUrl(javascript3);
			view.loadUrl("javascript:hideOther3();");

			final String javascript4 = "javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";

			view.loadUrl(javascript4);
			view.loadUrl("javascript:hideOther4();");

			final String javascript5 = "javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";

			view.loadUrl(javascript5);
			view.loadUrl("javascript:hideOther5();");

			final String javascript6 = "javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";

			view.loadUrl(javascript6);
			view.loadUrl("javascript:hideOther6();");

			final String javascript7 = "javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";

			view.loadUrl(javascript7);
			view.loadUrl("javascript:hideOther7();");

			final String javascript8 = "javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";

			view.loadUrl(javascript8);
			view.loadUrl("javascript:hideOther8();");

			final String javascript9 = "javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";

			view.loadUrl(javascript9);
			view.loadUrl("javascript:hideOther9();");

			final String javascript13 = "javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";

			view.loadUrl(javascript13);
			view.loadUrl("javascript:hideOther13();");

			final String javascript130 = "javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";

			view.loadUrl(javascript130);
			view.loadUrl("javascript:hideOther130();");

			final String javascript131 = "javascript:function hideOther132() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";

			view.loadUrl(javascript131);
			view.loadUrl("javascript:hideOther132();");

			final String javascript132 = "javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";

			view.loadUrl(javascript132);
			view.loadUrl("javascript:hideOther132();");

			final String javascript133 = "javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";

			view.loadUrl(javascript133);
			view.loadUrl("javascript:hideOther133();");

			final String javascript134 = "javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";

			view.loadUrl(javascript134);
			view.loadUrl("javascript:hideOther134();");

			final String javascript135 = "javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";

			view.loadUrl(javascript135);
			view.loadUrl("javascript:hideOther135();");

			final String javascript136 = "javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";

			view.loadUrl(javascript136);
			view.loadUrl("javascript:hideOther136();");

			final String javascript137 = "javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";

			view.loadUrl(javascript137);
			view.loadUrl("javascript:hideOther137();");

			final String javascript138 = "javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";

			view.loadUrl(javascript138);
			view.loadUrl("javascript:hideOther138();");

			final String javascript139 = "javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";

			view.loadUrl(javascript139);
			view.loadUrl("javascript:hideOther139();");

			// Loops over every prompt section instead of only the first, so it does nothing rather
			// than throw when none exist.
			final String javascript141 = "javascript:function hideOther142() {var box=document.getElementsByClassName('prompt-section common-bgd');for(var i = 0;i<(box.length);i++){box[i].style.display='none';}}";
			view.loadUrl(javascript141);
			view.loadUrl("javascript:hideOther142();");

			final String javascript1138 = "javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";

			view.loadUrl(javascript1138);
			view.loadUrl("javascript:hideOther();");

			final String javascript1 = "javascript:function hideOther2() {document.getElementsByClassName('icon i_home')[0].style.display='none';document.getElementsByClassName('icon i_his')[0].style.display='none';document.getElementById('j-select').style.display='none';}";

			view.loadUrl(javascript1);
			view.loadUrl("javascript:hideOther2();");


			final String javascript1139 = "javascript:function hideOther139() {document.getElementsByClassName('mod_hd mt10')[0].style.display='none';document.getElementsByClassName('mod_hd mt10')[1].style.display='none';document.getElementsByClassName('itemlist clearfix')[0].style.display='none';document.getElementsByClassName('itemlist clearfix')[1].style.display='none';}";

			view.loadUrl(javascript1139);
			view.loadUrl("javascript:hideOther139();");

			// Hides the second item of the third itemlist clearfix element; fewer than three such
			// elements make it throw without effect.
			final String javascript100 = "javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";

			view.loadUrl(javascript100);
			view.loadUrl("javascript:hideOther();");


			final String javascript2= "javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
			view.loadUrl(javascript2);
			view.loadUrl("javascript:hideOther2();");

			final String javascript21= "javascript:function hideOther22() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
			view.loadUrl(javascript21);
			view.loadUrl("javascript:hideOther22();");

			final String javascript212= "javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
			view.loadUrl(javascript212);
			view.loadUrl("javascript:hideOther212();");

			final String javascript213= "javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
			view.loadUrl(javascript213);
			view.loadUrl("javascript:hideOther213();");

			final String javascript214= "javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
			view.loadUrl(javascript214);
			view.loadUrl("javascript:hideOther213();");

			final String javascript215= "javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
			view.loadUrl(javascript215);
			view.loadUrl("javascript:hideOther213();");

			final String javascript216= "javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
			view.loadUrl(javascript216);
			view.loadUrl("javascript:hideOther213();");

			final String javascript217= "javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
			view.loadUrl(javascript217);
			view.loadUrl("javascript:hideOther213();");

			final String javascript218= "javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';document.getElementsByClassName('itm J_ticket')[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
			view.loadUrl(javascript218);
			view.loadUrl("javascript:hideOther213();");


			final String javascript219= "javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
			view.loadUrl(javascript219);
			view.loadUrl("javascript:hideOther213();");

			final String javascript220= "javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
			view.loadUrl(javascript220);
			view.loadUrl("javascript:hideOther213();");

			final String javascript221= "javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
			view.loadUrl(javascript221);
			view.loadUrl("javascript:hideOther213();");

			// Reaches the fourth list item inside the first clearfix of the first catalog-nav,
			// stopping in the page when any level is missing.
			final String javascript222= "javascript:function hideOther10() {var obox=document.getElementsByClassName('catalog-nav');var obox1=obox[0].getElementsByClassName('clearfix');var lis=obox1[0].getElementsByTagName('li');lis[3].style.display='none';}";
			view.loadUrl(javascript222);
			view.loadUrl("javascript:hideOther10();");

			// Targets the second btm_btn element, leaving the first visible.
			final String javascript224= "javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
			view.loadUrl(javascript224);
			view.loadUrl("javascript:hideOther213();");
		}

	}

	/**
	 * Shows a dialog the user cannot dismiss with back or an outside tap, so one of the two
	 * buttons must be pressed and both finish the activity. The positive button opens wireless
	 * settings: above API 10 through the Settings action, on older systems by naming the settings
	 * component directly. The context starts that activity, so an Activity context is expected
	 * here.
	 */
	public void setNetworkMethod2(final Context context) {
		// 提示对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(R.string.title)
				.setMessage(R.string.action_settings)
				.setPositiveButton("", 	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = null;
						// 判断手机系统的版本 即API大于10 就是3.0或以上版本
						if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(
									android.provider.Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName(
									"com.android.settings",
									"com.android.settings.WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						context.startActivity(intent);
						finish();
					}
				}).setNegativeButton("", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		}).show();

	}

	/**
	 * Same dialog and behaviour as setNetworkMethod2, button for button.
	 */
	public void setNetworkMethod(final Context context) {
		// 提示对话框
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(R.string.title)
				.setMessage(R.string.action_settings)
				.setPositiveButton("", 	new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = null;
						// 判断手机系统的版本 即API大于10 就是3.0或以上版本
						if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(
									android.provider.Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName(
									"com.android.settings",
									"com.android.settings.WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						context.startActivity(intent);
						finish();
					}
				}).setNegativeButton("", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		}).show();

	}

	class Listener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			v.getId();
		}
	}

	/**
	 * getCount and getItem use the list given to the constructor, while getView reads
	 * listtitle_dialog, so that list must have at least as many items as the adapter reports.
	 */
	class MyAdapter extends BaseAdapter {
		private Context mContext;
		private List<String> mlist;

		/**
		 * Keeps a reference to the caller's list rather than a copy, so later changes to it show
		 * after notifyDataSetChanged.
		 */
		public MyAdapter(Context context, List<String> list) {
			mContext = context;
			mlist = new ArrayList<String>();
			mlist = list;
		}

		@Override
		public int getCount() {
			return mlist.size();
		}

		@Override
		public Object getItem(int position) {
			return mlist.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates the row layout only when there is no view to recycle, storing the found text
		 * view in a Person tag so recycled rows skip findViewById.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Person person;
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(R.layout.rtu_item, null);
				person = new Person();
				person.name = convertView.findViewById(R.id.tv_name);
				convertView.setTag(person);
			} else {
				person = (Person) convertView.getTag();
			}
			// 显示的是标题列表，而非构造时传入的列表
			person.name.setText(listtitle_dialog.get(position).toString());
			return convertView;
		}

		class Person {
			TextView name;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void onPause() {
		super.onPause();

	}


	/**
	 * Downloads and splits the configuration off the main thread, then reports to handlerone with
	 * what 0 when item 7 was read and -1 on any failure, including fewer than eight items.
	 * handlerone must be assigned before this starts, because the send is outside the try.
	 */
	private void ThreadStart() {
		Thread loadCoupon = new Thread(){

			@Override
			public void run() {
				Message msg = new Message();
				try{
					getstr = LDMethod.getBlogNetData(CSDNURL, REGEX);
					stringSplit(getstr,parameter,",");
					// Item 7 falls in the tab region init_allvalue reads from index 6, so it is
					// the link of the first name/link pair, the same link titleClick loads for tab
					// 0.
					if(list.get(7)!=null){
						httpurl=list.get(7);
					}
					if(httpurl!=null){
						msg.what = 0;
					}else{
						msg.what = -1;
					}
				}catch(Exception e){
					e.printStackTrace();
					msg.what = -1;
				}
				handlerone.sendMessage(msg);
			}
		};
		loadCoupon.start();
	}

	private Handler getHandler() {
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if(msg.what<0){
					videowebview.loadUrl(url);
				}else{
					Log.i("", "shouldOverrideUrlLoading: "+ httpurl);
					videowebview.loadUrl("http://" + httpurl);
					SharedPreferences share = getSharedPreferences("yemian",0);
					SharedPreferences.Editor editor = share.edit();
					editor.putString("status1", list.get(0));
					editor.commit();
				}
				init_allvalue();
			}
		};
	}
}
