/*
 * Supplies ChallengeValidatorFactory objects through a Dagger factory: create() hands back the one
 * shared factory held in Holder, while get() and newInstance() build a fresh
 * ChallengeValidatorFactory on every call.
 */
package com.calvator.identity.view.recovery.repository;

import dagger.internal.Factory;

public final class ChallengeValidatorFactory_Factory implements Factory<ChallengeValidatorFactory> {
    public static ChallengeValidatorFactory_Factory create() {
        return Holder.getInstance();
    }

    public static ChallengeValidatorFactory newInstance() {
        return new ChallengeValidatorFactory();
    }

    @Override // javax.inject.Provider
    public ChallengeValidatorFactory get() {
        return newInstance();
    }

    public static final class Holder {
        /**
         * Java initialises this field once, when Holder is first touched by create().
         */
        public static final ChallengeValidatorFactory_Factory INSTANCE = new ChallengeValidatorFactory_Factory();

        public static ChallengeValidatorFactory_Factory getInstance() {
            return INSTANCE;
        }
    }
}
