/*
 * Menu screen with four buttons, btn_3 to btn_6, that open sudoku3_menu, sudoku4_menu,
 * sudoku5_menu and sudoku6_menu, while a banner ad loads and btn_kolay shakes every four seconds.
 * The shaking comes from a Timer thread posting to mHandler, which runs startAnimation_shake on
 * the main thread. The buttons differ in their steps: only btn_5 and btn_6 forward the
 * sudoku_kolay_orta_zor extra read from the launching intent, and btn_6 is the only one that skips
 * reklam_goster. The interstitial is created in onCreate before any listener can fire.
 */
package dorbevan.childrenedu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.belmenex.admin.sudoku_funny.sudoku5_menu;
import com.belmenex.admin.sudoku_funny.sudoku6_menu;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class islemler_menu extends AppCompatActivity {
    public static final int EMPTY_MESSAGE_WHAT = 1;
    /**
     * Bound to the main looper because it is built during activity construction. This lets the
     * Timer's background thread trigger view animation safely on the UI thread.
     */
    private Handler mHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            startAnimation_shake();
        }
    };
    public void startAnimation_shake()
    {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        findViewById(R.id.btn_kolay).clearAnimation();
        findViewById(R.id.btn_kolay).startAnimation(shake);
    }
    String sudoku_kolay_orta_zor= "1";
    InterstitialAd mInterstitialAd;
    private Timer timer;
    private AdView mAdView;
    /**
     * Uses a child-directed request with the under-age-of-consent extra. It expects reklam_yukle
     * to have already assigned mInterstitialAd.
     */
    private void requestNewInterstitial() {
        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)
                .build();
        mInterstitialAd.loadAd(adRequest);
    }
    private void reklam_yukle()
    {
        // This must happen in onCreate before the click listeners are set. Otherwise reklam_goster
        // would read a null mInterstitialAd on the first tap.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a new ad once the shown one is dismissed, so later taps can show one
                // again.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();
        if(mInterstitialAd.isLoaded())
        {
        }
    }
    // Shows the interstitial on roughly one click in twenty
    private void reklam_goster()
    {
        // nextInt(20) returns 0 to 19, so res_i runs from 1 to 20. Only a draw of 0 passes the
        // test, and the ad must also be loaded. This screen therefore shows ads half as often as
        // the ten-way draw.
        int res_i = (new Random()).nextInt(20) +1;

        if(res_i ==1 &mInterstitialAd.isLoaded() )
        {
            mInterstitialAd.show();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        // Shake the difficulty button every 4 seconds
        timer = new Timer();
        // The first tick fires immediately, but its message is processed after onCreate finishes.
        // By then setContentView has already inflated R.layout.menu, so btn_kolay can be found.
        timer.schedule(new ExeTimerTask(), 0, 4000);

        mAdView = (AdView) findViewById(R.id.adView3);

        Bundle extras = new Bundle();
        extras.putBoolean("tag_for_under_age_of_consent", true);

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .tagForChildDirectedTreatment(true)

                .build();
        mAdView.loadAd(adRequest);


        reklam_yukle();
        // Throws if the activity starts without extras. A missing key leaves null in the field,
        // and only btn_5 and btn_6 pass it on.
        sudoku_kolay_orta_zor = getIntent().getExtras().getString("sudoku_kolay_orta_zor");
        ImageView buttonA_3 = (ImageView) findViewById(R.id.btn_3);
        buttonA_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                reklam_goster();
                Animation anim_blink =AnimationUtils.loadAnimation(islemler_menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_3).clearAnimation();
                findViewById(R.id.btn_3).startAnimation(anim_blink);
                // No sudoku_kolay_orta_zor extra is added here or for sudoku4_menu, so those
                // screens receive only the bare intent.
                Intent intocan = new Intent(islemler_menu.this,sudoku3_menu.class );
                startActivity(intocan);
            }
        });

        ImageView buttonA_4 = (ImageView) findViewById(R.id.btn_4);
        buttonA_4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                reklam_goster();
                Animation anim_blink =AnimationUtils.loadAnimation(islemler_menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_4).clearAnimation();
                findViewById(R.id.btn_4).startAnimation(anim_blink);
                Intent intocan = new Intent(islemler_menu.this,sudoku4_menu.class );
                startActivity(intocan);
            }
        });

        ImageView buttonA_5 = (ImageView) findViewById(R.id.btn_5);
        buttonA_5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                reklam_goster();
                Animation anim_blink =AnimationUtils.loadAnimation(islemler_menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_5).clearAnimation();
                findViewById(R.id.btn_5).startAnimation(anim_blink);
                Intent intocan = new Intent(islemler_menu.this,sudoku5_menu.class );
                intocan.putExtra("sudoku_kolay_orta_zor", sudoku_kolay_orta_zor);
                startActivity(intocan);
            }
        });
        ImageView buttonA_6 = (ImageView) findViewById(R.id.btn_6);
        buttonA_6.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // This handler does not call reklam_goster, so opening sudoku6_menu never shows an
                // interstitial.
                Animation anim_blink =AnimationUtils.loadAnimation(islemler_menu.this, R.anim.blink_tek );
                findViewById(R.id.btn_6).clearAnimation();
                findViewById(R.id.btn_6).startAnimation(anim_blink);
                Intent intocan = new Intent(islemler_menu.this,sudoku6_menu.class );
                intocan.putExtra("sudoku_kolay_orta_zor", sudoku_kolay_orta_zor);
                startActivity(intocan);
            }
        });

    }
    @Override
    protected void onDestroy() {
        // Ends the Timer thread, which would otherwise keep posting and hold this activity.
        timer.cancel();
        super.onDestroy();
    }
    private class ExeTimerTask extends TimerTask
    {
        @Override
        public void run()
        {
            // Fires every 4000 ms until onDestroy cancels the timer. handleMessage does not check
            // the what code.
            mHandler.sendEmptyMessage(EMPTY_MESSAGE_WHAT);
        }
    }
}
