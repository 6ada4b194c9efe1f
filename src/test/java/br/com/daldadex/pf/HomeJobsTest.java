package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import br.com.daldadex.feature.hub.features.checksuspension.CheckSuspensionSuccessDisagreementActivity;
import br.com.daldadex.pf.api.model.Menu;
import br.com.daldadex.pf.ui.activity.FeedbackAcknowledgmentActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;
import br.com.daldadex.pf.ui.activity.SplashActivity_;
import br.com.daldadex.pf.ui.view.custom.AudioButtonView;
import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.LinearProgressButton;
import br.com.daldadex.textvoice.core.SearchApplication;
import br.com.daldadex.textvoice.features.menu.model.MenuSearch;
import br.com.daldadex.textvoice.features.voice.core.ui.VoiceActivity;
import common.AnalyticsEvents;
import de.greenrobot.event.EventBus;
import itau.com.avimessenger.AppExecutors;
import itau.com.avimessenger.feature.message.dao.MessageDao;
import itau.com.avimessenger.feature.message.model.ItemNextEndSession;
import itau.com.avimessenger.feature.message.model.Message;
import itau.com.avimessenger.feature.message.model.MessageOptions;
import itau.com.avimessenger.feature.message.model.NextOptionAvi;
import itau.com.avimessenger.feature.message.model.Options;
import itau.com.avimessenger.feature.message.model.StatusMessage;
import itau.com.avimessenger.feature.message.repository.MessageRepository;
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel;
import o.FaqListFragment;
import o.FaqListener;
import o.HomeMenuCategory;
import br.com.daldadex.textvoice.features.faq.model.Faq;
import shared.BackPressedHandler;
import shared.SearchListener;
import support.SocketClient;

/** Home and its menu, voice search, the services hub's closing screens, feedback and the chat SDK. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
        SearchApplication.Companion.setSearchListener(null);
    }

    /** The menu tree as the backend sends it: "Início" with a voice search entry under it. */
    private static final String MENUS = "[{\"nome\":\"Início\",\"chaveMobile\":\"INICIO\",\"ativo\":true,\"filhos\":["
            + "{\"nome\":\"Busca por voz\",\"chaveMobile\":\"BUSCA_VOZ\",\"uri\":\"daldadex://busca/voz\",\"ativo\":true},"
            + "{\"nome\":\"Sem tela\",\"chaveMobile\":\"SEM_TELA\",\"uri\":\"daldadex://nada\",\"ativo\":true}]}]";

    @Test
    public void homeOpensTheMenuEntryItIsStartedWith() throws Exception {
        ArrayList<Menu> menus = new Gson().fromJson(MENUS, new TypeToken<ArrayList<Menu>>() { }.getType());
        // The manifest gives no screen an intent filter for the menus' addresses: the test lets voice search take one.
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("daldadex");
        filter.addDataAuthority("busca", null);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(new ComponentName(context, VoiceActivity.class), filter);

        // As ServiceContingencyActivity.openHome starts it for a logged customer: the menus and the entry to open.
        CustomApplication_.getInstance().setLoggedIn(true);
        HomeActivity_ home = (HomeActivity_) AppStartTest.start(HomeActivity_.intent(context).menus(menus)
                .menuItem(HomeMenuCategory.INICIO.getKey()).get());
        StringBuilder screen = new StringBuilder();
        AppStartTest.describe(home.getWindow().getDecorView(), "", screen);
        System.out.println("Home screen:\n" + screen);
        assertEquals("Início", home.getToolBarTitleView().getText().toString());
        assertNull("Início has no address of its own", shadowOf(home).getNextStartedActivity());

        // A menu entry chosen by name: its screen opens with the entry's address.
        home.openSubMenu("Início", "Busca por voz");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        System.out.println("Entry opens: " + next + " -> " + next.resolveActivity(context.getPackageManager()));
        assertEquals("Busca por voz", home.getToolBarTitleView().getText().toString());
        assertEquals("daldadex://busca/voz", next.getDataString());
        assertEquals(VoiceActivity.class.getName(), next.resolveActivity(context.getPackageManager()).getClassName());
        // Parameters travel as query values; an entry whose address no screen takes opens nothing.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("origem", "home");
        home.navigateTo("BUSCA_VOZ", null, params);
        assertEquals("daldadex://busca/voz?origem=home", shadowOf(home).getNextStartedActivity().getDataString());
        home.selectMenuItem("SEM_TELA");
        assertEquals("Sem tela", home.getToolBarTitleView().getText().toString());
        assertNull(shadowOf(home).getNextStartedActivity());

        // As Dialogs starts it to end the session: back to the launcher, told why.
        HomeActivity_ leaving = (HomeActivity_) AppStartTest.start(HomeActivity_.intent(context).doLogout(true).get());
        Intent splash = shadowOf(leaving).getNextStartedActivity();
        assertEquals(SplashActivity_.class.getName(), splash.getComponent().getClassName());
        assertTrue(splash.getBooleanExtra(SplashActivity_.FROM_LOGOUT_EXTRA, false));
        assertTrue(leaving.isFinishing());
        assertFalse(CustomApplication_.getInstance().isLoggedIn());

        // Not logged in, the home sends the customer back to the launcher as it shows.
        HomeActivity_ closed = (HomeActivity_) AppStartTest.start(HomeActivity_.intent(context).menus(menus)
                .menuItem(HomeMenuCategory.INICIO.getKey()).get());
        assertEquals(SplashActivity_.class.getName(), shadowOf(closed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void voiceSearchHandsTheRecognizedPhraseBack() throws Exception {
        Heard heard = new Heard();
        SearchApplication.Companion.setSearchListener(heard);
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, new Intent(context, VoiceActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder screen = new StringBuilder();
        AppStartTest.describe(voice.getWindow().getDecorView(), "", screen);
        System.out.println("Voice search:\n" + screen);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        ShadowSpeechRecognizer listening = Shadow.extract(recognizer);
        Intent asked = listening.getLastRecognizerIntent();
        assertNotNull("the screen starts listening at once", asked);
        assertTrue(voice.isListening());
        assertEquals("free_form", asked.getStringExtra("android.speech.extra.LANGUAGE_MODEL"));
        assertTrue(asked.getBooleanExtra("android.speech.extra.PARTIAL_RESULTS", false));
        assertEquals(Arrays.asList("query:", "opened"), heard.events);

        listening.triggerOnResults(results("quanto tenho na conta corrente"));
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Listener heard: " + heard.events);
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(voice).getResultCode());
        assertEquals("quanto tenho na conta corrente",
                shadowOf(voice).getResultIntent().getStringExtra(context.getString(R.string.text_searched_voice_extra)));
        assertEquals(Arrays.asList("query:", "opened", "voice:quanto tenho na conta corrente", "closed"), heard.events);
    }

    @Test
    public void voiceSearchWaitsForTheRecognizerAndClosesOnItsErrors() throws Exception {
        VoiceActivity voice = Robolectric.buildActivity(VoiceActivity.class, new Intent(context, VoiceActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSpeechRecognizer listening = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        TextView help = voice.findViewById(R.id.helpSearchVoiceTextView);
        assertEquals(context.getString(R.string.help_search_voice), help.getText().toString());

        // "No match" before the recognizer is ready is ignored: the screen keeps listening.
        listening.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(voice.isFinishing());
        assertEquals(context.getString(R.string.help_search_voice), help.getText().toString());

        // Ready: after two seconds of silence the help gives way to "listening".
        listening.triggerOnReadyForSpeech(new Bundle());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.helpContainer).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(View.GONE, voice.findViewById(R.id.helpContainer).getVisibility());
        assertEquals(View.VISIBLE, voice.findViewById(R.id.transitionalContainer).getVisibility());
        TextView said = voice.findViewById(R.id.transitionalTextView);
        System.out.println("While listening: " + said.getText());
        assertEquals(context.getString(R.string.text_listening_voice_search), said.getText().toString());

        // The network fails: the screen closes, cancelled, and tells why.
        listening.triggerOnError(SpeechRecognizer.ERROR_NETWORK);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voice.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(voice).getResultCode());
        assertEquals(context.getString(R.string.error_network), shadowOf(voice).getResultIntent().getStringExtra("return_voice"));
    }

    @Test
    public void hubCheckSuspensionEndsOnItsSuccessScreen() throws Exception {
        // As the suspension's confirm screen opens it at the end of the flow.
        Activity done = AppStartTest.start(CheckSuspensionSuccessDisagreementActivity.Companion.createIntent(context));
        StringBuilder screen = new StringBuilder();
        AppStartTest.describe(done.getWindow().getDecorView(), "", screen);
        System.out.println(done.getClass().getSimpleName() + ":\n" + screen);
        TextView title = done.findViewById(R.id.checksusp_success_disagreement_title);
        assertEquals(context.getString(R.string.hub_checksusp_success_disagreement_title), title.getText().toString());
        assertTrue("the title is announced as a heading", title.isAccessibilityHeading());
        View close = done.findViewById(R.id.checksusp_success_disagreement_close_btn);
        android.view.accessibility.AccessibilityNodeInfo node = android.view.accessibility.AccessibilityNodeInfo.obtain();
        close.onInitializeAccessibilityNodeInfo(node);
        assertEquals("the close icon is announced as a button", android.widget.Button.class.getName(), node.getClassName());
        assertFalse(done.isFinishing());
        close.performClick();
        assertTrue(done.isFinishing());
        assertNull("closing returns no result", shadowOf(done).getResultIntent());
    }

    @Test
    public void feedbackAcknowledgmentReportsItsScreenToAnalytics() throws Exception {
        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            org.robolectric.android.controller.ActivityController<FeedbackAcknowledgmentActivity> controller =
                    Robolectric.buildActivity(FeedbackAcknowledgmentActivity.class).setup();
            System.out.println("Feedback acknowledgment posted: " + events.posted);
            assertEquals(1, events.resumed.size());
            assertTrue(events.resumed.get(0) == controller.get());
            controller.pause();
            assertEquals(Arrays.asList("resume", "pause"), events.posted);
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void searchFaqListShowsThreeThenAllAndOpensTheOneTapped() throws Exception {
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 5; i++) {
            json.append(i > 1 ? "," : "").append("{\"id\":\"").append(i).append("\",\"pergunta\":\"Pergunta ").append(i)
                    .append("\",\"resposta\":\"Resposta ").append(i).append("\"}");
        }
        ArrayList<Faq> faqs = new Gson().fromJson(json.append("]").toString(), new TypeToken<ArrayList<Faq>>() { }.getType());
        List<String> told = new ArrayList<>();
        SearchApplication.Companion.setRefreshListener(() -> told.add("refresh"));
        SearchApplication.Companion.setBackPressedHandler(new BackPressedHandler() {
            @Override public void setTag(Object tag) { }
            @Override public void reset() { }
            @Override public void onFaqSelected(Faq faq) { told.add("back:" + faq.getId()); }
        });
        try {
            FaqHost host = Robolectric.buildActivity(FaqHost.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FaqListFragment.Companion.newInstance(faqs)).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.recyclerview.widget.RecyclerView list = host.findViewById(R.id.recyclerViewFaq);
            View more = host.findViewById(R.id.moreItemsFaqText);
            StringBuilder screen = new StringBuilder();
            AppStartTest.describe(host.getWindow().getDecorView(), "", screen);
            System.out.println("FAQ list:\n" + screen);
            assertEquals(3, list.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, more.getVisibility());
            assertEquals(context.getResources().getQuantityString(R.plurals.see_more_description, 2, 2), more.getContentDescription());

            // "See more": all five, the link goes, the host is asked to refresh.
            more.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(5, list.getAdapter().getItemCount());
            assertEquals(View.GONE, more.getVisibility());
            assertEquals(Arrays.asList("refresh"), told);

            // A question tapped: the host and the back handler are told which.
            list.scrollToPosition(3);
            shadowOf(Looper.getMainLooper()).idle();
            View fourth = list.findViewHolderForAdapterPosition(3).itemView;
            assertEquals("Pergunta 4", ((TextView) fourth.findViewById(R.id.faqTitleTextView)).getText().toString());
            fourth.performClick();
            assertEquals(Arrays.asList("4"), host.opened);
            assertEquals(Arrays.asList("refresh", "back:4"), told);
        } finally {
            SearchApplication.Companion.setRefreshListener(null);
            SearchApplication.Companion.setBackPressedHandler(null);
        }
    }

    /** A screen hosting the search's FAQ list, as the host app does. */
    public static class FaqHost extends androidx.fragment.app.FragmentActivity implements FaqListener {
        final List<String> opened = new ArrayList<>();

        @Override
        public void onFaqSelected(Faq faq) {
            opened.add(faq.getId());
        }
    }

    /**
     * The balance header's audio button ends its hold when a scrolling parent takes the gesture, and the card
     * SDK's progress button redraws each step it is given.
     */
    @Test
    public void buttonsEndTheirHoldAndRedrawTheirProgress() {
        AudioButtonView audio = new AudioButtonView(context, null);
        List<String> heard = new ArrayList<>();
        audio.setHoldTouchListener(view -> { heard.add("hold"); return Unit.INSTANCE; });
        audio.setReleaseTouchListener(view -> { heard.add("release"); return Unit.INSTANCE; });
        audio.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        audio.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        assertEquals(Arrays.asList("hold", "release"), heard);

        LinearProgressButton progress = new LinearProgressButton(context);
        shadowOf(progress).clearWasInvalidated();
        progress.setProgress(40);
        assertTrue(shadowOf(progress).wasInvalidated());
    }

    @Test
    public void chatAnswersAnOptionThroughTheSocketAndStoresTheEcho() throws Exception {
        Socket socket = new Socket();
        Dao dao = new Dao();
        Executor now = Runnable::run;
        Gson gson = new Gson();
        AviMessageViewModel chat = new AviMessageViewModel(new MessageRepository(dao, socket, gson), dao,
                new AppExecutors(now, now, now), gson, socket);

        // The assistant asks, offering one option; the app stores both.
        Message asked = new Message();
        asked.setMsgId("m-1");
        asked.setTenantId("tenant-7");
        asked.setContactId("contact-3");
        asked.setFrom("avi");
        asked.setTo("client-hash");
        asked.setClientName("Ana");
        asked.setText("Posso ajudar com o saldo?");
        Options option = new Options("m-1", "Ver saldo", null, new NextOptionAvi("Clarify", "saldo_cc"));
        dao.insert(asked, Arrays.asList(option));
        assertEquals(1, dao.options.size());

        // Socket down: nothing goes out, the screen is told, the option stays.
        chat.sendMessageClarify(new MessageOptions(asked, Arrays.asList(option)), 0);
        assertTrue(socket.sent.isEmpty());
        assertFalse(chat.getStatusConnectionSocket().getValue().getConnected());
        assertEquals(1, dao.options.size());

        // Socket down at the session's end: its stored steps go nowhere, so the option stays and no end text is kept.
        dao.endSteps.add(new ItemNextEndSession(1, "m-1", "Ver saldo", "message", null, null, "Tchau", null));
        chat.onClickOptionEndSession(new MessageOptions(asked, Arrays.asList(option)), 0);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            Thread.sleep(10);
        }
        assertTrue(socket.sent.isEmpty());
        assertEquals(1, dao.options.size());
        assertEquals(Arrays.asList("m-1"), new ArrayList<>(dao.rows.keySet()));
        dao.endSteps.clear();

        socket.up = true;
        chat.sendMessageClarify(new MessageOptions(asked, Arrays.asList(option)), 0);
        assertEquals(1, socket.sent.size());
        assertEquals("message", socket.sent.get(0)[0]);
        JSONObject sent = (JSONObject) socket.sent.get(0)[1];
        System.out.println("Chat sends: " + sent);
        assertEquals("Ver saldo", sent.getString("text"));
        assertEquals("saldo_cc", sent.getString("data"));
        assertEquals("client-hash", sent.getString("from"));
        assertEquals("avi", sent.getString("to"));
        assertEquals("m-1", sent.getString("msg_id"));
        assertEquals("text", sent.getString("type"));
        assertEquals("tenant-7", sent.getString("tenant_id"));
        assertEquals("contact-3", sent.getString("contact_id"));
        assertEquals("Ana", sent.getString("nickname"));
        assertTrue(chat.getStatusConnectionSocket().getValue().getConnected());
        assertTrue("an answered message keeps no options", dao.options.isEmpty());

        // The answer as the screen keeps it (under its client_ctrl), then the server's echo with the status.
        String ctrl = sent.getString("client_ctrl");
        Message mine = new Message();
        mine.setMsgId(ctrl);
        mine.setClientCtrl(ctrl);
        mine.setText("Ver saldo");
        mine.setFrom("client-hash");
        mine.setTo("avi");
        dao.insert(mine);
        Message echo = new Message();
        echo.setMsgId("srv-42");
        echo.setClientCtrl(ctrl);
        echo.setDate("2026-12-20T23:00:00");
        echo.setText("ignored");
        echo.setStatus(new StatusMessage("2026-12-20T23:00:01", null, null));
        dao.updateNewMessage(echo);
        System.out.println("Stored after the echo: " + dao.rows.keySet());
        assertNull(dao.rows.get(ctrl));
        Message stored = dao.rows.get("srv-42");
        assertEquals("Ver saldo", stored.getText());
        assertEquals("avi", stored.getTo());
        assertEquals("2026-12-20T23:00:00", stored.getDate());
        assertEquals("2026-12-20T23:00:01", stored.getStatus().getDelivered());

        // An echo with no status gets empty ones; one for a message never kept changes nothing.
        Message again = new Message();
        again.setMsgId("srv-43");
        again.setClientCtrl("srv-42");
        dao.updateNewMessage(again);
        assertEquals(new StatusMessage("", "", ""), dao.rows.get("srv-43").getStatus());
        Message stray = new Message();
        stray.setMsgId("srv-99");
        stray.setClientCtrl("unknown");
        dao.updateNewMessage(stray);
        assertEquals(new ArrayList<>(Arrays.asList("m-1", "srv-43")), new ArrayList<>(dao.rows.keySet()));
    }

    private static Bundle results(String phrase) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
        return bundle;
    }

    /** What the search SDK tells its host. */
    static class Heard implements SearchListener {
        final List<String> events = new ArrayList<>();
        @Override public void onQueryChanged(String query) { events.add("query:" + query); }
        @Override public void onVoiceSearchOpened() { events.add("opened"); }
        @Override public void onVoiceResult(String text) { events.add("voice:" + text); }
        @Override public void onVoiceSearchClosed() { events.add("closed"); }
        @Override public void onSearch(MenuSearch menuSearch) { events.add("search"); }
        @Override public void onRecentSearch(String recent) { events.add("recent:" + recent); }
    }

    /** Takes the analytics events that screens post on the app's event bus. */
    public static class Events {
        final List<Activity> resumed = new ArrayList<>();
        final List<String> posted = new ArrayList<>();

        public void onEvent(AnalyticsEvents.ResumeEvent event) {
            resumed.add(event.getActivity());
            posted.add("resume");
        }

        public void onEvent(AnalyticsEvents.PauseEvent event) {
            posted.add("pause");
        }
    }

    /** The chat's socket: records what is emitted. */
    static class Socket implements SocketClient {
        boolean up;
        final List<Object[]> sent = new ArrayList<>();
        @Override public void emit(String event, Object data) { sent.add(new Object[] {event, data}); }
        @Override public boolean connected() { return up; }
    }

    /** The chat's message table in memory (Room generates no implementation in this build). */
    static class Dao extends MessageDao {
        final Map<String, Message> rows = new LinkedHashMap<>();
        final List<Options> options = new ArrayList<>();
        final List<ItemNextEndSession> endSteps = new ArrayList<>();
        @Override public void insert(Message message) { rows.put(message.getMsgId(), message); }
        @Override public void insertAllOption(Options... option) { options.addAll(Arrays.asList(option)); }
        @Override public void insertAllOption(List<Options> option) { options.addAll(option); }
        @Override public androidx.lifecycle.LiveData<List<Message>> load(String contactId) { return null; }
        @Override public List<Options> getOptions(String msgId) { return options; }
        @Override public void insertAll(List<Message> messages) { for (Message m : messages) insert(m); }
        @Override public Message getMessage(String clientCtrl) { return rows.get(clientCtrl); }
        @Override public void deleteMessage(String msgId) { rows.remove(msgId); }
        @Override public List<Message> getAllMessages() { return new ArrayList<>(rows.values()); }
        @Override public Message getLastMessage() { return null; }
        @Override public void updateReadStatus(String dateRead, String msgId) { }
        @Override public void updateDeliveredStatus(String dateDelivered, String msgId) { }
        @Override public void insertItemNextEndSession(ItemNextEndSession item) { }
        @Override public void insertItemNextEndSession(List<ItemNextEndSession> items) { }
        @Override public List<ItemNextEndSession> loadItemNext(String msgId, String label) { return endSteps; }
        @Override public void deleteAllItemNextEndSession() { }
        @Override public void deleteAllOptions() { options.clear(); }
        @Override public androidx.lifecycle.LiveData<List<MessageOptions>> loadMessageOptions(String contactId) { return null; }
        @Override public void deleteAll() { rows.clear(); }
    }
}
