/*
 * Carries one constant tag string, set to "ProgressDialog" by its constructor.
 */
package app.resources6;

public class ProgressDialogInfo {
  public final String dialogTag;

  public ProgressDialogInfo() {
    dialogTag = "ProgressDialog";
  }
}
