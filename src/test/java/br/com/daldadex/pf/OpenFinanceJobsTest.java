package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppContextHolder;
import br.com.daldadex.feature.feature.compartilhamento.commons.RedirectOpenBankingActivity;
import br.com.daldadex.feature.open.initiation.app.appAuth.OAuthManagerActivity;
import br.com.daldadex.pf.feature.redirectopf.RedirectOpenFinancesManagerActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.sdk.android.core.exception.BackendException;

/** Open finance's deep links and authorization, and the error screens of the credit offers and of the loyalty program. */
@RunWith(RobolectricTestRunner.class)
public class OpenFinanceJobsTest {

    private static final String AUTH_URI = "https://auth.example.test/authorize?client_id=app1"
            + "&redirect_uri=https%3A%2F%2Fapp.example.test%2Fopb&response_type=code&scope=openid%20payments&state=s1";

    private final Context context = RuntimeEnvironment.getApplication();

    /** The error types read their texts through this holder, which the loyalty library's start fills in the host. */
    @Before
    public void holdTheAppContext() {
        AppContextHolder.INSTANCE.setContext(context);
    }

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void openFinanceLinkKeepsTheLinkAndGoesHome() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example.test/openfinance/consent/c-123"))
                .setClass(context, RedirectOpenFinancesManagerActivity.class);
        Activity redirect = Robolectric.buildActivity(RedirectOpenFinancesManagerActivity.class, link).setup().get();

        Intent next = shadowOf(redirect).getNextStartedActivity();
        System.out.println("Open finance link went to: " + next);
        assertNotNull(next);
        assertEquals(HomeActivity_.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void consentRedirectCompletesTheAuthorization() {
        ActivityController<OAuthManagerActivity> auth = startAuthorization();
        Intent browser = shadowOf(auth.get()).getNextStartedActivity();
        System.out.println("Authorization opens: " + browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AUTH_URI, browser.getDataString());
        assertFalse(auth.get().isFinishing());

        Intent back = redirectFromTheBank("https://app.example.test/opb#code=c0de&state=s1");
        assertEquals("https://app.example.test/opb?code=c0de&state=s1", back.getDataString());
        deliver(auth, back);

        assertTrue(auth.get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
        AuthorizationResponse response = AuthorizationResponse.fromIntent(shadowOf(auth.get()).getResultIntent());
        System.out.println("Authorization response: " + response.jsonSerializeString());
        assertNotNull(response);
        assertEquals("c0de", response.authorizationCode);
        assertEquals("s1", response.state);
        assertEquals("app1", response.request.clientId);
    }

    /** Turning the phone while the bank's page is open keeps waiting for its answer; the page is not opened again. */
    @Test
    public void authorizationSurvivesARotationWithoutReopeningTheBank() {
        ActivityController<OAuthManagerActivity> auth = startAuthorization();
        assertNotNull(shadowOf(auth.get()).getNextStartedActivity());
        auth.recreate();
        assertNull(shadowOf(auth.get()).getNextStartedActivity());
        deliver(auth, redirectFromTheBank("https://app.example.test/opb#code=c0de&state=s1"));
        assertEquals(Activity.RESULT_OK, shadowOf(auth.get()).getResultCode());
    }

    @Test
    public void authorizationRefusesAnotherStateAndReportsACancel() {
        ActivityController<OAuthManagerActivity> auth = startAuthorization();
        deliver(auth, redirectFromTheBank("https://app.example.test/opb#code=c0de&state=forged"));
        Intent result = shadowOf(auth.get()).getResultIntent();
        assertNull(AuthorizationResponse.fromIntent(result));
        AuthorizationException error = AuthorizationException.fromIntent(result);
        System.out.println("Forged state: " + error.toJsonString());
        assertEquals(AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH.code, error.code);

        // Back from the bank with no redirect: after its wait the flow reports a cancel to the caller.
        ActivityController<OAuthManagerActivity> cancelled = startAuthorization();
        cancelled.pause().stop().restart().resume();
        assertFalse(cancelled.get().isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(cancelled.get().isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled.get()).getResultCode());
        assertEquals(AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code,
                AuthorizationException.fromIntent(shadowOf(cancelled.get()).getResultIntent()).code);
    }

    @Test
    public void creditOffersErrorScreenTellsANetworkFailure() {
        Intent intent = new Intent(context,
                br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerActivity.class)
                .putExtra("EXCEPTION", BackendException.ErrorType.NETWORK.name());
        Activity screen = Robolectric.buildActivity(
                br.com.daldadex.feature.vitrine.feature.errormanager.presentation.view.ErrorManagerActivity.class,
                intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        printScreen("Credit offers error screen", screen);

        assertEquals(context.getString(common.R.string.error_ops), text(screen, shared.R.id.textviewErrorTitle));
        assertEquals(context.getString(common.R.string.msg_no_network_error),
                text(screen, shared.R.id.textviewErrorDescription));
        screen.findViewById(shared.R.id.buttonError).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void loyaltyErrorScreenTellsAnyOtherFailure() {
        // As the loyalty start screen opens it for a backend failure other than a token's.
        Intent intent = new Intent(context,
                br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerActivity.class)
                .putExtra("EXCEPTION", BackendException.ErrorType.HTTP.name());
        Activity screen = Robolectric.buildActivity(
                br.com.daldadex.itauparasempre.feature.errormanager.presentation.view.ErrorManagerActivity.class,
                intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        printScreen("Loyalty error screen", screen);

        int title = br.com.daldadex.itauparasempre.R.id.textviewErrorTitle;
        int description = br.com.daldadex.itauparasempre.R.id.textviewErrorDescription;
        assertEquals(context.getString(common.R.string.error_ops), text(screen, title));
        assertEquals(context.getString(common.R.string.msg_any_other_error), text(screen, description));
        screen.findViewById(br.com.daldadex.itauparasempre.R.id.buttonError).performClick();
        assertTrue(screen.isFinishing());
    }

    /** Starts the authorization as the open finance launcher does: the bank's page, the request, no pending intents. */
    private ActivityController<OAuthManagerActivity> startAuthorization() {
        Uri link = Uri.parse(AUTH_URI);
        AuthorizationServiceConfiguration config = new AuthorizationServiceConfiguration(
                Uri.parse("https://auth.example.test/authorize"), Uri.parse(""));
        AuthorizationRequest request = new AuthorizationRequest.Builder(config, link.getQueryParameter("client_id"),
                link.getQueryParameter("response_type"), Uri.parse(link.getQueryParameter("redirect_uri")))
                .setScope(link.getQueryParameter("scope"))
                .setState(link.getQueryParameter("state"))
                .build();
        Intent intent = new Intent(context, OAuthManagerActivity.class)
                .putExtra("authIntent", new Intent(Intent.ACTION_VIEW, link)
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP))
                .putExtra("authRequest", request.jsonSerializeString());
        return Robolectric.buildActivity(OAuthManagerActivity.class, intent).setup();
    }

    /** The bank's redirect comes in as a deep link; returns what RedirectOpenBankingActivity hands on. */
    private Intent redirectFromTheBank(String uri) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setClass(context, RedirectOpenBankingActivity.class);
        Activity redirect = Robolectric.buildActivity(RedirectOpenBankingActivity.class, link).setup().get();
        assertTrue(redirect.isFinishing());
        Intent next = shadowOf(redirect).getNextStartedActivity();
        System.out.println("Redirect hands on: " + next);
        assertEquals(OAuthManagerActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The running authorization screen (single top) takes the redirect and comes back to the front. */
    private static void deliver(ActivityController<OAuthManagerActivity> auth, Intent back) {
        auth.pause().stop().newIntent(back).restart().resume();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void printScreen(String name, Activity screen) {
        StringBuilder out = new StringBuilder();
        AppStartTest.describe(screen.getWindow().getDecorView(), "", out);
        System.out.println(name + ":\n" + out);
    }
}
