/*
 * Lazily creates one process-wide holder whose constructor builds analytics, settings, logger and
 * data facades from the application context and a shared bus data source. After the first
 * getInstance call, later context and bus arguments are ignored.
 */
package o;

import android.content.Context;

/**
 * Application-wide singleton holding the facades.
 */
public class Components
{
    private static Components instance;
    private AnalyticsFacade analytics;
    private SettingsFacade settings;
    private LoggerFacade logger;
    private DataFacade data;

    /**
     * Get the singleton instance. Creates one if it does not exist.
     */
    public static Components getInstance(Context context, BusDataSource busDataSource)
    {
        // Locking on the class makes the null check and creation atomic, so concurrent first calls
        // build one instance.
        synchronized (Components.class)
        {
            if (instance == null)
            {
                instance = new Components(context, busDataSource);
            }
            return instance;
        }
    }

    private Components(Context context, BusDataSource busDataSource)
    {
        // Using the application context keeps these long-lived facades from holding a
        // shorter-lived context such as an Activity.
        Context initContext = context.getApplicationContext();
        analytics = new AnalyticsFacade(initContext, busDataSource);
        settings = new SettingsFacade(initContext, busDataSource);
        logger = new LoggerFacade(initContext, busDataSource);
        data = new DataFacade(initContext, busDataSource);
    }

    public AnalyticsFacade getAnalytics()
    {
        return analytics;
    }

    public SettingsFacade getSettings()
    {
        return settings;
    }

    public LoggerFacade getLogger()
    {
        return logger;
    }

    public DataFacade getData()
    {
        return data;
    }
}
