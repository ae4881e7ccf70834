package app.pool;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build pools which fall back to a factory whenever the wrapped pool's acquire()
 * returns null.
 */
public final class Pools {

  /**
   * A single shared instance that serves every element type; emptyResetter() casts it to the type
   * the caller asks for.
   */
  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(Object object) {
      // Do nothing.
    }
  };

  /**
   * Wraps the given pool in a new one which produces objects with the given factory if the wrapped
   * pool is lacking them.
   *
   * <p>If the objects implement {@link Poolable}, their {@link Releasable} is marked as released
   * when they are returned to the pool and as not released when they are handed out again.
   *
   * @param wrapped The pool to wrap.
   * @param factory The factory to use to produce new instances of objects if the wrapped pool
   *     is lacking them.
   */
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> create(androidx.core.util.Pools.Pool<T> wrapped, Factory<T> factory) {
    // Poolable objects get no reset step here; FactoryPool itself sets and clears their released
    // flag on every return and hand-out.
    return wrap(wrapped, factory, Pools.<T>emptyResetter());
  }

  /**
   * Wraps the given pool in a new one which produces objects with the given factory if the wrapped
   * pool is lacking them and resets objects before they are returned to the wrapped pool.
   *
   * @param wrapped The pool to wrap.
   * @param factory The factory to use to produce new instances of objects if the wrapped pool
   *     is lacking them.
   * @param resetter The resetter to use to perform cleanup on objects before they are returned to
   *     the wrapped pool.
   */
  public static <T> androidx.core.util.Pools.Pool<T> wrap(androidx.core.util.Pools.Pool<T> wrapped, Factory<T> factory,
      Resetter<T> resetter) {
    // The returned pool keeps references to all three arguments and calls them on every release() and
    // acquire(), not just once.
    return new FactoryPool<>(wrapped, factory, resetter);
  }

  /**
   * Returns a properly cast singleton resetter that does nothing. This is safe because the
   * {@link FactoryPool}'s pool is guaranteed to store objects of type T and only hand objects of
   * type T to the empty resetter.
   */
  @SuppressWarnings("unchecked")
  public static <T> Resetter<T> emptyResetter() {
    return (Resetter<T>) EMPTY_RESETTER;
  }

  /**
   * maxPoolSize is passed unchanged to SynchronizedPool; this method does no range check of its own.
   */
  @SuppressWarnings("WeakerAccess")
  public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createBounded(int maxPoolSize, Factory<T> factory) {
    return create(new androidx.core.util.Pools.SynchronizedPool<T>(maxPoolSize), factory);
  }

  /**
   * Uses a fixed limit of 20 lists.
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> createDefaultListPool() {
    return createListPool(20);
  }

  /**
   * Lists are cleared before they go back to the pool, so a list handed out again always starts
   * empty. ArrayList.clear keeps the backing array, so reused lists keep their grown capacity.
   */
  public static <T> androidx.core.util.Pools.Pool<List<T>> createListPool(int limit) {
    return Pools.wrap(new androidx.core.util.Pools.SynchronizedPool<List<T>>(limit), new Factory<List<T>>() {
      @Override
      public List<T> create() {
        return new ArrayList<>();
      }
    }, new Resetter<List<T>>() {
      @Override
      public void reset(List<T> t) {
        t.clear();
      }
    });
  }

  /**
   * An interface for pooled objects that track whether they have been released to the pool.
   */
  public interface Poolable {
    /**
     * Return the object to be marked as "released".
     *
     * @return A releasable object.
     */
    Releasable getReleasable();
  }

  /** Allocates new instances of the given type when the pool is empty. */
  public interface Factory<T> {
    T create();
  }

  /** Clears state off an object before returning it to a pool. */
  public interface Resetter<T> {
    void reset(T object);
  }

  /**
   * Combines an inner pool, a factory for when that pool is empty, and a resetter that runs on
   * every return.
   */
  public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {

    public final androidx.core.util.Pools.Pool<T> pool;
    public final Factory<T> factory;
    public final Resetter<T> resetter;

    public FactoryPool(androidx.core.util.Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    /**
     * The order is: mark released, then reset, then hand to the inner pool. If reset throws, the
     * instance stays marked released and never reaches the pool. The result is whatever the inner
     * pool's release() reports.
     */
    @Override
    public boolean release(T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getReleasable().setReleased(true);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }

    /**
     * A null from the inner pool is treated as empty, so the factory fills the gap. The released
     * flag is cleared for reused and new objects alike.
     */
    @Override
    public T acquire() {
      T result = pool.acquire();
      if (result == null) {
        result = factory.create();
        // The check skips building the message string unless verbose logging is on for this tag.
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          Log.v("FactoryPools", "Created new " + result.getClass());
        }
      }

      if (result instanceof Poolable) {
        ((Poolable) result).getReleasable().setReleased(false);
      }

      return result;
    }
  }
}
