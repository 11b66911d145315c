// Stand-in for the Google Mobile Ads SDK's banner view (not served here): a plain grey placeholder
// that accepts the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.e_2;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
    }

    public void a(e_2 request) {
    }
}
