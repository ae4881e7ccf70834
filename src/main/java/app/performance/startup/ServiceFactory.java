/*
 * Supplies FirebaseTraceTracker objects through Dagger's Factory interface, building a new tracker
 * on every get call from one shared, stateless factory instance.
 */
package app.performance.startup;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<FirebaseTraceTracker> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized, which the JVM does once and
         * thread-safely.
         */
        public static final ServiceFactory instance = new ServiceFactory();

        public static ServiceFactory getInstance() {
            return instance;
        }
    }

    public static ServiceFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static FirebaseTraceTracker createInstance() {
        return new FirebaseTraceTracker();
    }

    @Override
    public FirebaseTraceTracker get(){
        return createInstance();
    }
}
