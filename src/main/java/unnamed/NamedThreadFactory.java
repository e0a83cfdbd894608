/*
 * Thread factory that gives every thread it creates the same fixed name and the same daemon
 * setting.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        // Daemon threads do not keep the JVM running once all non-daemon threads have ended.
        thread.setDaemon(daemon);
        return thread;
    }
}
