package org.fenberex.dialmyapp.chat.liveperson;

import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * A company's LivePerson chat link (LpServerLinkManager keeps one per company, account, server and key):
 * its visit and chat with the account's server, under the key that the pages name it by.
 */
public class LpServerLink extends LpChatSession {
    public final String companyId;
    public final String key;

    public LpServerLink(BaseApplication app, String companyId, String siteid, String server, String appKey) {
        super(app, siteid, server, appKey);
        this.companyId = companyId;
        this.key = LpServerLinkManager.buildKey(companyId, siteid, server, appKey);
    }
}
