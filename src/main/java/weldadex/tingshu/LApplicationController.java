/*
 * Keeps a static handle to the running Application, set in onCreate. Through lifecycle callbacks
 * it registers on itself, it also keeps the activity most recently resumed; other code reads both
 * through getInstance and getmActivity. Only onActivityResumed changes state, so mActivity still
 * points at that activity after it pauses or is destroyed.
 */
package weldadex.tingshu;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The application: keeps itself as the instance and tracks the activity in front, which the ad
 * slots are built with.
 */
public class LApplicationController extends Application implements Application.ActivityLifecycleCallbacks {
	/**
	 * Null until onCreate has run.
	 */
	private static LApplicationController instance;
	private Activity mActivity;

	public static LApplicationController getInstance() {
		return instance;
	}

	public Activity getmActivity() {
		return mActivity;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		registerActivityLifecycleCallbacks(this);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		mActivity = activity;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
