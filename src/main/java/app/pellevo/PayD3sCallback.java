package app.pellevo;

import com.calvator.pay.d3s.PayD3sView;

/**
 * Hooks the web form uses to report progress, errors, results and closing to its host.
 */
public interface PayD3sCallback {

  void updateProgress(int height);

  void showError(int errorCode, String description, String failingUrl);

  void showMessage(String resultCode, String redirectUrl);

  void dismiss();

  void showView(PayD3sView view);
}
