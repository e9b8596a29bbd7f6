/*
 * Returns a new ConfigValue on every call to j() and holds no state.
 */
package app.factory;

import app.account.ConfigValue;

import com.google.android.gms.internal.ads.ko1;

public final class ServiceFactory implements ko1 {
  @Override
  public final Object j() {
    ConfigValue value = new ConfigValue();
    return value;
  }
}
