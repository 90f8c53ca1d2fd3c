/*
 * Shows a full-screen page that keeps the screen on, with a text view filled from a text file in
 * the app's assets, and holds the WebView code for showing remote pages. ThreadStart fetches
 * comma-separated settings on a worker thread into list. The handler built by getHandler turns
 * those settings into a page load, a stored preference, layout fields and title tabs, by way of
 * init_allvalue and initTitle. Title entries keep each title and its link next to each other in
 * title_list, so tab i loads entry 2i+1. xWebChromeClient swaps the WebView for a full-screen
 * video container and, on each loading-progress update, injects scripts that hide or remove page
 * elements by class. xWebViewClient keeps http and https links inside the WebView and hands other
 * schemes to the system, while a one-second Timer counts down allTimerCount until onDestroy
 * cancels it.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

/**
 * Activity that owns the settings list, the title tabs built from it, the WebView with its two
 * clients, and a countdown timer; all of them share the instance fields below.
 */
public class XEXieyiActivity extends Activity{

	/**
	 * The WebView that getHandler's handler, handleStr, titleClick and the chrome client load
	 * pages into; it is hidden while a full-screen video view is shown.
	 */
	private WebView videowebview;
	/**
	 * Container that receives the full-screen view handed to onShowCustomView; it is visible only
	 * while that view is attached.
	 */
	private FrameLayout videoview;
	/**
	 * Links taken from the odd positions of title_list by initTitle, in the same order as
	 * listtitle_dialog.
	 */
	private  List<String> listlianjie_dialog=new ArrayList<>();
	/**
	 * Titles taken from the even positions of title_list by initTitle; MyAdapter reads its row
	 * labels from here.
	 */
	private  List<String> listtitle_dialog=new ArrayList<>();
	private TextView button1;
	private TextView button2;
	private TextView button3;
	private TextView button4;
	private TextView button5;
	private List<String> list_dialog=new ArrayList<>();
	private AlertDialog.Builder builder;
	private AlertDialog alertDialog;

	private Button mbutton;
	/**
	 * Passed to stringSplit, which reassigns only its own parameter copy, so this field itself is
	 * not changed by that call.
	 */
	private String[] parameter;
	/**
	 * Countdown value: startTimer resets it to 300 and each one-second tick takes one off, so it
	 * reaches zero about 300 seconds after the timer starts.
	 */
	private int allTimerCount=300;
	/**
	 * Sent by the timer task once the countdown reaches zero; MSG_WHAT_TIME_TICK below is sent on
	 * every tick before that.
	 */
	private static final int MSG_WHAT_TIME_IS_UP = 1;
	private static final int MSG_WHAT_TIME_TICK = 2;
	/**
	 * Non-null only while a full-screen video view is attached to videoview; inCustomView and
	 * onHideCustomView test it.
	 */
	private View xCustomView;
	/**
	 * Stored by onShowCustomView so onHideCustomView can tell the WebView that full screen has
	 * ended.
	 */
	private WebChromeClient.CustomViewCallback xCustomViewCallback;
	private xWebChromeClient xwebchromeclient;
	private IntentFilter intentFilter;
	PowerManager.WakeLock mWakeLock;
        String httpurl=null;
        /**
         * Fields of the fetched settings text, in order. stringSplit only appends and never
         * clears, so the indices read by init_allvalue and ThreadStart always point into the first
         * split.
         */
        ArrayList<String> list = new ArrayList<String>();
        /**
         * Title/link pairs copied from settings fields 6 onward: titles at even positions, links
         * at odd positions.
         */
        ArrayList<String> title_list = new ArrayList<String>();
        /**
         * Settings field 0; when it is 0, the chrome client hides one more page block on every
         * progress update. It defaults to 1 until init_allvalue runs.
         */
        private int top_showturnoff=1;
        /**
         * Settings field 2, parsed by init_allvalue; defaults to 0 until then.
         */
        private int button_showturnoff=0;
        /**
         * Settings field 1 (default 50) and, on the next line, settings field 3 (default 0), both
         * parsed as integers by init_allvalue.
         */
        private int top_hight=50;
        private int bottomhight=0;
        /**
         * Parent whose children changeTitleState walks; each child must be an LTitleView.
         */
        private LinearLayout titleLayout=null;
        /**
         * The same address also appears literally in ThreadStart's fetch call.
         */
        final String CSDNURL="http://blog.example/s/blog_0000000000.html";
        /**
         * Fallback page loaded when the settings fetch fails or handleStr cannot cut out an
         * address.
         */
        private String url="https://h5.163.bilibili.com/category/list";
        /**
         * Raw settings text as fetched by ThreadStart, before splitting.
         */
        private String getstr;
        /**
         * Right-hand part of settings field 4. For a field of "a:b", top_str below gets "a" and
         * this field gets "b".
         */
        private String bottombutton_str="";
        private String top_str="";
        /**
         * Holds the two halves of settings field 4 split on ':'.
         */
        String[] bottontop_str=new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and features are set before setContentView, because Android rejects
        // requestWindowFeature once content has been added.
        super.onCreate(savedInstanceState);
  	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  	 requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
  	this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//去掉信息栏
                // The layout has to be in place before initwidget looks up its views.
                setContentView(R.layout.xieyiactivity);
            initwidget();
        }

    @Override
    protected void onDestroy() {
    	
    	// Cancelling the Timer drops any scheduled countdown task and ends its thread, so no tick
    	// messages are posted after the activity is gone.
    	super.onDestroy();
    	timer.cancel();
    }
    
/**
 * Shows a dialog that cannot be dismissed by back or an outside tap, so only its two buttons close
 * it. The positive button opens the system wireless settings, and both buttons finish this
 * activity.
 */
public void setNetworkMethod(final Context context){  
        //提示对话框  
        AlertDialog.Builder builder=new AlertDialog.Builder(context);  
        builder.setCancelable(false);  
        builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("", new DialogInterface.OnClickListener() {  
            @Override  
            public void onClick(DialogInterface dialog, int which) {  
                Intent intent=null;  
                //判断手机系统的版本 即API大于10 就是3.0或以上版本   
                if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.GINGERBREAD_MR1){  
                    intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);  
                }else{  
                    intent = new Intent();  
                    ComponentName component=new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");  
                    intent.setComponent(component);  
                    intent.setAction("android.intent.action.VIEW");  
                }  
                context.startActivity(intent); 
                // The activity finishes right after launching settings, so returning from settings
                // does not bring this screen back.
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
 * Builds the same dialog as setNetworkMethod: it cannot be cancelled, the positive button opens
 * wireless settings chosen by API level, and both buttons finish the activity.
 */
public void setNetworkMethod2(final Context context){  
    //提示对话框  
    AlertDialog.Builder builder=new AlertDialog.Builder(context);  
    builder.setCancelable(false);  
    builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("", new DialogInterface.OnClickListener() {  
        @Override  
        public void onClick(DialogInterface dialog, int which) {  
            Intent intent=null;  
            //判断手机系统的版本 即API大于10 就是3.0或以上版本   
            if(android.os.Build.VERSION.SDK_INT>android.os.Build.VERSION_CODES.GINGERBREAD_MR1){  
                intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);  
            }else{  
                intent = new Intent();  
                ComponentName component=new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");  
                intent.setComponent(component);  
                intent.setAction("android.intent.action.VIEW");  
            }  
            context.startActivity(intent); 
            // As in setNetworkMethod, the activity finishes once the settings screen has been
            // started.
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
	@Override
	protected void onResume() {
		super.onResume();
	}
	

	@Override
	protected void onPause() {
		super.onPause();	
		
	}

	// Fetches the configuration text, splits it into list and reports the result to handlerone
	private void ThreadStart() {
		// The fetch runs on its own thread because Android forbids network access on the main
		// thread; the result is sent to the main thread as a message.
		new Thread() {
			@Override
			public void run() {
				Message msg = new Message();
				try {
					getstr = LDMethod.getBlogNetData("http://blog.example/s/blog_0000000000.html", "");
					// The settings text is split on commas into list; when the fetch result is
					// null, split throws and the catch below reports failure.
					stringSplit(getstr, parameter, ",");
					// If the settings have fewer than eight fields, get(7) throws
					// IndexOutOfBoundsException, and the catch turns that into a failure code of
					// -1.
					if (list.get(7) != null) {
						httpurl = list.get(7);
					}
					// what is -1 for failure and 0 for success; getHandler's handler branches on
					// the sign of what.
					if (httpurl == null) {
						msg.what = -1;
					} else {
						msg.what = 0;
					}
				} catch (Exception e) {
					e.printStackTrace();
					msg.what = -1;
				}
				// handlerone must be set before this thread runs; its handler then touches the
				// WebView on the thread it was created on.
				handlerone.sendMessage(msg);
			}
		}.start();
	}

	/**
	 * Returns a handler bound to the Looper of the calling thread. A negative what loads the
	 * fallback url. Otherwise it loads httpurl and saves settings field 0 as "status1" in the
	 * private "yemian" preferences. Both paths then apply the settings through init_allvalue.
	 */
	private Handler getHandler() {
		return new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what < 0) {
					videowebview.loadUrl(url);
				} else {
					Log.i("", "shouldOverrideUrlLoading: " + httpurl);
					videowebview.loadUrl("http://" + httpurl);
					SharedPreferences share = getSharedPreferences("yemian", MODE_PRIVATE);
					SharedPreferences.Editor editor = share.edit();
					editor.putString("status1", list.get(0));
					// commit writes synchronously on this thread and returns only after the
					// preference is stored.
					editor.commit();
				}
				// init_allvalue runs on success and on failure alike; it does nothing while list
				// is empty.
				init_allvalue();
			}
		};
	}
	
    /**
     * Reads the whole "argeement.txt" asset into a string and shows it in dtext. Any exception is
     * swallowed, which leaves dtext with empty text.
     */
    private void initwidget() {
    	String xxj="";
    	// dtext is looked up here, so this method must run after setContentView.
    	dtext=findViewById(R.id.dtext);
    	  InputStream is;
            try {
                is = getAssets().open("argeement.txt");
                // The buffer is sized from available() and filled with a single read call; the
                // bytes are then decoded as UTF-8.
                int size = is.available();
             // Read the entire asset into a local byte buffer.
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                // Convert the buffer into a string.
                 xxj = new String(buffer, "UTF-8");
            } catch (Exception e) {
            }
	dtext.setText(xxj);
	}
    /**
     * Starts a countdown only if none is running. The task first runs after one second and then
     * once a second, taking one off allTimerCount each time. From 300, the 300th run brings it to
     * 0, posts the time-up message and stops itself.
     */
    private void startTimer() {  
    	  if (timerTask!=null)return;  
    	  allTimerCount=300; 
    	  timerTask = new TimerTask() {  
    	   public void run() {  
    	    allTimerCount--;  
    	    // Each tick is posted to handler so its work runs on the main thread and not on the
    	    // Timer's thread.
    	    handler.sendEmptyMessage(MSG_WHAT_TIME_TICK);  
    	    if(allTimerCount>0){return;}  
    	    handler.sendEmptyMessage(MSG_WHAT_TIME_IS_UP);  
    	    // The task cancels itself once time is up; clearing timerTask lets a later startTimer
    	    // schedule a fresh countdown.
    	    stopTimer();  
    	   }  
    	  };  
    	  timer.schedule(timerTask, 1000,1000);  
    	 }  
    	 /**
    	  * Cancelling only the task keeps the shared Timer usable for a later schedule; after
    	  * onDestroy cancels the Timer itself, scheduling on it throws IllegalStateException.
    	  */
    	 private void stopTimer() {  
    	  if (timerTask==null)return;  
    	  timerTask.cancel();  
    	  timerTask=null;  
    	 } 
    	 /**
    	  * Created while the activity is constructed on the main thread, so timer messages sent
    	  * from the Timer thread are handled there; none of the cases does any work.
    	  */
    	 private Handler handler=new Handler(){  
 	    public void handleMessage(android.os.Message msg) {  
 	     switch (msg.what) {  
 	     case MSG_WHAT_TIME_IS_UP:
 	    	 break;
 	     case MSG_WHAT_TIME_TICK:
 	    	 break;  
 	     default:  
 	      break;  
 	     }  
 	    };  
 	   };
	/**
	 * Handler that ThreadStart reports its fetch result to.
	 */
	Handler handlerone;
       final String REGEX = "";
       private int showAd_timer=5;
     /** 定时器 <br/> (更新时间) */  
       private java.util.Timer timer = new Timer(); 
     private TimerTask timerTask = null;  
     String[] arrayOfString=new String[1];
     /**
      * Copies the numeric settings into layout fields and fills title_list, then builds the tabs.
      * Example: "1,50,0,0,a:b,2,T1,L1,T2,L2" gives field 5 = 2, so the loop copies fields 6 to 9
      * (T1, L1, T2, L2). Field 7 is then the first link, which is also the httpurl that
      * ThreadStart read.
      */
     public void init_allvalue(){
        if(list.size()>0){
        // Integer.parseInt throws NumberFormatException on any field that is not a plain integer;
        // nothing here catches it.
        top_showturnoff = Integer.parseInt(list.get(0));

        button_showturnoff = Integer.parseInt(list.get(2));
        top_hight=Integer.parseInt(list.get(1));
        bottomhight=Integer.parseInt(list.get(3));
        // Field 4 must contain a ':'. Without one, split returns one element and reading index 1
        // throws ArrayIndexOutOfBoundsException.
        bottontop_str=list.get(4).split(":");
        bottombutton_str=bottontop_str[1];
        top_str=bottontop_str[0];
        // Field 5 is the number of title/link pairs, so the loop reads count*2 fields starting at
        // index 6; a count larger than the data throws IndexOutOfBoundsException.
        for(int i=6;i<Integer.parseInt(list.get(5))*2+6;i++){
          title_list.add(list.get(i));
        }
        initTitle();
     } 
}
     /**
      * Appends every piece of sourceStr split by regex to list and prints it. The regex is a
      * String.split pattern, so a plain "," splits on commas, and trailing empty pieces are
      * dropped.
      */
     public void stringSplit(String sourceStr ,String[] sourceStrArray,String regex){  
         // Reassigning the parameter only changes the local copy; the caller's array is left as it
         // was.
         sourceStrArray=sourceStr.split(regex);  
         for(int i=0;i<sourceStrArray.length;i++){  
             list.add(sourceStrArray[i]);
             System.out.println(sourceStrArray[i]);
         }

     }

	/**
	 * Handles only what == 0, passing the message's obj text to handleStr; a null obj would throw
	 * at toString.
	 */
	private Handler mHandler=new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				Log.e("----------------", msg.obj.toString());
				handleStr(msg.obj.toString());
				break;
			}
		};
	};
     
     private void handleStr(String str) {
		try {
			str=str.substring(str.indexOf("")+"".length(), str.indexOf(""));
			videowebview.loadUrl("http://"+str);
		} catch (Exception e) {
			videowebview.loadUrl(url);
		}
		
	}
     
     private TextView dtext;
     TextView speak;
     private Button mLinearLayout;
	LConstants mgdt;
         /**
          * List adapter whose row count comes from the list passed in, while row labels come from
          * listtitle_dialog at the same position, so listtitle_dialog must have at least as many
          * entries.
          */
         class MyAdapter extends BaseAdapter {
     		private Context mContext;
     		private List<String> mlist;
     		
     		public MyAdapter(Context context,List<String> list) {
     			mContext=context;
     			mlist=new ArrayList<>();
     			// The adapter keeps a reference to the caller's list rather than a copy, so later
     			// changes to that list show up once the adapter is told to refresh.
     			mlist=list;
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
     		 * Row holder kept in the row's tag, so recycled rows skip findViewById.
     		 */
     		class Person{
     			TextView name;
     		}
     		@Override
     		public View getView(int position, View convertView, ViewGroup parent) {
     			Person person;
     			// A null convertView means a new row must be inflated and tagged; otherwise the
     			// recycled row's holder is reused.
     			if (convertView==null) {
     				convertView=LayoutInflater.from(mContext).inflate(R.layout.rtu_item, null);
     				person=new Person();
     				person.name=convertView.findViewById(R.id.tv_name);
     				convertView.setTag(person);
     			}else{
     				person=(Person)convertView.getTag();
     			}
     			// The label is taken from listtitle_dialog, not from mlist.
     			person.name.setText(listtitle_dialog.get(position).toString());
     			
     			return convertView;
     		}
     		
     	}
         
         
         
         class Listener implements View.OnClickListener{
     		@Override
     		public void onClick(View v) {
     			switch (v.getId()) {
     			}
     		}
     	}
         
  private void initListener() {
	
}
       
  
       /**
        * Splits title_list into titles at even positions and links at odd positions, then makes
        * one LTitleView per title. Example: [T1, L1, T2, L2] has size 4, so each loop runs twice:
        * j = 0, 2 picks T1 and T2, and j = 1, 3 picks L1 and L2. With an odd size, integer
        * division drops the last entry.
        */
       private void initTitle() {
		LTitleView tView;
		getResources();
		int j=0;
		ArrayList<String> title_str=new ArrayList<>();
		
		for(int i=0;i<title_list.size()/2;i++){
			title_str.add(title_list.get(j));
j=j+2;
		}
		j=0;
		for(int i=0;i<title_list.size()/2;i++){
			listtitle_dialog.add(title_list.get(j));
j=j+2;
		}
		// Starting at 1 picks the links, so listlianjie_dialog.get(k) is the link for
		// listtitle_dialog.get(k).
		j=1;
		for(int i=0;i<title_list.size()/2;i++){
			listlianjie_dialog.add(title_list.get(j));
j=j+2;
		}
		Log.d("InterstitialAd", "InterstitialAd"+title_str.size());
		for (int i = 0; i < title_str.size(); i++) {
			tView = new LTitleView(this);
			
			
			tView.setText(title_str.get(i));// 标题
			tView.setTextSize(17);
			TextPaint tp = tView.getPaint(); 
			tp.setFakeBoldText(true); 
			// The index tells titleClick which link to load and tells changeTitleState which view
			// to select.
			tView.setIndex(i);// 为每一个标题View设置标号
			// Only the first tab starts in the selected state.
			if(i==0){
			tView.setSelectedState(1);
			}
			
			tView.setOnClickListener(titleClick);// 为每个标题绑定鼠标点击监听器
		}
	}

View.OnClickListener titleClick = new View.OnClickListener() {
	@Override
	public void onClick(View v) {
		LTitleView tView = (LTitleView) v;
		changeTitleState(tView.getIndex());// 改变标题状态
		videowebview.loadUrl("http://"+title_list.get(tView.getIndex()*2+1)); 
		
		Log.d("InterstitialAd", "InterstitialAd"+tView.getIndex());
		
	
	}
	
};

/***
 * 让指定index的标题处于选中状态
 * 
 * @param index
 */
private void changeTitleState(int index) {
	// Every child of titleLayout is cast to LTitleView, so any other kind of child throws
	// ClassCastException.
	for (int i = 0; i < titleLayout.getChildCount(); i++) {
		LTitleView tView = (LTitleView) titleLayout.getChildAt(i);
		if (index == tView.getIndex()) {
			tView.setSelectedState(1);
		}
		else {
			tView.setSelectedState(0);
		}
	}
}
private void handleStr2(String str) {
	str.indexOf("");
	
}
  
  private Boolean islandport=true;
  /**
   * True while a full-screen video view is attached.
   */
  public boolean inCustomView() {//判断是否是全屏  
      return (xCustomView != null);  
  } 
  /* 
	 * 隐藏视频全屏 
	 */  
	   
	 public void hideCustomView() {  
	     // Goes through the chrome client so that leaving full screen follows the same steps as
	     // when the page leaves it; xwebchromeclient must be set first.
	     xwebchromeclient.onHideCustomView();  
	 } 

  /**
   * Converts dp to pixels, rounding to the nearest whole pixel: 10 dp at density 2.75 gives 27.5 +
   * 0.5 = 28.0, which casts to 28.
   */
  public int Dp2Px(Context context, float dp) {
      float scale = context.getResources().getDisplayMetrics().density;
      return (int) (dp * scale + 0.5f);
  }
  
  
  /**
   * Chrome client that handles full-screen video, supplies a poster and loading view, copies page
   * titles to the activity and injects element-hiding scripts as pages load.
   */
  public class xWebChromeClient extends WebChromeClient { 
	  /**
	   * Loading view and default poster are created on first request and reused afterwards.
	   */
	  private View xprogressvideo;  
	  private Bitmap xdefaltvideo; 
	  /* 
	   * 播放网络视频时全屏会被调用的方法 
	   */  
	  @Override  
	  public void onShowCustomView(View view, CustomViewCallback callback) {  
		  
	         // Either value of islandport leads to a landscape request here; onHideCustomView
	         // switches back to portrait.
	         if(islandport)
	         {
	        	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
	         }else
	         {
	        	 setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  
	         }
	         videowebview.setVisibility(View.GONE); 	  
	         
	         // 如果一个视图已经存在，那么立刻终止
	         if (xCustomView != null) {  
	             callback.onCustomViewHidden(); 	             
	             return;  
	         }   
	         // The view and its callback are stored so onHideCustomView can remove the view and
	         // notify the WebView later.
	         videoview.addView(view);  
	         xCustomView = view;  
	         xCustomViewCallback = callback;  
	         videoview.setVisibility(View.VISIBLE);  
	         
	        
	         
	  }  
	   
	/* 
	 * 视频播放退出全屏会被调用的 
	 *    
	 */  
	     
	 @Override  
	 public void onHideCustomView() {  
		  
	        // Returns early when no full-screen view is attached, so a second call does nothing.
	        if (xCustomView == null)//不是全屏播放状态            
	            return;            
	       
	        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);   
	      
	        xCustomView.setVisibility(View.GONE);                           
	        videoview.removeView(xCustomView);  
	        // The field is cleared before the callback runs, so inCustomView already reports false
	        // by then.
	        xCustomView = null;  
	        videoview.setVisibility(View.GONE);  
	        // Tells the WebView that full screen has ended, after which the page is shown again.
	        xCustomViewCallback.onCustomViewHidden();       
	        videowebview.setVisibility(View.VISIBLE); 
	   
	    }    
	  @Override  
	  public Bitmap getDefaultVideoPoster() {  
		    // Decoded from resources once and reused for every later request.
		    if(xdefaltvideo==null){  
		        xdefaltvideo= BitmapFactory.decodeResource(getResources(), R.drawable.videoicon);
		    }  
		    return xdefaltvideo;  
		}  
	   
		/*  
		 * 视频加载时进程loading 
		 */  
		 @Override  
		 public View getVideoLoadingProgressView() {  
		   
		     // Inflated with no parent once; the same view is returned to the WebView each time.
		     if (xprogressvideo == null) {     
		         LayoutInflater inflater = LayoutInflater.from(XEXieyiActivity.this);  
		         xprogressvideo = inflater.inflate(R.layout.video_loading_progress, null);      
		     }     
		        return xprogressvideo;     
		    }  
		 
		/* 
		 * (非 Javadoc) 
		 * @see android.webkit.WebChromeClient#onReceivedTitle(android.webkit.WebView, java.lang.String) 
		 */
		@Override
		public void onReceivedTitle(WebView view, String title) {
		// Copies each page title to the activity title.
		setTitle(title);
		
		}
		 
		/* 
		 * 进程变化时会被调用 
		 *  
		 */  
		  
		  
		 @Override  
		 public void onProgressChanged(WebView view, int newProgress) { 
	   // Runs on every progress update of every page, so all scripts below are injected many times
	   // per load. Each pair of loadUrl calls defines a global function and then calls it. A later
	   // definition with the same name replaces the earlier one, so each call runs the body
	   // defined just before it. Each javascript: URL is run on its own, so a missing element
	   // throws only inside that script and the rest still run.
	   super.onProgressChanged(view, newProgress);
			 String  papapa="",
			javascriptpad20="";
					// Most scripts hide the first element with a given class by setting display to
					// none; this has no effect when the page has no such element.
					javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('search')[0].style.display='none';}";
     	  			 view.loadUrl(javascriptpad20);
		 			 view.loadUrl("javascript:hideOther10();");
	 			
	 			javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('new-download-holder')[0].style.display='none';}";
	  			 view.loadUrl(javascriptpad20);
			 view.loadUrl("javascript:hideOther10();");
			 
			 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('download-1')[0].style.display='none';}";
	  			 view.loadUrl(javascriptpad20);
			 view.loadUrl("javascript:hideOther10();");
			 
			 // Hides each list item under the first element of this class whose link contains an
			 // <i> element.
			 javascriptpad20="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascriptpad20);
			view.loadUrl("javascript:hideOther10();");

			 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('column__content-tip')[0].style.display='none';}";
			view.loadUrl(javascriptpad20);
			view.loadUrl("javascript:hideOther10();");

			 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('viewrecord__login')[0].style.display='none';}";
			view.loadUrl(javascriptpad20);
			view.loadUrl("javascript:hideOther10();");

			 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('column__header-collect')[0].style.display='none';}";
			view.loadUrl(javascriptpad20);
			view.loadUrl("javascript:hideOther10();");

			 javascriptpad20="javascript:function hideOther10() {var obox=document.getElementsByClassName('column__content-charge');var lis=obox[0].getElementsByTagName('li');for(var i=0;i<lis.length;i++){var la=lis[i].getElementsByTagName('a');var sli=la[0].getElementsByTagName('i');if(sli[0])lis[i].style.display='none';}}";
			view.loadUrl(javascriptpad20);
			view.loadUrl("javascript:hideOther10();");
				 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('header__home')[0].style.display='none';}";
     	  			 view.loadUrl(javascriptpad20);
		 			 view.loadUrl("javascript:hideOther10();");
	 			
	 			javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('header__port-default')[0].style.display='none';}";
	  			 view.loadUrl(javascriptpad20);
			 view.loadUrl("javascript:hideOther10();");
			 javascriptpad20="javascript:function hideOther10() {document.getElementsByClassName('btn-search')[0].style.display='none';}";
		  	   
	        view.loadUrl(javascriptpad20);
         view.loadUrl("javascript:hideOther10();");
		 	 papapa="";
     	  			 view.loadUrl(papapa);
		 			 view.loadUrl("javascript:hideOther10();");
			 papapa="javascript:function hideOther10() {document.getElementsByClassName('m-hot-top container container--large')[0].style.display='none';}";
	  			 view.loadUrl(papapa);
			 view.loadUrl("javascript:hideOther10();");
			 papapa="javascript:function hideOther10() {document.getElementsByClassName('m-start-tip')[0].style.display='none';}";
	  			 view.loadUrl(papapa);
			 // setInterval keeps the function object it was given, so this interval keeps running
			 // the body defined just above it every 100 ms, even after later scripts redefine the
			 // name. Intervals are never cleared here, so each progress update adds more of them.
			 view.loadUrl("javascript:setInterval(hideOther10,100);");
			 // Removes the first iframe from the page, not just hiding it.
			 papapa="javascript:function hideOther10() {document.getElementsByTagName('iframe')[0].remove();}";
	  			 view.loadUrl(papapa);
			 view.loadUrl("javascript:hideOther10();");
			 String  sss="";
			sss="javascript:function hideOther2() {document.getElementsByClassName('layui-m-layer layui-m-layer0')[0].style.display='none';}";
			view.loadUrl(sss);
			view.loadUrl("javascript:hideOther2();");
			sss="javascript:function hideOther2() {document.getElementById('linkedmewrap').style.display='none';}";
			view.loadUrl(sss);
			view.loadUrl("javascript:hideOther2();");
			// Hides only the last element with this class.
			papapa="javascript:function hideOther10() {var box=document.getElementsByClassName('ChapterList');box[box.length-1].style.display='none';}";
			view.loadUrl(papapa);
			view.loadUrl("javascript:hideOther10();");
			papapa="javascript:function hideOther10() {document.getElementsByClassName('download-popup show')[0].style.display='none';}";
			view.loadUrl(papapa);
			// Repeats the hide every second, so a popup that appears later is hidden as well.
			view.loadUrl("javascript:setInterval(hideOther10,1000);");
			
			String  ggg="";
			ggg="javascript:function hideOther2() {document.getElementsByClassName('history')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('icon-return j-btn-return')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('js-navback header-navback')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2 ')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			ggg="javascript:function hideOther2() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
        	// Hides every element of this class, not only the first, and the interval below
        	// repeats it every 100 ms.
        	ggg="javascript:function hideOther2() {document.getElementsByClassName('prompt-section common-bgd')[0].style.display='none';var obox=document.getElementsByClassName('prompt-section common-bgd');"
        			+ "for(var i = 0;i<(obox.length);i++){"
        			+ "obox[i].style.display='none';}"
        			+ "}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:setInterval(hideOther2,100);");
			// Removes, every 100 ms, each chapter item inside the first catalog container that
			// holds an element with the lock-open classes.
			ggg="javascript:function hideOther() {"
					+ "var obox=document.getElementsByClassName('js-flag f-cb catalog-container');"
					+ "var lis=obox[0].getElementsByClassName('m-chapter-item');"
					+ "for(var i = 0;i<(lis.length);i++){"
					+ "var img=lis[i].getElementsByClassName('icon icon-mh icon-lock-open');"
					+ "if(img[0]){"
					+ "lis[i].remove();"
					+ "}"
					+ "}"
					+ "}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:setInterval(hideOther,100);");

			// Hides the last two chapter items every 100 ms; with no items the script throws
			// before hiding anything.
			ggg="javascript:function hideOther() {"
					+ "var lis=document.getElementsByClassName('m-chapter-item');"
					+ "lis[lis.length-1].style.display='none';"
					+ "lis[lis.length-2].style.display='none';"
					+ "}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:setInterval(hideOther,100);");
			
			ggg="javascript:function hideOther2() {document.getElementsByClassName('download-1')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			

			
			ggg="javascript:function hideOther2() {document.getElementsByClassName('f-tac prompt-section')[0].style.display='none';}";
			view.loadUrl(ggg);
			view.loadUrl("javascript:hideOther2();");
			
			// Settings field 0 decides whether this block is hidden; it stays shown until
			// init_allvalue has read a 0.
			if(top_showturnoff==0){
			String  javascript1="";
			 javascript1="javascript:function hideOther2() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
			view.loadUrl(javascript1);
			view.loadUrl("javascript:hideOther2();");
			}
			// Hides the first two elements of this class; with only one element, the second line
			// throws after the first has been hidden.
			String javascripth1="javascript:function hideOther() {document.getElementsByClassName('user_info text-center')[0].style.display='none';document.getElementsByClassName('user_info text-center')[1].style.display='none';}";
			view.loadUrl(javascripth1);
			view.loadUrl("javascript:hideOther();");
			String javascripth2="javascript:function hideOther() {document.getElementsByClassName('pay_info text-center')[0].style.display='none';}";
			view.loadUrl(javascripth2);
			view.loadUrl("javascript:hideOther();");
			String javascripth3="javascript:function hideOther2() {document.getElementsByClassName('m-tip')[0].style.display='none';}";
			view.loadUrl(javascripth3);
			view.loadUrl("javascript:hideOther2();");
			String javascripth4="javascript:function hideOther2() {document.getElementsByClassName('dm-hot')[0].style.display='none';}";
			view.loadUrl(javascripth4);
			view.loadUrl("javascript:hideOther2();");
			String javascripth5="javascript:function hideOther2() {document.getElementsByClassName('dm-footer footer')[0].style.display='none';}";
			view.loadUrl(javascripth5);
			view.loadUrl("javascript:hideOther2();");
			String javascripth6="javascript:function hideOther2() {document.getElementsByClassName('dm-topbar')[0].style.display='none';}";
			view.loadUrl(javascripth6);
			view.loadUrl("javascript:hideOther2();");
			String javascripth7="javascript:function hideOther2() {document.getElementsByClassName('m-fix-bar')[0].style.display='none';}";
			view.loadUrl(javascripth7);
			view.loadUrl("javascript:hideOther2();");
			String javascripth8="javascript:function hideOther2() {document.getElementsByClassName('dm-crumbs clearfix')[0].style.display='none';}";
			view.loadUrl(javascripth8);
			view.loadUrl("javascript:hideOther2();");
			String javascript10="";
			 // Hides the list items at positions 0, 3 and 4 inside the second element with class
			 // 'clearfix'.
			 javascript10="javascript:function hideOther10() {"
					+ "var obox=document.getElementsByClassName('clearfix');"
					+ "var lis=obox[1].getElementsByTagName('li');"
					+ "lis[0].style.display='none';"
					+ "lis[3].style.display='none';"
					+ "lis[4].style.display='none';"
					+ "}";
			view.loadUrl(javascript10);
			view.loadUrl("javascript:hideOther10();");
			String javascript = "";
			 // Hides several blocks in one function, including the seventh and eighth elements of
			 // one class; the first missing element stops the rest of this function.
			 javascript="javascript:function hideOther() {document.getElementsByClassName('img')[0].style.display='none';"
		            					 + "document.getElementsByClassName('tit')[0].style.display='none';"
		            					 + "document.getElementsByClassName('mod_themelist')[0].style.display='none';"
		            					 + "document.getElementsByClassName('mod_optlist')[0].style.display='none';"
		            					 + "document.getElementsByClassName('mod_change')[0].style.display='none';"
		            					 + "document.getElementsByClassName('mod_wdm')[6].style.display='none';"
		            					 + "document.getElementsByClassName('mod_wdm')[7].style.display='none';"
		            					 + "}";
		            view.loadUrl(javascript);
		            view.loadUrl("javascript:hideOther();"); 
		            String javascript11="";
		            // Marks the first iframe with allowfullscreen, so its player may request full
		            // screen, which reaches onShowCustomView.
		            javascript11="javascript:function hideOther12() {var fullscreen = document.createAttribute('allowfullscreen');document.getElementsByTagName('iframe')[0].setAttributeNode(fullscreen);"
		            	+ "var fborder = document.createAttribute('frameborder');document.getElementsByTagName('iframe')[0].setAttributeNode(fborder,'0');"
						 +"document.getElementsByClassName('net_info')[0].style.display='none';document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';}";
									view.loadUrl(javascript11);
									view.loadUrl("javascript:hideOther12();");
									String javascript23="";
									javascript23="javascript:function hideOther22() {document.getElementsByClassName('footer')[0].style.display='none';}";
			
			view.loadUrl(javascript23);
			view.loadUrl("javascript:hideOther22();");
		            
			 javascript23="";
			javascript23="javascript:function hideOther22() {document.getElementsByClassName('mod_wdm mod_rec')[0].style.display='none';document.getElementsByClassName('sc3')[0].style.display='none';}";
			
			view.loadUrl(javascript23);
			view.loadUrl("javascript:hideOther22();");
			String javascript3="";
			 javascript3="javascript:function hideOther3() {document.getElementsByClassName('b-link md10')[0].style.display='none';document.getElementsByClassName('img-b_area')[0].style.display='none';document.getElementsByClassName('comment m_box')[0].style.display='none';document.getElementsByClassName('post_action_bar post_action_bar_new')[0].style.display='none';document.getElementsByClassName('line')[0].style.display='none';}";
			view.loadUrl(javascript3);
			view.loadUrl("javascript:hideOther3();");
			String javascript4="";
			javascript4="javascript:function hideOther4() {document.getElementsByClassName('fr i_search mr13')[0].style.display='none';document.getElementsByClassName('post_action_bar')[0].style.display='none';}";
			view.loadUrl(javascript4);
			view.loadUrl("javascript:hideOther4();");
			String javascript5="";
			javascript5="javascript:function hideOther5() {document.getElementsByClassName('mod_tip mt10')[0].style.display='none';}";
			view.loadUrl(javascript5);
			view.loadUrl("javascript:hideOther5();");
			String javascript6="";
			 javascript6="javascript:function hideOther6() {document.getElementsByClassName('m-box m-follow')[0].style.display='none';document.getElementsByClassName('m-box m-link')[0].style.display='none';document.getElementsByClassName('m-btn_footer clearfix')[0].style.display='none';document.getElementsByClassName('go-pc')[0].style.display='none';}";
			view.loadUrl(javascript6);
			view.loadUrl("javascript:hideOther6();");
			String javascript7="";
			 javascript7="javascript:function hideOther7() {document.getElementsByClassName('btn-group clearfix')[0].style.display='none';document.getElementsByClassName('mod-box link-box')[0].style.display='none';document.getElementsByClassName('tips clearfix')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript7);
			view.loadUrl("javascript:hideOther7();");
			String javascript8="";
			 javascript8="javascript:function hideOther8() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript8);
			view.loadUrl("javascript:hideOther8();");
			
			String javascript9="";
			 javascript9="javascript:function hideOther9() {document.getElementsByClassName('dm_att mod-box')[0].style.display='none';document.getElementsByClassName('dm_link mod-box')[0].style.display='none';document.getElementsByClassName('tips')[0].style.display='none';document.getElementsByClassName('foot')[0].style.display='none';}";
			view.loadUrl(javascript9);
			view.loadUrl("javascript:hideOther9();");
			
			String javascript13="";
			 javascript13="javascript:function hideOther13() {document.getElementsByClassName('m-select')[0].style.display='none';}";
			view.loadUrl(javascript13);
			view.loadUrl("javascript:hideOther13();");
			
			String javascript130="";
			 javascript130="javascript:function hideOther130() {document.getElementsByClassName('m-foot')[0].style.display='none';}";
			view.loadUrl(javascript130);
			view.loadUrl("javascript:hideOther130();");
			
			String javascript131="";
			 // Defines hideOther132 and calls it right away, before the next script defines the
			 // same name with another body.
			 javascript131="javascript:function hideOther132() {document.getElementsByClassName('foot-fixed foot-fixed--flat foot-fixed-position-bottom')[0].style.display='none';}";
			view.loadUrl(javascript131);
			view.loadUrl("javascript:hideOther132();");
			
			String javascript132="";
			 javascript132="javascript:function hideOther132() {document.getElementsByClassName('icon icon-mh icon-favorite--larger i2')[0].style.display='none';}";
			view.loadUrl(javascript132);
			view.loadUrl("javascript:hideOther132();");
			
			String javascript133="";
			 javascript133="javascript:function hideOther133() {document.getElementsByClassName('foot-fixed foot-fixed-position-top')[0].style.display='none';}";
			view.loadUrl(javascript133);
			view.loadUrl("javascript:hideOther133();");
			
			String javascript134="";
			 javascript134="javascript:function hideOther134() {document.getElementsByClassName('sprite-index-logo icon')[0].style.display='none';}";
			view.loadUrl(javascript134);
			view.loadUrl("javascript:hideOther134();");
			
			String javascript135="";
			 javascript135="javascript:function hideOther135() {document.getElementsByClassName('user-link')[0].style.display='none';}";
			view.loadUrl(javascript135);
			view.loadUrl("javascript:hideOther135();");
			
			String javascript136="";
			 javascript136="javascript:function hideOther136() {document.getElementsByClassName('f-fr js-flag btn btn--round btn--dark fav-btn btn-favor')[0].style.display='none';}";
			view.loadUrl(javascript136);
			view.loadUrl("javascript:hideOther136();");
			
			String javascript137="";
			 javascript137="javascript:function hideOther137() {document.getElementsByClassName('icon icon-mh icon-app')[0].style.display='none';}";
			view.loadUrl(javascript137);
			view.loadUrl("javascript:hideOther137();");
			
			String javascript138="";
			 // Hides the fifth element of this class, by position.
			 javascript138="javascript:function hideOther138() {document.getElementsByClassName('u-rltv')[4].style.display='none';}";
			view.loadUrl(javascript138);
			view.loadUrl("javascript:hideOther138();");
			
			String javascript139="";
			 javascript139="javascript:function hideOther139() {document.getElementsByClassName('navbar-text favorite--text')[0].style.display='none';}";
			view.loadUrl(javascript139);
			view.loadUrl("javascript:hideOther139();");
			
			String javascript141="";
			 // Hides every element of this class in one pass.
			 javascript141="javascript:function hideOther142() {var box=document.getElementsByClassName('prompt-section common-bgd');"
        			+ "for(var i = 0;i<(box.length);i++){"
        			+ "box[i].style.display='none';}"
        			+ "}";
			view.loadUrl(javascript141);
			view.loadUrl("javascript:hideOther142();");
			
			String javascript1138="";
			javascript1138="javascript:function hideOther() {document.getElementsByClassName('mod_wdm')[0].style.display='none';}";
			view.loadUrl(javascript1138);
			view.loadUrl("javascript:hideOther();"); 

			String javascript1="";
			 javascript1="javascript:function hideOther2() {"
					+ "document.getElementsByClassName('icon i_home')[0].style.display='none';"
					+ "document.getElementsByClassName('icon i_his')[0].style.display='none';"
					+ "document.getElementById('j-select').style.display='none';"
					+ "}";
			view.loadUrl(javascript1);
			view.loadUrl("javascript:hideOther2();");
			
			String javascript1139="";
			javascript1139="javascript:function hideOther139() {"
					+ "document.getElementsByClassName('mod_hd mt10')[0].style.display='none';"
					+ "document.getElementsByClassName('mod_hd mt10')[1].style.display='none';"
					+ "document.getElementsByClassName('itemlist clearfix')[0].style.display='none';"
					+ "document.getElementsByClassName('itemlist clearfix')[1].style.display='none';"
					+ "}";
			
			view.loadUrl(javascript1139);
			view.loadUrl("javascript:hideOther139();");
			
			String javascript100="";
			 // Hides the second list item inside the third element of this class.
			 javascript100="javascript:function hideOther() {var obox=document.getElementsByClassName('itemlist clearfix');var lis=obox[2].getElementsByTagName('li');lis[1].style.display='none';}";
			view.loadUrl(javascript100);
			view.loadUrl("javascript:hideOther();");
			
			String javascript2="";
	        javascript2="javascript:function hideOther2() {document.getElementsByClassName('download home')[0].style.display='none';}";
			view.loadUrl(javascript2);
			view.loadUrl("javascript:hideOther2();");
			String javascript21="";
			 javascript21="javascript:function hideOther22() {document.getElementsByClassName('download-center topic')[0].style.display='none';}";
			view.loadUrl(javascript21);
			view.loadUrl("javascript:hideOther22();");
			String javascript212="";
			 javascript212="javascript:function hideOther212() {document.getElementsByClassName('download comic')[0].style.display='none';}";
			view.loadUrl(javascript212);
			view.loadUrl("javascript:hideOther212();");
			
			
			String javascript213="";
			 javascript213="javascript:function hideOther213() {document.getElementsByClassName('hot-comment kuaiui_article')[0].style.display='none';}";
			view.loadUrl(javascript213);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript214="";
			 javascript214="javascript:function hideOther213() {document.getElementsByClassName('mod-tips mod-tips_2')[0].style.display='none';}";
			view.loadUrl(javascript214);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript215="";
			 javascript215="javascript:function hideOther213() {document.getElementsByClassName('kuaiui_article list_theme_b')[0].style.display='none';}";
			view.loadUrl(javascript215);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript216="";
			 javascript216="javascript:function hideOther213() {document.getElementsByClassName('logo')[0].style.display='none';}";
			view.loadUrl(javascript216);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript217="";
			 javascript217="javascript:function hideOther213() {document.getElementsByClassName('downloadApp')[0].style.display='none';document.getElementsByClassName('downloadApp')[1].style.display='none';}";
			view.loadUrl(javascript217);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript218="";
			 javascript218="javascript:function hideOther213() {document.getElementsByClassName('itm J_ticket')[0].style.display='none';document.getElementsByClassName('itm J_ticket')[1].style.display='none';document.getElementsByClassName('itm gift-btn J_gift')[0].style.display='none';}";
			view.loadUrl(javascript218);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript219="";
			 javascript219="javascript:function hideOther213() {document.getElementsByClassName('ift-read_tab_share')[0].style.display='none';}";
			view.loadUrl(javascript219);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript220="";
			 javascript220="javascript:function hideOther213() {document.getElementsByClassName('other-item m-0')[0].style.display='none';document.getElementsByClassName('main my-main')[0].style.display='none';}";
			view.loadUrl(javascript220);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript221="";
			 javascript221="javascript:function hideOther213() {document.getElementsByClassName('share')[0].style.display='none';}";
			view.loadUrl(javascript221);
			view.loadUrl("javascript:hideOther213();");
			
			String javascript222="";
			 // Hides the fourth list item of the first 'clearfix' inside the first catalog
			 // navigation element.
			 javascript222="javascript:function hideOther10() {"
					+ "var obox=document.getElementsByClassName('catalog-nav');"
					+ "var obox1=obox[0].getElementsByClassName('clearfix');"
					+ "var lis=obox1[0].getElementsByTagName('li');"
					+ "lis[3].style.display='none';"
					+ "}";
			view.loadUrl(javascript222);
			view.loadUrl("javascript:hideOther10();");
			
			String javascript224="";
			 // Hides the second element of this class.
			 javascript224="javascript:function hideOther213() {document.getElementsByClassName('btm_btn')[1].style.display='none';}";
			view.loadUrl(javascript224);
			view.loadUrl("javascript:hideOther213();");

		 }
		 }

  /**
   * Lets the WebView load http and https addresses itself and sends any other scheme to the system
   * as a VIEW intent.
   */
  public class xWebViewClient extends WebViewClient{
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
	Log.i("webviewtest", "shouldOverrideUrlLoading: "+url);
	// Returning false hands the address back to the WebView, which loads it in place.
	if (url.startsWith("http:") ||  url.startsWith("https:")) {  
        return false;  
    }
	// Otherwise allow the OS to handle it  
    try{  
    // If no app can open the address, startActivity throws and the exception is ignored, so the
    // link simply does nothing.
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));  
        XEXieyiActivity.this.startActivity(intent);  
    }catch (Exception e) {
	}
    
	// Returning true stops the WebView from trying to load a scheme it cannot open.
	return true;  
	}
	}
}
