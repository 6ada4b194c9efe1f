package br.com.daldadex.pf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import app.PixKeyType;
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysModel;
import br.com.daldadex.feature.pix.central.features.home.model.PixCentralKeysResponse;
import br.com.daldadex.pf.feature.transfer.customview.TransferSaveContactView;
import br.com.daldadex.pf.feature.transfer.customview.TransferSaveContactView_;
import br.com.daldadex.sdk.android.instant.payment.exclusion.key.ui.activity.NoHaveKeyForExclusion;
import o.PixCentralApi;
import o.PixCentralRepository;
import support.PixCentralItemsMapper;
import support.PixCentralKeysMapper;
import support.PixCentralKeysState;
import support.PixCentralViewModel;
import support.PixCentralViewModelFactory;

/** Pix and transfer jobs, each started the way the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class PixJobsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /** Pix key exclusion with no key to exclude: the Pix SDK's screen opens and its home (up) item closes it. */
    @Test
    public void pixKeyExclusionWithNoKeyOpensAndCloses() {
        NoHaveKeyForExclusion screen = Robolectric.buildActivity(NoHaveKeyForExclusion.class,
                new Intent(context, NoHaveKeyForExclusion.class)).setup().get();
        StringBuilder shown = new StringBuilder();
        AppStartTest.describe(screen.getWindow().getDecorView(), "", shown);
        System.out.println("Pix key exclusion, no key (" + screen.getClass().getName() + "):\n" + shown);
        assertFalse(screen.isFinishing());

        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(screen.isFinishing());
    }

    /** Pix central: picking a phone key asks the gateway for its QR code with the key's "+" kept. */
    @Test
    public void pixCentralAsksThePhoneKeysQrCodeWithItsPlusKept() throws Exception {
        List<String> asked = new ArrayList<>();
        PixCentralApi api = (PixCentralApi) Proxy.newProxyInstance(PixCentralApi.class.getClassLoader(),
                new Class<?>[] {PixCentralApi.class}, (proxy, method, args) -> {
                    asked.add(method.getName() + " " + args[1]);
                    throw new IllegalStateException("offline");
                });
        PixCentralViewModel central = new PixCentralViewModelFactory(new PixCentralRepository(api),
                new PixCentralItemsMapper(), new PixCentralKeysMapper()).create(PixCentralViewModel.class);
        central.selectKey(new PixCentralKeysModel(PixKeyType.PHONE, null, "+5511987654321", null, null, null, null,
                null, null, null), "7");
        for (int i = 0; i < 20 && asked.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, asked.size());
        assertEquals("getQrCode pix/central/qrcode?chave=%2B5511987654321&dac=7", asked.get(0));
    }

    /** Pix central: of several keys loaded, the first reaches the key card with the more-keys look. */
    @Test
    public void pixCentralShowsTheFirstOfSeveralKeys() throws Exception {
        String keys = "{\"data\":[" + key("maria@example.com", "EMAIL") + "," + key("+5511987654321", "PHONE") + "]}";
        PixCentralApi api = (PixCentralApi) Proxy.newProxyInstance(PixCentralApi.class.getClassLoader(),
                new Class<?>[] {PixCentralApi.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getKeys")) {
                        return new Gson().fromJson(keys, PixCentralKeysResponse.class);
                    }
                    throw new IllegalStateException("offline");
                });
        PixCentralViewModel central = new PixCentralViewModelFactory(new PixCentralRepository(api),
                new PixCentralItemsMapper(), new PixCentralKeysMapper()).create(PixCentralViewModel.class);
        List<Object> states = new ArrayList<>();
        central.getKeysState().observeForever(states::add);
        central.loadKeys();
        for (int i = 0; i < 100 && states.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        PixCentralKeysState.KeyLoaded loaded = (PixCentralKeysState.KeyLoaded) states.get(0);
        assertEquals("maria@example.com", loaded.getModel().getPixKey().getValue());
        assertEquals("Maria Exemplo", loaded.getModel().getPixKey().getName());
        assertTrue(loaded.getHasMoreKeys());
    }

    private static String key(String id, String type) {
        return "{\"id_chave\":\"" + id + "\",\"tipo_chave\":\"" + type + "\",\"conta\":{\"agencia\":\"0001\","
                + "\"numero_conta\":\"12345\",\"tipo_conta\":\"1\",\"nome_instituicao\":\"Banco\"},"
                + "\"cliente\":{\"numero_documento\":\"12345678909\",\"nome\":\"Maria Exemplo\"}}";
    }

    /** Saving a transfer's payee: the form hands name and email on, and refuses a malformed email. */
    @Test
    public void transferSavesThePayeeOnlyWithAValidEmail() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TransferSaveContactView_ form = new TransferSaveContactView_(host);
        form.onFinishInflate();
        host.setContentView(form);
        List<String> saved = new ArrayList<>();
        TransferSaveContactView.OnContactSaveListener listener = (name, email) -> saved.add(name + " / " + email);
        form.setListener(listener);
        EditText name = form.findViewById(R.id.nameEdit);
        EditText email = form.findViewById(R.id.emailEdit);
        View save = form.findViewById(R.id.saveButton);

        name.setText("Maria Exemplo");
        email.setText("maria@example.com");
        save.performClick();
        System.out.println("Payee saved: " + saved);
        assertEquals(List.of("Maria Exemplo / maria@example.com"), saved);
        assertNull(email.getError());

        email.setText("maria@");
        save.performClick();
        System.out.println("Email error shown: " + email.getError());
        assertEquals(1, saved.size());
        assertEquals(context.getString(R.string.transfer_save_contact_view_error), email.getError().toString());

        // No email at all is allowed: the payee is saved with the name alone, and the error goes.
        email.setText("");
        save.performClick();
        assertEquals("Maria Exemplo / ", saved.get(1));
        assertNull(email.getError());
    }
}
