package org.fenberex.dialmyapp.app;

import android.accounts.AccountManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.net.Uri;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.apache.cordova.CallbackContext;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.userdata.DeviceIdUtil;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The library's hub: a wrapper of the host's application context that builds the library's
 * components on demand (get), fills their fields by type (inject), keeps the subsystems, runs work
 * through the SharedExecutor and writes the log.
 */
public class BaseApplication extends ContextWrapperEx {
    public static final String TAG = "DialMyApp";
    public static boolean IS_TEST;

    private static final String LOG_FILE = "dma.log";
    private static final String INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    private static final String UNINSTALL_SHORTCUT = "com.android.launcher.action.UNINSTALL_SHORTCUT";

    private static volatile File logFile;
    private static volatile long maxLogBytes;
    private static volatile ITypedCallback<String> logsCallback;

    /** Builds an object of one type for injection. */
    abstract static class Creator {
        abstract Object create(BaseApplication ctx);
    }

    private static final Map<Class<?>, Creator> CREATORS = new HashMap<Class<?>, Creator>();

    static {
        CREATORS.put(BaseApplication.class, new ApplicationCreator());
        CREATORS.put(ContentResolver.class, new ContentResolverCreator());
        CREATORS.put(PackageManager.class, new PackageManagerCreator());
        CREATORS.put(AccountManager.class, new AccountManagerCreator());
        CREATORS.put(LocalBroadcastManager.class, new LocalBroadcastManagerCreator());
        CREATORS.put(PreferencesHolder.class, new PreferencesHolderCreator());
        CREATORS.put(Geocoder.class, new GeocoderCreator());
    }

    public final List<Subsystem> subsystems = new CopyOnWriteArrayList<Subsystem>();
    public final Map<String, Subsystem> subsystemsByName = new ConcurrentHashMap<String, Subsystem>();

    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();
    /** Objects injected while a component was being built wait here until it is registered. */
    private final ArrayDeque<Object> pendingInjection = new ArrayDeque<Object>();
    private int building;
    private boolean started;
    private boolean startupDone;
    private final Set<Subsystem> startedSubsystems = new HashSet<Subsystem>();

    private final IConfiguration configuration;
    private PreferencesHolder preferences;
    private Context testContext;

    public BaseApplication(Context context, IConfiguration configuration) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        this.configuration = configuration;
        InjectingRef.setApplicationInstance(this);
    }

    public IConfiguration getConfiguration() {
        return configuration;
    }

    public synchronized PreferencesHolder getPreferences() {
        if (preferences == null) {
            preferences = new PreferencesHolder(this);
        }
        return preferences;
    }

    public Context getTestContext() {
        return testContext;
    }

    public void setTestContext(Context testContext) {
        this.testContext = testContext;
    }

    /** Named so because Context.getDeviceId() (API 34) is the virtual device id, an int. */
    public String getDeviceId_2() {
        return DeviceIdUtil.getDeviceId(this);
    }

    public SharedExecutor getSharedExecutor() {
        return get(SharedExecutor.class);
    }

    /**
     * Builds the executor and the receiving manager, then configures, post-configures and starts
     * every subsystem built so far. Runs once; later calls do nothing.
     */
    public void startup() {
        synchronized (this) {
            if (started) return;
            started = true;
        }
        get(SharedExecutor.class);
        get(ReceivingManager.class);
        startPending();
        synchronized (this) {
            startupDone = true;
        }
        startPending();
    }

    /** Configures, post-configures and starts the subsystems not started yet, each once. */
    private void startPending() {
        for (List<Subsystem> pending = takePending(); !pending.isEmpty(); pending = takePending()) {
            for (Subsystem s : pending) s.configure();
            for (Subsystem s : pending) s.postConfigure();
            for (Subsystem s : pending) s.onStartup();
        }
    }

    private synchronized List<Subsystem> takePending() {
        List<Subsystem> pending = new ArrayList<Subsystem>();
        for (Subsystem s : subsystems) {
            if (startedSubsystems.add(s)) pending.add(s);
        }
        return pending;
    }

    /**
     * The one instance of a component type: a registered creator's result, or an Injectable built
     * with its (Context) constructor and injected. Subsystems built after startup are started
     * at once.
     */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Creator creator = CREATORS.get(type);
        if (creator != null) {
            return (T) creator.create(this);
        }
        Object instance;
        boolean lateStart;
        synchronized (this) {
            instance = instances.get(type);
            if (instance != null) return (T) instance;
            building++;
            try {
                instance = type.getConstructor(Context.class).newInstance(this);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("cannot build " + type.getName(), ex);
            } finally {
                building--;
            }
            instances.put(type, instance);
            if (building == 0) {
                drainPendingInjection();
            }
            lateStart = startupDone && instance instanceof Subsystem && building == 0;
        }
        if (lateStart) {
            startPending();
        }
        return (T) instance;
    }

    /**
     * Fills the target's empty, non-final instance fields whose type this application can
     * supply: creator types, Injectable components and platform system services. A subsystem is
     * registered first, so the components it pulls in can find it.
     */
    public synchronized void inject(Object target) {
        if (target instanceof Subsystem) {
            Subsystem subsystem = (Subsystem) target;
            instances.put(target.getClass(), target);
            if (!subsystems.contains(subsystem)) {
                subsystems.add(subsystem);
            }
            subsystemsByName.put(subsystem.getName(), subsystem);
        }
        if (building > 0) {
            pendingInjection.add(target);
        } else {
            injectFields(target);
        }
    }

    private void drainPendingInjection() {
        building++;
        try {
            while (!pendingInjection.isEmpty()) {
                injectFields(pendingInjection.poll());
            }
        } finally {
            building--;
        }
    }

    private void injectFields(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                Class<?> type = field.getType();
                if (Modifier.isStatic(mod) || Modifier.isFinal(mod) || type.isPrimitive()) continue;
                try {
                    field.setAccessible(true);
                    if (field.get(target) != null) continue;
                    Object value = resolve(type);
                    if (value != null) field.set(target, value);
                } catch (Exception ex) {
                    w("cannot inject " + c.getSimpleName() + "." + field.getName(), ex);
                }
            }
        }
    }

    private Object resolve(Class<?> type) {
        if (CREATORS.containsKey(type)) {
            return get(type);
        }
        if (Injectable.class.isAssignableFrom(type) && !type.isInterface()
                && !Modifier.isAbstract(type.getModifiers())) {
            return get(type);
        }
        if (type.getName().startsWith("android.") && getSystemServiceName(type) != null) {
            return getSystemService(type);
        }
        return null;
    }

    public void execute(Runnable task) {
        getSharedExecutor().doExecute(task);
    }

    public void executeDelayed(Runnable task, long time, TimeUnit timeUnit) {
        getSharedExecutor().doExecuteDelayed(task, time, timeUnit);
    }

    public void runOnUiThread(Runnable task) {
        getSharedExecutor().runOnUiThread(task);
    }

    public void runOnUiThreadDelayed(Runnable task, long time, TimeUnit timeUnit) {
        getSharedExecutor().runOnUiThreadDelayed(task, time, timeUnit);
    }

    /** Starts from the application context, so the activity always gets a new task. */
    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    /**
     * Starts the activity that a JSON intent describes: "action", "class", "data", "type",
     * "package" and the string values of "extras". A null description starts nothing.
     */
    public void startActivity(JSONObject parameters) {
        if (parameters == null) return;
        startActivity(toIntent(parameters));
    }

    public void startActivity(JSONObject parameters, CallbackContext callbackContext) {
        try {
            startActivity(toIntent(parameters));
            callbackContext.success();
        } catch (RuntimeException ex) {
            e("cannot start activity " + parameters, ex);
            callbackContext.error(String.valueOf(ex.getMessage()));
        }
    }

    private Intent toIntent(JSONObject parameters) {
        Intent intent = new Intent();
        String action = parameters.optString("action", null);
        if (action != null && action.length() > 0) intent.setAction(action);
        String cls = parameters.optString("class", null);
        if (cls != null && cls.length() > 0) intent.setClassName(this, cls);
        String pkg = parameters.optString("package", null);
        if (pkg != null && pkg.length() > 0) intent.setPackage(pkg);
        String data = parameters.optString("data", null);
        String type = parameters.optString("type", null);
        if (data != null && data.length() > 0 && type != null && type.length() > 0) {
            intent.setDataAndType(Uri.parse(data), type);
        } else if (data != null && data.length() > 0) {
            intent.setData(Uri.parse(data));
        } else if (type != null && type.length() > 0) {
            intent.setType(type);
        }
        JSONObject extras = parameters.optJSONObject("extras");
        if (extras != null) {
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, extras.optString(key));
            }
        }
        return intent;
    }

    /** Asks the launcher to put a shortcut to the intent on the home screen. */
    public void createShortcut(String name, Bitmap icon, Intent intent) {
        Intent add = new Intent(INSTALL_SHORTCUT);
        add.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        add.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        if (icon != null) add.putExtra(Intent.EXTRA_SHORTCUT_ICON, icon);
        add.putExtra("duplicate", false);
        sendBroadcast(add);
    }

    public void removeShortcut(String name, Intent intent) {
        Intent remove = new Intent(UNINSTALL_SHORTCUT);
        remove.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        remove.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
        sendBroadcast(remove);
    }

    /** In test runs, tells local listeners that a step was reached. */
    public void debugBroadcast(String action) {
        if (IS_TEST) {
            getLocalBroadcastManager().sendBroadcast(new Intent(action));
        }
    }

    public void debugBroadcast(String action, String key, String value) {
        if (IS_TEST) {
            getLocalBroadcastManager().sendBroadcast(new Intent(action).putExtra(key, value));
        }
    }

    // Logging: logcat, plus the subscribed callback and the log file while they are set.

    public static void i(Throwable problem) {
        log(Log.INFO, String.valueOf(problem.getMessage()), problem);
    }

    public static void i(String msg) {
        log(Log.INFO, msg, null);
    }

    public static void i(String msg, Throwable problem) {
        log(Log.INFO, msg, problem);
    }

    public static void e(Throwable problem) {
        log(Log.ERROR, String.valueOf(problem.getMessage()), problem);
    }

    public static void e(String msg) {
        log(Log.ERROR, msg, null);
    }

    public static void e(String msg, Throwable problem) {
        log(Log.ERROR, msg, problem);
    }

    public static void w(String msg) {
        log(Log.WARN, msg, null);
    }

    public static void w(String msg, Throwable problem) {
        log(Log.WARN, msg, problem);
    }

    public void d(String msg) {
        log(Log.DEBUG, msg, null);
    }

    public void d(String msg, Throwable problem) {
        log(Log.DEBUG, msg, problem);
    }

    public void v(String msg) {
        log(Log.VERBOSE, msg, null);
    }

    public void v(String msg, Throwable problem) {
        log(Log.VERBOSE, msg, problem);
    }

    private static void log(int priority, String msg, Throwable problem) {
        String line = problem == null ? msg : msg + '\n' + Log.getStackTraceString(problem);
        Log.println(priority, TAG, line);
        ITypedCallback<String> callback = logsCallback;
        if (callback != null) {
            callback.onSucceed(line);
        }
        File file = logFile;
        if (file != null) {
            writeToFile(file, line);
        }
    }

    /** A file that has reached the size limit is started afresh. */
    private static synchronized void writeToFile(File file, String line) {
        if (file.length() >= maxLogBytes) {
            file.delete();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(System.currentTimeMillis() + " " + line + "\n");
        } catch (IOException ex) {
            Log.w(TAG, "cannot write log file", ex);
        }
    }

    public static void enableFileLogging(Context context, long maxBytes) {
        maxLogBytes = maxBytes;
        logFile = new File(context.getFilesDir(), LOG_FILE);
    }

    public static void disableFileLogging(Context context) {
        logFile = null;
    }

    public static void setLogsCallback(ITypedCallback<String> callback) {
        logsCallback = callback;
    }

    public static void removeLogsCallback() {
        logsCallback = null;
    }

    public static void sendLogsThroughHttp(BaseApplication application) {
        LogsSender.sendLogsThroughHttp(application, null);
    }
}
