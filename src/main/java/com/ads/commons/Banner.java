/*
 * Contract for an ad banner: its display view and link.
 */
package com.ads.commons;

import android.view.View;

public interface Banner {

    public View getBannerView();

    public String getHttpLink();

}
