/*
 * Drives a chat session until a chat is open, and retries on failure. run takes one of three
 * paths. With a valid chat it pings the chat. With no valid visit it first pings the visit and
 * decides inside that callback. Otherwise it starts the chat directly. Each path ends in
 * handleResult, which either hands the session to the callback or schedules this same task again
 * after three seconds through the session's executeDelayed.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.util.ITypedCallback;

class LpChatStartTask implements Runnable
{
  final LpChatSession chatSession;
  final String skill;
  final String serviceQueue;
  final int maxWaitTime;
  final String agent;
  final String extra1;
  final String extra2;
  final ITypedCallback callback;

  LpChatStartTask(LpChatSession chatSession,
                  String skill,
                  String serviceQueue,
                  int maxWaitTime,
                  String agent, String extra1, String extra2, ITypedCallback callback) {
    this.chatSession   = chatSession;
    this.skill         = skill;
    this.serviceQueue  = serviceQueue;
    this.maxWaitTime   = maxWaitTime;
    this.agent         = agent;
    this.extra1        = extra1;
    this.extra2        = extra2;
    this.callback      = callback;
  }

  public void run() {
    if (chatSession.isValidChatSession())
      handleResult(chatSession.pingChat(true));
    else if (!chatSession.isValidVisitSession()) {
      chatSession.pingVisit(new ITypedCallback<LpServerLink>() {
        public void onSucceed(LpServerLink info) {
          // The ping's argument is ignored; success is judged only from the session's own state
          // after the ping.
          final boolean result = chatSession.isValidVisitSession() && (chatSession.isValidChatSession() || startChatIfNeeded());
          handleResult(result);
        }
      });
    }
    else
      handleResult(startChatIfNeeded());
  }

  /**
   * Returns true without a request when a chat is already valid; otherwise true only if startChat
   * succeeds with the visit's request link and visitor id.
   */
  final boolean startChatIfNeeded() {
    if (!chatSession.isValidChatSession()) {
      if (!chatSession.startChat(chatSession.visitChatRequestLink, chatSession.visitorId, skill, serviceQueue, maxWaitTime, agent, extra1, extra2))
        return false;
    }
    return true;
  }

  /**
   * A null callback makes success silent. Failure reschedules with no limit on attempts, so the
   * task keeps running until a result is true.
   */
  final void handleResult(boolean result) {
    if (result) {
      if (callback != null)
        callback.onSucceed((LpServerLink)chatSession);
    }
    else {
      // retry later until the chat is established
      chatSession.executeDelayed(LpChatStartTask.this, 3, TimeUnit.SECONDS);
    }
  }
}
