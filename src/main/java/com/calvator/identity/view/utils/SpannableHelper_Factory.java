/*
 * Provides SpannableHelper instances to Dagger without dependencies: create() returns one shared
 * factory from Holder, while get() and newInstance() construct a new SpannableHelper on each call.
 */
package com.calvator.identity.view.utils;

import dagger.internal.Factory;

public final class SpannableHelper_Factory implements Factory<SpannableHelper> {
    public static SpannableHelper_Factory create() {
        return Holder.getInstance();
    }

    public static SpannableHelper newInstance() {
        return new SpannableHelper();
    }

    @Override // javax.inject.Provider
    public SpannableHelper get() {
        return newInstance();
    }

    public static final class Holder {
        public static final SpannableHelper_Factory INSTANCE = new SpannableHelper_Factory();

        public static SpannableHelper_Factory getInstance() {
            return INSTANCE;
        }
    }
}
