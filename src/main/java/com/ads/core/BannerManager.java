/*
 * Rotates banners in one container layout, swapping to the next each time a shared MyTimer
 * countdown expires. The timer callback runs off the UI thread, so the swap is posted to the
 * activity's UI thread. The timer is restarted only after the swap, which keeps the countdown
 * halted during the change. setContainerLayout and setContext must be called before load.
 */
package com.ads.core;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ads.commons.Banner;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BannerManager {

    private static final int DEFAULT_ANIMATION_TIME = 3000;
    private static BannerManager instance;
    private Activity context;
    private int count = 0;
    private long animationTime = DEFAULT_ANIMATION_TIME;

    private List<Banner> banners = null;
    private LinearLayout containerLayout;
    private MyTimer timer;

    private BannerManager() {
        banners = new LinkedList<>();
        timer = new MyTimer();
    }

    public static BannerManager getInstance() {
        if (instance == null) {
            instance = new BannerManager();
        }
        return instance;
    }

    public void addBanner(Banner banner) {
        banners.add(banner);
    }

    /**
     * Shows a banner immediately, then re-arms the timer; because a Thread can be started only
     * once, a second load restarts the running timer instead.
     */
    public void load() {
        riempiLayout();
        timer.setup(animationTime, new Event() {
            @Override
            public void eventPerformed() {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        riempiLayout();
                        timer.restart();
                    }
                });
            }
        });
        if (!timer.isStarted())
            timer.start();
        else
            timer.restart();
    }

    private void riempiLayout() {
        // The container is emptied first, so with no banners it is left blank.
        containerLayout.removeAllViews();
        if (banners.isEmpty())
            return;
        View v = getRandomBanner().getBannerView();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(params);
        if (v instanceof ImageView) {
            ImageView iv = (ImageView) v;
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(Color.BLACK);
        }
        // Android refuses to add a view that already has a parent, so the banner is detached from
        // wherever it was shown last.
        ViewParent vp = v.getParent();
        if (vp instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) vp;
            vg.removeAllViews();
        }
        containerLayout.addView(v);
    }

    public void setContainerLayout(LinearLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    public void setContext(Activity context) {
        this.context = context;
    }

    private Banner getRandomBanner() {
        // Reshuffles at the start of each pass, so every banner shows once per pass: with three
        // banners count runs 0, 1, 2, then 3 triggers a shuffle.
        if (count == 0 || count == banners.size()) {
            Collections.shuffle(banners);
            count = 0;
        }
        Banner b = banners.get(count);
        count++;
        return b;
    }

    public void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    public void clearBanners() {
        banners.clear();
        count = 0;
    }
}
