/*
 * Hands Dagger PasswordRecoveryStateReducer objects that need no dependencies: create() always
 * returns the single factory kept in Holder, and each get() call goes through newInstance() to
 * build a new reducer.
 */
package com.calvator.identity.view.recovery.repository;

import dagger.internal.Factory;

public final class PasswordRecoveryStateReducer_Factory implements Factory<PasswordRecoveryStateReducer> {
    public static PasswordRecoveryStateReducer_Factory create() {
        return Holder.getInstance();
    }

    public static PasswordRecoveryStateReducer newInstance() {
        return new PasswordRecoveryStateReducer();
    }

    @Override // javax.inject.Provider
    public PasswordRecoveryStateReducer get() {
        return newInstance();
    }

    public static final class Holder {
        /**
         * Created once, when Holder is first used by create().
         */
        public static final PasswordRecoveryStateReducer_Factory INSTANCE = new PasswordRecoveryStateReducer_Factory();

        public static PasswordRecoveryStateReducer_Factory getInstance() {
            return INSTANCE;
        }
    }
}
