/*
 * Inflates an ad layout and finds its text views and its icon, media and options containers by
 * fixed ids. bind and setSubtitle use all four text views, so any layout passed in needs those
 * ids.
 */
package com.galvitor.math;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The views of one native ad layout, inflated for the parent but not attached to it.
 */
public class NativeAdViewHolder {
    public final View rootView;
    public final TextView headline;
    public final TextView body;
    public final TextView callToAction;
    public final TextView subtitle;
    public final ViewGroup iconContainer;
    public final ViewGroup mediaContainer;
    public final ViewGroup optionsContainer;

    public NativeAdViewHolder(Context context, ViewGroup parent, int layoutId) {
        // Passing the parent with attachToRoot false gives the root view the parent's layout
        // params, but leaves it to the caller to add the view.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        headline = rootView.findViewById(R.id.tv_ad_headline);
        body = rootView.findViewById(R.id.tv_ad_body);
        callToAction = rootView.findViewById(R.id.tv_ad_call_to_action);
        subtitle = rootView.findViewById(R.id.tv_ad_subtitle);
        iconContainer = rootView.findViewById(R.id.fl_ad_icon);
        mediaContainer = rootView.findViewById(R.id.fl_ad_media);
        optionsContainer = rootView.findViewById(R.id.fl_ad_options);
    }

    public void setSubtitle(String text) {
        subtitle.setText(text);
        // Empty or null text hides the subtitle, and any other text makes it visible again. So
        // reusing a holder can bring it back.
        subtitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the text views that were left empty.
     */
    public void bind() {
        // bind only hides views and never shows them, so call it after the texts are set. A view
        // hidden here stays hidden if text is set later, unless setSubtitle is used.
        for (TextView view : new TextView[]{headline, body, callToAction, subtitle}) {
            if (TextUtils.isEmpty(view.getText())) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
