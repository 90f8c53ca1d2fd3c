/*
 * Hosts the main tabbed screen: a ViewPager of fragments linked to a TabLayout, plus a draggable
 * button and an ad area, all chosen by the numeric status string from Keys.getcsjorgdtstatus().
 * Status 2 or 4 builds two pages and any other value builds four. Status 1 loads a banner through
 * CsjConstants, 4 shows none and hides the button, and every other value uses LConstants. onCreate
 * registers a connectivity receiver that onDestroy unregisters, and creates a wake lock that
 * onResume acquires and onPause releases. Key presses go first to a fragment picked by the current
 * page and the mode.
 */
package weldadex.tingshu;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import chuanshanjia.CsjConstants;

import com.google.android.material.tabs.TabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import zenlevel.LConstants;

import java.util.ArrayList;

import weldadex.tingshu.utils.Keys;

/**
 * Acts as its own click listener for the dragging button, and as the UnifiedBannerADListener whose
 * callbacks switch bannerContainer between visible and gone.
 */
public class VSTabActivity extends FragmentActivity implements View.OnClickListener,UnifiedBannerADListener {
	/**
	 * Holds the last status string read from Keys, which is read again before each decision.
	 * Integer.parseInt throws NumberFormatException if the value is not a decimal integer.
	 */
	private String csjorgdt="";
	private int dialog_on=1;
	private LNetworkChange mNetworkChange;
	private IntentFilter intentFilter;
	PowerManager.WakeLock mWakeLock;
	XXYinsiDialog mMyDialog;
	public ViewPager viewPager;
	public TabLayout tabLayout;
	private Button mCenterBar;
	/**
	 * Filled once by initTabs in page order. onKeyDown casts entries by index, so this order must
	 * match the casts there.
	 */
	public ArrayList<Fragment> fragments = new ArrayList<>();
	private DraggingButton mDraggingButton = null;
	public int topvalue,buttonvalue;
	public String mhttpurl;
	private FrameLayout mExpressContainer;//app横幅广告容器

	// 广点通参数
	ViewGroup bannerContainer;
	/**
	 * Holds the current banner view and the position id it was built for. getBanner compares the
	 * two to decide whether to reuse or rebuild the view.
	 */
	UnifiedBannerView bv;
	String posId;
	// 广点通参数结束
	String[] morentopics={"首页","我的"};
	/**
	 * Tab titles for every other status. Index i must match the fragment that initTabs adds at
	 * position i.
	 */
	String []topics = {"首页","经典分类","经典节目","我的"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this call stays ahead of
		// setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // 隐藏标题栏
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); // 设置全屏
		setContentView(R.layout.activity_tab);
		mDraggingButton = findViewById(R.id.tv_dragging);
		mDraggingButton.setOnClickListener(this);
		initTabs();
		csjorgdt= Keys.getcsjorgdtstatus();
		// Status 4 is the no-ad mode: the floating button that starts a reward video is hidden,
		// and no banner is loaded below.
		if(Integer.parseInt(csjorgdt)==4){
			mDraggingButton.setVisibility(View.GONE);
		}else{
			mDraggingButton.setVisibility(View.VISIBLE);
		}

		//保持屏幕常亮
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);//让应用主窗口占满整个屏幕
		//注册网络变化监听
		intentFilter = new IntentFilter();
		intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");//添加动态广播的Action
		mNetworkChange = new LNetworkChange();
		// Stays registered until onDestroy. unregisterReceiver throws for a receiver that is not
		// registered, so this pairing must be kept.
		this.registerReceiver(mNetworkChange, intentFilter);
		PowerManager pm = (PowerManager)getSystemService(Context.POWER_SERVICE);
		// While held, SCREEN_DIM_WAKE_LOCK keeps the screen on at dim brightness. onResume and
		// onPause acquire and release it, so the lock follows the foreground state.
		mWakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "myapp:mywakelocktag");
		mWakeLock.acquire();
		mWakeLock.release();
		csjorgdt= Keys.getcsjorgdtstatus();
		// Status 1 loads the banner through CsjConstants into the FrameLayout kbannerContainer.
		// Any value other than 1 or 4 uses LConstants on the RelativeLayout showBannerButton.
		if(Integer.parseInt(csjorgdt)==1) {
			mExpressContainer = this.findViewById(R.id.kbannerContainer);
			mCsjConstants = new CsjConstants(this, mExpressContainer);
			mCsjConstants.initTTSDKConfig();
			mCsjConstants.loadExpressAd("YOUR_CSJ_BANNER_CODE_ID", 600, 50); //600是我们的默认宽度，50是我们的默认高度
		}else if(Integer.parseInt(csjorgdt)!=4) {
			RelativeLayout bannerContainer = this.findViewById(R.id.showBannerButton);
			LConstants mLConstants = new LConstants(this, bannerContainer);
			mLConstants.showBannerAD(bannerContainer);
		}
		// Until consent is stored the privacy dialog comes up at every start, over a dimmed screen.
		if (!"0".equals(getSharedPreferences("SamSarah", MODE_PRIVATE).getString("name", ""))) {
			initPopuptWindow();
			getdialog();
		}
	}
	CsjConstants mCsjConstants;
	/**
	 * Records consent under the key checked in onCreate. commit writes synchronously, so the value
	 * is stored before the method returns.
	 */
	public void cunchu_shuju(){
		// 存储sharedPreferences
		SharedPreferences sp = getSharedPreferences("SamSarah", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString("name", "0");
		editor.commit();
	}
	/**
	 * Both buttons cancel the dialog and restore the window alpha, but only the OK button stores
	 * consent. After a refusal the dialog therefore comes back at the next launch.
	 */
	private void getdialog(){
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.yinsidialog_layout, null);
		// 创建自定义样式dialog
		mMyDialog = new XXYinsiDialog(this, 0, 0, layout, R.style.MyUsualDialog, new
				XXYinsiDialog.LeaveMyDialogListener() {
					@Override
					public void onClick(View view) {
						switch (view.getId()) {
							case R.id.textView_canel:
								mMyDialog.cancel();
								closePopupWindow();
								Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
								break;
							case R.id.textview_ok:
								mMyDialog.cancel();
								closePopupWindow();
								cunchu_shuju();
								break;
						}
					}
				});
		// Neither the back key nor a tap outside can dismiss the dialog, so the user has to press
		// one of its two buttons.
		mMyDialog.setCancelable(false);
		mMyDialog.show();
	}

	/**
	 * Lowers the whole activity window to alpha 0.6 and adds FLAG_DIM_BEHIND. closePopupWindow
	 * only resets the alpha to 1.
	 */
	protected void initPopuptWindow() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.alpha = 0.6f;
		getWindow().setAttributes(lp);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}
	private void closePopupWindow() {
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.alpha = 1f;
		getWindow().setAttributes(params);

	}
	/**
	 * Reuses bv when it was built for the same posId. Otherwise the old view is removed and
	 * destroyed before a new one is made, so at most one banner sits in bannerContainer.
	 */
	private UnifiedBannerView getBanner() {
		String posId = "YOUR_GDT_BANNER_POS_ID";
		// 同一广告位已有banner时直接复用，否则销毁旧的并重新创建
		if (bv != null && this.posId.equals(posId)) {
			return bv;
		}
		if (bv != null) {
			bannerContainer.removeView(bv);
			bv.destroy();
		}
		this.posId = posId;
		bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", posId, this);
		bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
		return bv;
	}
	/**
	 * Width is the full screen width and height is width / 6.4. For example, a 1080-pixel screen
	 * gives 1080 / 6.4 = 168.75, which rounds to 169.
	 */
	private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
		Point screenSize = new Point();
		getWindowManager().getDefaultDisplay().getSize(screenSize);
		return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
	}
	/**
	 * setupWithViewPager rebuilds the tabs from the adapter. For that reason the titles are set
	 * only after it runs, and the title arrays must be as long as the fragment list.
	 */
	private void initTabs() {
		//得到views实例，然后进行初始化
		viewPager =  findViewById(R.id.viewpager);
		tabLayout = findViewById(R.id.tablayout);
		mCenterBar =  findViewById(R.id.center_bar);
		// Opens the network-settings prompt, and both of its buttons finish this activity.
		mCenterBar.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				setNetworkMethod(VSTabActivity.this);
			}
		});

		getIntent();
		// Keeps every page alive (limit 4), so the fragments in the list stay the ones the pager
		// shows.
		viewPager.setOffscreenPageLimit(topics.length);
		// In two-page mode position 1 holds SWebMyTabFragment. In four-page mode positions 1 and 2
		// hold HKRQTJFragment and HDongmanFragment, and position 3 holds SWebMyTabFragment.
		if(Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4){
			for (int i = 0; i < morentopics.length; i++) {
				tabLayout.addTab(tabLayout.newTab());
				if(i==0){
					fragments.add(new VSSubFragment());
				}else{
					fragments.add(new SWebMyTabFragment());
				}
			}
			viewPager.setAdapter(new SFmPagerAdapter(fragments,getSupportFragmentManager()));
			tabLayout.setupWithViewPager(viewPager);
			//设置TabLayout标签的文本
			for (int i = 0;i < morentopics.length; i++) {
				tabLayout.getTabAt(i).setText(morentopics[i]);
			}
		}else{
			for (int i = 0; i < topics.length; i++) {
				tabLayout.addTab(tabLayout.newTab());
				if(i==0){
					fragments.add(new VSSubFragment());
				}else if(i==1){
					fragments.add(new HKRQTJFragment());
				}else if(i==2){
					fragments.add(new HDongmanFragment());
				}else{
					fragments.add(new SWebMyTabFragment());
				}

			}
			viewPager.setAdapter(new SFmPagerAdapter(fragments,getSupportFragmentManager()));
			tabLayout.setupWithViewPager(viewPager);
			//设置TabLayout标签的文本
			for (int i = 0;i<topics.length; i++) {
				tabLayout.getTabAt(i).setText(topics[i]);
			}
		}
		viewPager.setCurrentItem(0);
	}
	/**
	 * Status 1 plays a reward video through a new CsjConstants that has no container. Every other
	 * status, 4 included, calls LConstants.loadVideo, although under status 4 the button is
	 * hidden.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.tv_dragging://悬浮按钮：播放激励视频广告
				csjorgdt= Keys.getcsjorgdtstatus();
				if(Integer.parseInt(csjorgdt)==1) {
					CsjConstants csjConstants = new CsjConstants(this, null);
					csjConstants.initTTSDKConfig();
					csjConstants.loadxcpAd("YOUR_CSJ_REWARD_CODE_ID", 1);
				}else{
					LConstants mLConstants = new LConstants(this, null);
					mLConstants.loadVideo();
				}
				break;
		}
	}
	/**
	 * Shows a non-cancelable prompt: Settings opens the wireless settings and Cancel dismisses it,
	 * and both finish this activity. Above API 10 the ACTION_WIRELESS_SETTINGS action is used, and
	 * older systems get an explicit component with a VIEW action.
	 */
	public void setNetworkMethod(final Context context){
		AlertDialog.Builder builder =new AlertDialog.Builder(context);
		builder.setCancelable(false);
		builder.setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						Intent intent=null;
						if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
						} else {
							intent = new Intent();
							ComponentName component = new ComponentName("com.android.settings", "com.android.settings" +
									".WirelessSettings");
							intent.setComponent(component);
							intent.setAction("android.intent.action.VIEW");
						}
						context.startActivity(intent);
						finish();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				finish();
			}
		}).show();
	}
	/**
	 * Lets a fragment handle the key first and returns true only when it consumed it. Otherwise
	 * the default handling runs, for example back finishing the activity. In two-page mode every
	 * page forwards to fragment 0, because the SWebMyTabFragment at index 1 is never cast. With
	 * status 3 on page 2, the key goes to HDongmanFragment.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean mevent =false;
		if(fragments!=null&&fragments.size()>=1){
			if (viewPager.getCurrentItem() == 1) {
				if(Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4){
					mevent = ((VSSubFragment) fragments.get(0)).onKeyDown(keyCode, event);
				}else {
					mevent = ((HKRQTJFragment) fragments.get(1)).onKeyDown(keyCode, event);
				}
			} else if (viewPager.getCurrentItem() == 2) {
				if(Integer.parseInt(Keys.getcsjorgdtstatus())==2 || Integer.parseInt(Keys.getcsjorgdtstatus())==4) {
					mevent = ((VSSubFragment) fragments.get(0)).onKeyDown(keyCode, event);
				}else {
					mevent = ((HDongmanFragment) fragments.get(2)).onKeyDown(keyCode, event);
				}
			}
			else {
				mevent = ((VSSubFragment) fragments.get(0)).onKeyDown(keyCode, event);
			}
		}
		if (!mevent) {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Wake locks are reference counted by default, so each acquire here needs the matching
		// release in onPause.
		mWakeLock.acquire();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mWakeLock.release();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// bv is set only by getBanner, so it can still be null here.
		if (bv != null) {
			bv.destroy();
		}
		this.unregisterReceiver(mNetworkChange);
	}

	/**
	 * Hides the banner area when no ad is served or the ad is closed. onADReceive and onADExposure
	 * make it visible again.
	 */
	@Override
	public void onNoAD(AdError adError) {
		bannerContainer.setVisibility(View.GONE);
	}

	@Override
	public void onADClosed() {
		bannerContainer.setVisibility(View.GONE);
	}

	@Override
	public void onADClicked() {

	}

	@Override
	public void onADLeftApplication() {

	}

	@Override
	public void onADOpenOverlay() {

	}

	@Override
	public void onADCloseOverlay() {

	}

	@Override
	public void onADReceive() {
		bannerContainer.setVisibility(View.VISIBLE);
	}

	@Override
	public void onADExposure() {
		bannerContainer.setVisibility(View.VISIBLE);

	}

}
