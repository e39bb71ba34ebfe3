/*
 * Serializable data holder for one ad's display text, image and icon URLs, and tracking, network
 * and click data. Each setter stores its value and returns the same instance, so calls can be
 * chained, for example new AdDetails().setHeadline(h).setBody(b). Each getter returns the stored
 * field unchanged. Every field is also public, so code can write it directly without the setters.
 * Nothing is validated: null or empty strings are stored as given. A field that is never set reads
 * back as null.
 */
package com.galvitor.math;

import java.io.Serializable;

public class AdDetails implements Serializable {
    public String headline;
    public String body;
    public String callToAction;
    public String imageUrl;
    public String iconUrl;

    public String network;
    public String trackingId;
    public String title;
    public String clickUrl;
    public String category;
    public String advertiser;
    public String label;

    // SETTERS (Builder-style) and GETTERS
    public AdDetails setHeadline(String h) { this.headline = h; return this; }
    public String getHeadline() { return headline; }

    public AdDetails setBody(String b) { this.body = b; return this; }
    public String getBody() { return body; }

    public AdDetails setCallToAction(String cta) { this.callToAction = cta; return this; }
    public String getCallToAction() { return callToAction; }

    public AdDetails setImageUrl(String img) { this.imageUrl = img; return this; }
    public String getImageUrl() { return imageUrl; }

    public AdDetails setIconUrl(String icon) { this.iconUrl = icon; return this; }
    public String getIconUrl() { return iconUrl; }

    public AdDetails setNetwork(String network) { this.network = network; return this; }
    public String getNetwork() { return network; }

    public AdDetails setTrackingId(String trackingId) { this.trackingId = trackingId; return this; }
    public String getTrackingId() { return trackingId; }

    public AdDetails setTitle(String title) { this.title = title; return this; }
    public String getTitle() { return title; }

    public AdDetails setClickUrl(String clickUrl) { this.clickUrl = clickUrl; return this; }
    public String getClickUrl() { return clickUrl; }

    public AdDetails setCategory(String category) { this.category = category; return this; }
    public String getCategory() { return category; }

    public AdDetails setAdvertiser(String advertiser) { this.advertiser = advertiser; return this; }
    public String getAdvertiser() { return advertiser; }

    public AdDetails setLabel(String label) { this.label = label; return this; }
    public String getLabel() { return label; }
}
