/*
 * Launcher screen with an ad banner and two buttons. One opens the system live wallpaper chooser
 * and finishes this screen; the other opens SettingActivity. It also holds the static getters that
 * return ad and offer IDs in pieces, which callers join in numeric order. Resume and pause are
 * reported to MobclickAgent.
 */
package co.ralnolin.lizi;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import cn.w.SettingActivity;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclick.android.MobclickAgent;

public class LovelyChristmasActivity extends Activity {

	private Button usingButton;
	private Button settingButton;
	private AdView adView;
	public String content;
	public String url;
	public String title;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		usingButton = this.findViewById(R.id.main_using);
		settingButton = this.findViewById(R.id.main_setting);
		usingButton.setOnClickListener(listener);
		settingButton.setOnClickListener(listener);
		// The banner ID is getMo1, getMo2 and getMo3 joined in that order. R.layout.main must
		// contain the mainLayout container.
		adView = new AdView(this, AdSize.BANNER, getMo1()+getMo2()+getMo3());
		RelativeLayout rl = findViewById(R.id.mainLayout);
		rl.addView(adView);
		adView.loadAd(new AdRequest());
		
	}

	/**
	 * One listener serves both buttons and dispatches on the view id; a click from any other view
	 * does nothing.
	 */
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.main_using:
				startActivity(new Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER));
				// Finishing after launching the chooser means leaving the chooser does not come
				// back to this screen.
				finish();
				break;
			case R.id.main_setting:
				// Settings opens without finishing this screen, so going back returns here.
				startActivity(new Intent(LovelyChristmasActivity.this,
						SettingActivity.class));
				break;
			}
		}
	};

	public void onResume(){
		super.onResume();
		// Paired with the MobclickAgent.onPause call below, so each visible period is reported.
		MobclickAgent.onResume(this);
		}

		public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
		}
		
		@Override
		protected void onDestroy() {
			super.onDestroy();
		}

    /**
     * Callers join each numbered group in order; SettingActivity uses getW1 to getW3, getT1 to
     * getT3 and getTap1 to getTap3.
     */
    public static String getW1(){
		  return "YOUR_WAPS_ID_1";
	  }
	  public static String getW2(){
		  return "YOUR_WAPS_ID_2";
	  }
	  public static String getW3(){
		  return "YOUR_WAPS_ID_3";
	  }
	  
	  public static String getT1(){
		  return "YOUR_TAPJOY_APP_ID_1";
	  }
	  public static String getT2(){
		  return "YOUR_TAPJOY_APP_ID_2";
	  }
	  public static String getT3(){
		  return "YOUR_TAPJOY_APP_ID_3";
	  }
	  public static String getTap1(){
		  return "YOUR_TAPJOY_SECRET_1";
	  }
	  public static String getTap2(){
		  return "YOUR_TAPJOY_SECRET_2";
	  }
	  public static String getTap3(){
		  return "YOUR_TAPJOY_SECRET_3";
	  }
	  
	  public static String getKu1(){
		  return "YOUR_KU_ID_1";
	  }
	  public static String getKu2(){
		  return "YOUR_KU_ID_2";
	  }
	  public static String getKu3(){
		  return "YOUR_KU_ID_3";
	  }
	  public static String getA1(){
		  return "YOUR_A_ID_1";
	  }
	  public static String getA2(){
		  return "YOUR_A_ID_2";
	  }
	  

	public static String getMo1() {
		return "YOUR_ADMOB_ID_1";
	}
	public static String getMo2(){
		return "YOUR_ADMOB_ID_2";
	}
	  
	public static String getMo3(){
	  		return "YOUR_ADMOB_ID_3";
	}
	/**
	 * SettingActivity.onResume joins getN1 with getN2, and getView1 with getView2, for Aso.getIn;
	 * the view pair spells the name of the MyAdView class.
	 */
	public static String getN1(){
		return "hi";
	}
	public static String getN2(){
		return "apk";
	}
	public static String getView1(){
		return "cn.w.MyAd";
	}
	public static String getView2(){
		return "View";
	}
	public static String getAid1(){
		return "YOUR_AIRPUSH_ID_1";
	}
	public static String getAid2(){
		return "YOUR_AIRPUSH_ID_2";
	}
	public static String getAid3(){
		return "YOUR_AIRPUSH_ID_3";
	}
	  
}
