/*
 * Receives a 3-D Secure step's progress, load errors, MD and PaRes result, dismissal and view to
 * display.
 */
package app.pellevo;

import com.calvator.pay.d3s.PayD3sView;

public interface PayD3sCallback {

  void updateProgress(int progress);

  void showError(int errorCode, String description, String failingUrl);

  void onThreeDsResult(String md, String paRes);

  void dismiss();

  void showView(PayD3sView view);
}
