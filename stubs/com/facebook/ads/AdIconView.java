package com.facebook.ads;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the Facebook Audience Network SDK's icon view: a plain ImageView. */
public class AdIconView extends ImageView {
    public AdIconView(Context context) {
        super(context);
    }
}
