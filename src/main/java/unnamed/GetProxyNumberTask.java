package unnamed;

import android.content.Context;
import imsnetwork.ImsNetwork;

/** Asks the operator's proxy-number service for the proxy of one number. */
public class GetProxyNumberTask implements Runnable {
  private final String e164Number;
  private final ProxyNumberRequest request;

  public GetProxyNumberTask(Context context, String e164Number, ProxyNumberRequest request) {
    this.e164Number = e164Number;
    this.request = request;
  }

  @Override
  public void run() {
    request.onResult(ImsNetwork.get().proxyNumberService.getProxyNumber(e164Number));
  }
}
