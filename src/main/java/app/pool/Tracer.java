/*
 * Tracing hooks whose bodies are empty, so each call returns at once and records nothing.
 */
package app.pool;

public final class Tracer {

  public static void traceMessage(String message) {
  }

  public static void traceValue(String message, Object value) {
  }

  public static void traceValues(String message, Object value, Object value2, Object value4) {
  }

  public static void traceNoop() {
  }
}
