/*
 * Routes four JavaScript bridge actions for chat to the chat server links. handle only schedules
 * work on the actor and returns ASYNC at once. Each job reads its arguments, looks up an
 * LpServerLink by visit key through linkManager, and answers through the Cordova callback.
 * postChat also stores the message through messageManager. pingVisit and requestChat reply with a
 * state object built by sendState, and checkAvailability replies with a wait value.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.text.Html;
import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.messages.MessageManager;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.webview.PlatformPlugin;
import org.fenberex.dialmyapp.webview.SubscribePlugin;

public class LpPlugin extends SubscribePlugin
{
  private Actor actor;

  private LpServerLinkManager linkManager;

  private MessageManager messageManager;

  /**
   * An action not matched below schedules nothing and still returns ASYNC, so its callback is
   * never answered.
   */
  @Override
  public PlatformPlugin.ResType handle(final String action, final CordovaArgs cordovaArgs, final CallbackContext callback, boolean currentPage) throws JSONException
  {
    if ("postChat".equals(action)) {
      actor.execute(new Runnable() {
        @Override
        public void run() {
          final String userKey   = cordovaArgs.optString(0);
          final String visitorId = cordovaArgs.optString(1);
          final String message   = cordovaArgs.optString(2);
          final String visitKey  = cordovaArgs.optString(3);

          // The caller gets success once the message is stored, before the line is sent; with no
          // visit for the key the message is only stored.
          messageManager.postChat(userKey, visitorId, message);
          callback.success();

          final LpServerLink visit = linkManager.getVisit(visitKey);

          // The message arrives as HTML, so fromHtml turns markup and entities into plain text
          // before it goes to the chat line.
          if (visit != null)
            visit.sendLine(Html.fromHtml(message).toString());
        }
      });
    }
    else if ("pingVisit".equals(action)) {
      actor.execute(new Runnable() {
        @Override
        public void run() {
          final String visitorId  = cordovaArgs.optString(0);
          final String visitKey   = cordovaArgs.optString(1);
          final LpServerLink visit = linkManager.getVisit(visitKey);
          // Both the ping of an existing visit and the start of a new one report through this
          // listener, so either path replies with the same state object.
          final ITypedCallback listener = new ITypedCallback<LpServerLink>() {
            @Override
            public void onSucceed(LpServerLink user) {
              sendState(user, callback);
            }
          };
          if (visit != null)
            visit.pingVisit(listener);
          else
            linkManager.startVisit(visitorId, listener);
        }
      });
    }
    else if ("requestChat".equals(action)) {
      actor.execute(new Runnable() {
        @Override
        public void run() {
          JSONObject params = cordovaArgs.optJSONObject(0);

          if (params != null) {
            final String visitKey = params.optString("visitKey", null);
            final LpServerLink visit = linkManager.getVisit(visitKey);

            // Without params or without a visit for the key, no reply is sent. Missing fields fall
            // back to null, and maxWaitTime falls back to 24 * 3600; both extra values are always
            // null.
            if (visit != null)
              visit.requestChat(
                      params.optString("skill", null),
                      params.optString("serviceQueue", null),
                      params.optInt("maxWaitTime", 24 * 3600),
                      params.optString("agent", null),
                      null,
                      null,
                      new ITypedCallback<LpServerLink>() {
                        @Override
                        public void onSucceed(LpServerLink link) {
                          sendState(link, callback);
                        }
                      });
          }
        }
      });
    }
    else if ("checkAvailability".equals(action)) {
      actor.execute(new Runnable() {
        @Override
        public void run() {
          JSONObject params    = cordovaArgs.optJSONObject(0);
          // waitTime stays 0 when the first check finds the chat available. It becomes -1 for
          // missing params, for an unknown visit, or for a failed check with a maxWaitTime or
          // agent given.
          int        waitTime  = 0;
          boolean    available = false;

          if (params != null) {
            final String visitKey     = params.optString("visitKey", null);
            LpServerLink visit   = linkManager.getVisit(visitKey);

            if (visit != null) {
              String skill        = params.optString("skill", null);
              String serviceQueue = params.optString("serviceQueue", null);
              // -1 means no limit was given; below, it decides whether the fallback limits are
              // tried.
              int maxWaitTime     = params.optInt("maxWaitTime", -1);
              String agent        = params.optString("agent", null);

              if (!(available = visit.checkAvailability(skill, serviceQueue, maxWaitTime, agent))) {
                // Only a query with neither limit nor agent falls through to checkWaitTime. When
                // that returns a negative value, limits of 300, 600, 900 and 1800 are tried in
                // turn, and the first that passes becomes the result. For example, failing at 300
                // but passing at 600 yields 600. If all four fail, the negative value from
                // checkWaitTime is kept.
                if (maxWaitTime != -1 || !TextUtils.isEmpty(agent))
                  waitTime = -1;
                else if ((waitTime = visit.checkWaitTime(skill, serviceQueue)) < 0)
                  if (waitTime < 0)
                    if (visit.checkAvailability(skill, serviceQueue, 300, agent))
                      waitTime = 300;
                    else if (visit.checkAvailability(skill, serviceQueue, 600, agent))
                      waitTime = 600;
                    else if (visit.checkAvailability(skill, serviceQueue, 900, agent))
                      waitTime = 900;
                    else if (visit.checkAvailability(skill, serviceQueue, 1800, agent))
                      waitTime = 1800;
              }
            }
            else
              waitTime = -1;
          }
          else
            waitTime = -1;
          callback.success(waitTime);
        }
      });
    }
    return PlatformPlugin.ResType.ASYNC;
  }

  /**
   * A null link gives "unknown server". Otherwise the key is added and the state is the furthest
   * one found, checked from chat down to visit. A JSONException leaves the object as built so far,
   * and it is still sent.
   */
  private void sendState(LpServerLink link, CallbackContext callback) {
    JSONObject jsonObject = new JSONObject();

    try {
      if (link == null)
        jsonObject.put("state", "unknown server");
      else {
        jsonObject.put("visitKey", link.key);
        if (link.isValidChatSession()) {
          if (link.getChatState() == LpChatSession.ChatState.WAITING)
            jsonObject.put("state", "waiting chat");
          else
            jsonObject.put("state", "chatting");
        }
        else if (link.isValidVisitSession()) {
          jsonObject.put("state", "connected");
        }
        else {
          jsonObject.put("state", "connecting");
        }
      }
    }
    catch (JSONException e) {
    }
    callback.success(jsonObject);
  }
}
