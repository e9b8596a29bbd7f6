/*
 * Click handler for the remote message button: it logs the click event and then opens the
 * configured URL with an ACTION_VIEW intent through the fragment's context.
 */
package app.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import scopes.CoroutineScopes;

import app.data.PreferenceKeys;

import app.remote.RemoteMessageConfig;

public final class RemoteMessageClickListener implements View.OnClickListener {
   public final RemoteMessageFragment fragment;
   public final RemoteMessageConfig messageConfig;

   public RemoteMessageClickListener(final RemoteMessageFragment fragment, final RemoteMessageConfig messageConfig) {
      this.fragment = fragment;
      this.messageConfig = messageConfig;
   }

   @Override
   public final void onClick(View view) {
      RemoteMessageFragment fragment = this.fragment;
      RemoteMessageConfig messageConfig = this.messageConfig;
      CoroutineScopes.logEvent(PreferenceKeys.analytics, "RemoteMessageButtonClick");
      Intent intent = new Intent();
      intent.setAction("android.intent.action.VIEW");
      intent.setData(Uri.parse(messageConfig.url));
      // The event is logged even when the fragment has no context; in that case no activity is
      // started.
      Context context = fragment.getContext();
      if (context != null) {
         context.startActivity(intent);
      }
   }
}
