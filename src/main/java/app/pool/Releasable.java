/*
 * Records whether a pooled object has been released, and assertNotReleased throws
 * IllegalStateException once it has; create() returns a ReleasableImpl.
 */
package app.pool;

public abstract class Releasable {

  public static Releasable create() {
    return new ReleasableImpl();
  }

  abstract public void setReleased(boolean released);

  abstract public void assertNotReleased();

  public static class ReleasableImpl extends Releasable {

    /**
     * volatile, so a flag written by one thread is seen by checks on another.
     */
    public volatile boolean released;

    @Override
    public void setReleased(boolean bl) {
      released = bl;
    }

    @Override
    public void assertNotReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }
}
