/*
 * Builds an ApiFeature on each call to j() from a Context and a RendererOptions taken from two
 * injected providers. Nothing is cached here, so every call asks both providers again and returns
 * a new ApiFeature.
 */
package app.factory;

import android.content.Context;

import com.google.android.gms.internal.ads.ko1;
import com.google.android.gms.internal.ads.mz;
import com.google.android.gms.internal.ads.so1;
import com.google.android.gms.internal.ads.sz;

import app.api.ApiFeature;
import app.decision.RendererOptions;

public final class RendererFactory implements ko1 {

  public final so1 contextProvider;

  public final so1 optionsProvider;

  public RendererFactory(final mz contextProvider,
                         final sz optionsProvider ) {
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }



  @Override
  public final Object j() {
    Context context = (Context) contextProvider.j();
    RendererOptions options = (RendererOptions) optionsProvider.j();
    ApiFeature feature = new ApiFeature(context, options);
    return feature;
  }

}
