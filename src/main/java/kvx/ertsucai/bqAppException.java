package kvx.ertsucai;

import android.content.Context;
import android.util.Log;

/**
 * The process-wide crash handler: it logs the uncaught exception and hands it on to the handler
 * that was the default before, so the platform still ends the process as usual.
 */
public class bqAppException implements Thread.UncaughtExceptionHandler {
    private static final String TAG = bqAppException.class.getSimpleName();

    private final Context context;
    private final Thread.UncaughtExceptionHandler previous;

    private bqAppException(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    public static Thread.UncaughtExceptionHandler getAppExceptionHandler(Context context) {
        // The application context is kept because the handler lives as long as the process. The
        // previous default is captured now, so each new instance installed wraps the one before
        // and logs again.
        return new bqAppException(context.getApplicationContext(),
                Thread.getDefaultUncaughtExceptionHandler());
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, context.getPackageName() + " crashed on thread " + thread.getName(), ex);
        // With no previous handler, the exception is only logged and nothing here ends the
        // process.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
