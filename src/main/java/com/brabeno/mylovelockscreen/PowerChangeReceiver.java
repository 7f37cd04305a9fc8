/*
 * Updates a battery display from ACTION_BATTERY_CHANGED broadcasts by writing the level as a
 * percentage into tvPower and setting ivbtry's background. When PowerUtil.isConnected reports
 * power, ivpower is shown and a frame animation chosen by level band plays. Otherwise ivpower is
 * hidden and a static image is picked by tens. The views come through the constructor, so the
 * owner must create the receiver and register it in code.
 */
package com.brabeno.mylovelockscreen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PowerChangeReceiver extends BroadcastReceiver {

    Context context;
    CountDownTimer countDownTimer;
    private TextView tvPower;
    private RelativeLayout ivbtry;
    private ImageView ivpower;

    public PowerChangeReceiver(TextView tvPower, RelativeLayout ivbtry, ImageView ivpower) {
        this.tvPower = tvPower;
        this.ivbtry = ivbtry;
        this.ivpower = ivpower;
    }

    /**
     * Ten static images, indexed 0 to 9 by the tens of the level computed in onReceive.
     */
    private int[] imageArray = {
            R.drawable.bet_1,
            R.drawable.bet_2,
            R.drawable.bet_3,
            R.drawable.bet_4,
            R.drawable.bet_5,
            R.drawable.bet_6,
            R.drawable.bet_7,
            R.drawable.bet_8,
            R.drawable.bet_9,
            R.drawable.bet_10

    };

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        // Other actions are ignored.
        if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
            // If the extra is missing, level is 0, which shows 0% and bet_1.
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);

            tvPower.setText(level + "%");

            // one static image per ten percent of charge
            int i = (level / 10);
            // This maps to zero-based image indices. For example, 35% gives 3 - 1 = 2 (bet_3),
            // 100% gives 9 (bet_10), and 0% to 9% stay 0 (bet_1).
            if (level >= 10)
                i = (level / 10) - 1;

            // While charging, levels 0 to 29 share one animation, and from 30 up each band of ten
            // has its own. For example, 45 runs animationFunction3 (movie3). At exactly 100 a
            // static bet_10 is set with no animation. A level outside 0 to 100 matches no branch
            // and leaves the background as it was.
            if (PowerUtil.isConnected(context)) {
                ivpower.setVisibility(View.VISIBLE);
                if (level >= 0 && level < 30) {
                    animationFunction();
                } else if (level >= 30 && level < 40) {
                    animationFunction2();
                } else if (level >= 40 && level < 50) {
                    animationFunction3();
                } else if (level >= 50 && level < 60) {
                    animationFunction4();
                } else if (level >= 60 && level < 70) {
                    animationFunction5();
                } else if (level >= 70 && level < 80) {
                    animationFunction6();
                } else if (level >= 80 && level < 90) {
                    animationFunction7();
                } else if (level >= 90 && level < 100) {
                    animationFunction8();
                } else if (level == 100) {
                    ivbtry.setBackgroundResource(R.drawable.bet_10);
                }
            } else {
                // Without power, the band index i from above is used. For example, 72% gives i =
                // 6, which is bet_7.
                ivpower.setVisibility(View.GONE);
                ivbtry.setBackgroundResource(imageArray[i]);
            }
        }

    }

    /**
     * Each animationFunction variant differs only in the resource it sets. getBackground must
     * return an AnimationDrawable, so the resource has to be a frame animation, or the cast throws
     * ClassCastException. start() is needed because setting the background does not run the
     * frames.
     */
    void animationFunction() {
        ivbtry.setBackgroundResource(R.drawable.movie);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction2() {
        ivbtry.setBackgroundResource(R.drawable.movie2);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction3() {
        ivbtry.setBackgroundResource(R.drawable.movie3);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction4() {
        ivbtry.setBackgroundResource(R.drawable.movie4);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction5() {
        ivbtry.setBackgroundResource(R.drawable.movie5);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction6() {
        ivbtry.setBackgroundResource(R.drawable.movie6);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction7() {
        ivbtry.setBackgroundResource(R.drawable.movie7);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }

    void animationFunction8() {
        ivbtry.setBackgroundResource(R.drawable.movie8);
        AnimationDrawable frameAnimation =
                (AnimationDrawable) ivbtry.getBackground();
        frameAnimation.start();
    }
}
