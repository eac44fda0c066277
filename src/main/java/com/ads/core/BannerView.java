/*
 * Wraps an existing view as a Banner whose clicks open its link in whatever app handles the URI.
 */
package com.ads.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ads.commons.Banner;

public class BannerView implements Banner {

    private View view;
    private Context context;
    private String link;

    public BannerView(View view, String link) {
        this.view = view;
        this.link = link;
        context = view.getContext();
        setup();
    }

    private void setup() {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null link leaves the view clickable but inert.
                if (link != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    // The view's context may not be an Activity, and starting an activity from
                    // such a context requires a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public View getBannerView() {
        return view;
    }

    @Override
    public String getHttpLink() {
        return link;
    }
}
