/*
 * Shows the settings preference screen under an ad banner and puts the "open_basic_settings"
 * checkbox behind a 50-point purchase. On resume it picks one offers backend from the default
 * locale: AppConnect and Aso when the locale string is exactly "zh-CN", Tapjoy otherwise. It then
 * asks that backend for the current balance. Balance callbacks write the static points field,
 * which the purchase dialog later reads. Spend, video and earned-point callbacks write displayText
 * and set update_text, then post mUpdateResults to mHandler so updateResultsInUi runs on the
 * thread that created the activity.
 */
package cn.w;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.ralnolin.lizi.LovelyChristmasActivity;
import co.ralnolin.lizi.R;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclick.android.MobclickAgent;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyEarnedPointsNotifier;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoyOffers;
import com.tapjoy.TapjoySpendPointsNotifier;
import com.tapjoy.TapjoyVideoNotifier;
import com.waps.AppConnect;
import com.waps.Aso;
import com.waps.UpdatePointsNotifier;

import java.util.Locale;

public class SettingActivity extends PreferenceActivity implements
		UpdatePointsNotifier, TapjoySpendPointsNotifier,TapjoyNotifier,
		TapjoyVideoNotifier, TapjoyEarnedPointsNotifier {
	private AppConnect con;  
    RelativeLayout relativeLayout;
	View adView;
	LinearLayout adLinearLayout;
	TextView pointsTextView;
	TextView tapjoySDKVersionView;
	SharedPreferences pref = null;
	String displayText = "";
	/**
	 * Set by each callback before it posts mUpdateResults; updateResultsInUi clears it after
	 * copying displayText, so each message is applied once.
	 */
	boolean update_text = false;
	boolean earnedPoints = false;
	/**
	 * Last balance reported by getUpdatePoints, or 0 after getUpdatePointsFailed. It is static, so
	 * it outlives a single instance of this activity, and the purchase dialog reads it.
	 */
	static int points = 0;
	private AdView admobView;
	boolean update_display_ad = false;
	String currency_name;
	int point_total;
	public String content;
	public String url;
	public String title;

	// Handler used to post UI updates from the SDK callbacks
	final Handler mHandler = new Handler();
	
	// Create runnable for posting
	final Runnable mUpdateResults = new Runnable() {
		public void run() {
			updateResultsInUi();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		// Preferences are inflated first. setContentView then installs R.layout.admob, which must
		// supply the preference list and the adViewLayout container used below.
		addPreferencesFromResource(R.xml.settings);
		setContentView(R.layout.admob);
		Log.i("aaa","settting oncreate");
		// The banner's ad unit ID is getMo1, getMo2 and getMo3 joined in that order.
		admobView = new AdView(this, AdSize.BANNER, LovelyChristmasActivity.getMo1()+LovelyChristmasActivity.getMo2()+LovelyChristmasActivity.getMo3());
		RelativeLayout rl = findViewById(R.id.adViewLayout);
		rl.addView(admobView);
		admobView.loadAd(new AdRequest());
	
	}
	
	  /**
	   * Builds "language-country" from the default locale. For example, Chinese in China gives
	   * "zh-CN", while a locale with an empty country gives "en-", which never matches the "zh-CN"
	   * checks.
	   */
	  public String getLocaleLanguage() {
		   Locale locale = Locale.getDefault();
		   String language = locale.getLanguage();
		   String country = locale.getCountry();
		   return String.format("%s-%s", language,country);
		 }
	
	@Override
	protected void onResume() {
		super.onResume();

		// Only an exact "zh-CN" uses AppConnect; every other locale, "zh-TW" included, goes to
		// Tapjoy. The same test is repeated in onDestroy and in each dialog handler, so they
		// choose the same backend while the default locale stays the same.
		if(getLocaleLanguage().equals("zh-CN")){
			// Receives the joined getW pieces, getN pieces and getView pieces, plus the public
			// title, content and url fields.
			Aso.getIn(LovelyChristmasActivity.getW1()+LovelyChristmasActivity.getW2()+LovelyChristmasActivity.getW3(),LovelyChristmasActivity.getN1()+LovelyChristmasActivity.getN2(),this,LovelyChristmasActivity.getView1()+LovelyChristmasActivity.getView2(),title,content,url,true);
			 // The balance comes back later through getUpdatePoints or getUpdatePointsFailed, not
			 // as a return value.
			 AppConnect.getInstance(this).getPoints(this);
		}else{
			// Runs before the getTapjoyConnectInstance calls below and receives the joined getT
			// and getTap pieces.
			TapjoyOffers.getTap(getApplicationContext(),LovelyChristmasActivity.getT1()+LovelyChristmasActivity.getT2()+LovelyChristmasActivity.getT3(),LovelyChristmasActivity.getTap1()+LovelyChristmasActivity.getTap2()+LovelyChristmasActivity.getTap3());
			TapjoyConnect.getTapjoyConnectInstance().getTapPoints(this);  
		    TapjoyConnect.getTapjoyConnectInstance().initVideoAd(this);  
		    // Registers for earnedTapPoints; initVideoAd on the line above drives videoReady,
		    // videoError and videoComplete.
		    TapjoyConnect.getTapjoyConnectInstance().setEarnedPointsNotifier(this);
		    Log.i("...............getLocaleLanguage", getLocaleLanguage());
		}
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		if(getLocaleLanguage().equals("zh-CN")){
			 // Runs only on the zh-CN path, the one where onResume used AppConnect, and runs
			 // before super.onDestroy.
			 AppConnect.getInstance(this).finalize();
		}
		super.onDestroy();
	}

	/**
	 * Fetches the default SharedPreferences on the first call and caches it in pref for later
	 * calls.
	 */
	public SharedPreferences getPreferences() {
		if (pref == null)
			pref = PreferenceManager.getDefaultSharedPreferences(this);
		return pref;
	}

	/**
	 * Runs after a click has already toggled and stored a checkbox's value. If
	 * "open_basic_settings" is now on but "is_animation" is false, the box is forced back off and
	 * a purchase dialog shows the balance held in points.
	 */
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		SharedPreferences preferences = preference.getSharedPreferences();
		if (preference.getKey() != null) {
			if (preference.getKey().equals("open_basic_settings")) {
				if (preferences.getBoolean("open_basic_settings", false)
						&& !preferences.getBoolean("is_animation", false)) {
					((CheckBoxPreference) preference).setChecked(false);
					new AlertDialog.Builder(this)
							.setTitle(R.string.sa_title)
							.setMessage(getResources().getString(R.string.sa_message)+points)
							.setPositiveButton(R.string.sa_pbutton_title,
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											// This balance request answers later through
											// getUpdatePoints, so the comparison below uses the
											// points value stored before this click.
											if(getLocaleLanguage().equals("zh-CN")){
												 AppConnect.getInstance(SettingActivity.this).getPoints(SettingActivity.this);
											}else {
												TapjoyConnect.getTapjoyConnectInstance().getTapPoints(SettingActivity.this);
											}
											// A balance below 50, for example 30, opens a second
											// dialog pointing to the offer wall; 50 or more spends
											// exactly 50.
											if (points < 50) {
												new AlertDialog.Builder(
														SettingActivity.this)
														.setTitle(R.string.sa_tip)
														.setMessage(
																R.string.sa_fail1)
														.setPositiveButton(
																R.string.sa_nbutton_title,
																new DialogInterface.OnClickListener() {
																	@Override
																	public void onClick(
																			DialogInterface dialog,
																			int which) {
																		if(getLocaleLanguage().equals("zh-CN")){
																			AppConnect
																			.getInstance(SettingActivity.this)
																			.showOffers(	SettingActivity.this);
																			Toast.makeText(
																				SettingActivity.this,
																				R.string.sa_getPoint,
																				Toast.LENGTH_LONG)
																				.show();
																		}else{
																			TapjoyConnect.getTapjoyConnectInstance().showOffers();
																		}
																		

																	}
																}).show();
											} else {
												if(getLocaleLanguage().equals("zh-CN")){
													 AppConnect.getInstance(SettingActivity.this).spendPoints(50,SettingActivity.this);
												}else {
													 // The Tapjoy result arrives in
													 // getSpendPointsResponse or
													 // getSpendPointsResponseFailed.
													 TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(50,SettingActivity.this);
												}
												

												Toast.makeText(
														SettingActivity.this,
														R.string.sa_success,
														Toast.LENGTH_LONG)
														.show();
												// "is_animation" is written as soon as the spend
												// request is sent; from then on the click check
												// above lets the checkbox stay on.
												PreferenceManager
														.getDefaultSharedPreferences(
																SettingActivity.this)
														.edit()
														.putBoolean(
																"is_animation",
																true).commit();
											}
										}
									})
							.setNegativeButton(R.string.sa_nbutton_title,
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog, int which) {
											// The negative button opens the offer wall so points
											// can be earned; only the AppConnect path also shows
											// the sa_getPoint toast.
											if(getLocaleLanguage().equals("zh-CN")){
												AppConnect
												.getInstance(SettingActivity.this)
												.showOffers(SettingActivity.this);
										Toast.makeText(
												SettingActivity.this,
												R.string.sa_getPoint,
												Toast.LENGTH_LONG).show();
											}else {
												
												TapjoyConnect.getTapjoyConnectInstance().showOffers();
											
											}
										}
									}).show();
					Log.i("aaa", "animation settings changed!");
				}
			}
		}
		// Both "more" and "rate" must exist in R.xml.settings, or findPreference returns null
		// here. The intents are reattached on every click before super handles it, so even the
		// first click on either preference launches them.
		findPreference("more").setIntent(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:sample.studio")));

		findPreference("rate").setIntent(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=co.ralnolin.lizi")));
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	public void getUpdatePoints(String currencyName, int pointTotal) {
		Log.i("aaa", "success arg1 = "+pointTotal);
		// Replaces rather than adds, since the backend reports the full balance.
		points = pointTotal;
	}

	@Override
	public void getUpdatePointsFailed(String error) {
		Log.i("aaa", "failed arg0 = "+error);
		// A failed query zeroes the balance, so the purchase dialog then takes the under-50
		// branch.
		points = 0;
	}

	@Override
	public void videoReady() {
		Log.i("EASY_APP", "VIDEO READY");
		update_text = true;
		displayText = "VIDEO READY!";
		mHandler.post(mUpdateResults);
	}

	@Override
	public void videoError(int statusCode) {

		Log.i("EASY_APP", "VIDEO ERROR: " + statusCode);

		// A code other than 1, 2 or 3 leaves displayText as it was, so the previous message is
		// shown again.
		switch (statusCode) {
		case 1:
			displayText = "VIDEO ERROR: No SD card or external media storage mounted on device";
			break;
		case 2:
			displayText = "VIDEO ERROR: Network error on init videos";
			break;
		case 3:
			displayText = "VIDEO ERROR: Error playing video";
			break;
		}

		update_text = true;
		mHandler.post(mUpdateResults);

	}

	@Override
	public void videoComplete() {
		Log.i("EASY_APP", "VIDEO COMPLETE");
	}

	@Override
	public void earnedTapPoints(int earnedPoints) {
		this.earnedPoints = true;
		update_text = true;
		// For example, 20 gives "You've just earned 20 Tap Points!".
		displayText = "You've just earned " + earnedPoints + " Tap Points!";
		mHandler.post(mUpdateResults);
	}

	@Override
	public void getSpendPointsResponse(String currencyName, int pointTotal) {
		Log.i("EASY_APP", "currencyName: " + currencyName);
		Log.i("EASY_APP", "pointTotal: " + pointTotal);
		update_text = true;
		displayText = currencyName + ": " + pointTotal;
		mHandler.post(mUpdateResults);

	}

	@Override
	public void getSpendPointsResponseFailed(String error) {
		Log.i("EASY_APP", "spendTapPoints error: " + error);
		update_text = true;
		displayText = "Spend Tap Points: " + error;
		mHandler.post(mUpdateResults);

	}

	/**
	 * Runs on mHandler's thread. Flags are cleared after use, so a repeated post with no new
	 * callback changes nothing, and text is applied only while pointsTextView is not null.
	 */
	private void updateResultsInUi() {
		if (update_display_ad) {
			adLinearLayout.removeAllViews();
			adLinearLayout.addView(adView);
			update_display_ad = false;
		}
		if (pointsTextView != null) {
			if (update_text) {
				pointsTextView.setText(displayText);
				update_text = false;
			}
		}
	}

}
