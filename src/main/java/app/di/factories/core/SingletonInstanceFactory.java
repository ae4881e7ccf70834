/*
 * Hands out a new CategoryListProvider on every get() from one shared factory instance that holds
 * no state.
 */
package app.di.factories.core;

public final class SingletonInstanceFactory implements dagger.internal.Factory<CategoryListProvider> {
    public static final SingletonInstanceFactory INSTANCE = new SingletonInstanceFactory();

    public static SingletonInstanceFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public CategoryListProvider get() {
        return new CategoryListProvider();
    }
}
