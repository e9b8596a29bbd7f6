/*
 * Connection contract: set an account name, connect with an account accessor and scopes, register
 * result callbacks, query connection state and scopes, and disconnect.
 */
package app.task2;

import java.util.Set;

import app.account.AccountAccessorService;
import app.account.ResultCallback;

public interface ApiClient {

  void setAccountName(String accountName);

  void connect(AccountAccessorService accountAccessor, Set scopes);

  void disconnect();

    void addListener(ResultCallback callback);

  boolean isConnected();

  int getConnectionState();

  boolean isConnecting();


  Set getScopes();
}
