// Stand-in for AdMob's AdView: an empty banner of its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The empty ad needs nothing loaded; loading never fails. */
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float dp = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(adSize == null ? 0 : Math.round(adSize.width * dp), widthMeasureSpec),
                resolveSize(adSize == null ? 0 : Math.round(adSize.height * dp), heightMeasureSpec));
    }
}
