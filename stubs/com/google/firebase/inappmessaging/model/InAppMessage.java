// Stand-in for Firebase In-App Messaging (firebase-inappmessaging, not served): a campaign message.
package com.google.firebase.inappmessaging.model;

public class InAppMessage {
    private final CampaignMetadata campaignMetadata;

    public InAppMessage(CampaignMetadata campaignMetadata) {
        this.campaignMetadata = campaignMetadata;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
