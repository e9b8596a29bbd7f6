/*
 * Screen that shows a remote message. onCreateView inflates the layout, and onViewCreated fills it
 * from the RemoteMessageConfig in the fragment arguments. The title and description are HTML
 * rendered with clickable links, the button opens the message URL through
 * RemoteMessageClickListener, and a back-press callback is added when dismissOnBack is true.
 * getNavigationState gives the screen's navigation key.
 */
package app.message;

import common.NullChecks;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quanoria.android.apps.gps.altitude.elevation.R;

import androidx.activity.OnBackPressedDispatcher;

import app.slice.DrawableResources;

import app.navigation2.BaseNavigationFragment;

import app.navigation2.NavigationKey;

import app.navigation2.NavigationState;

import app.remote.RemoteMessageConfig;

import text.HtmlParser;

import app.export.ConfigurableLambda;

public final class RemoteMessageFragment extends BaseNavigationFragment {
   public static final int $stable = 0;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      NullChecks.checkNotNullParameter(inflater, "inflater");
      // Passing false leaves the view unattached; the fragment manager adds the returned view to
      // its container.
      View view = inflater.inflate(R.layout.rm_message_fragment, group, false);
      NullChecks.checkNotNullExpressionValue(view, "inflate(...)");
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      NullChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, bundle);
      // requireArguments throws when the fragment has no arguments.
      Object value = this.requireArguments().get("messageConfig");
      // A missing key and a value of another type both become null, which leads to the
      // IllegalArgumentException below.
      RemoteMessageConfig messageConfig = value instanceof RemoteMessageConfig ? (RemoteMessageConfig)value : null;
      if (messageConfig == null) {
         throw new IllegalArgumentException("Bundle.getValue returned null".toString());
      } else {
         ((ImageView)view.findViewById(R.id.image)).setImageResource(R.drawable.baseline_warning_24);
         TextView textView = (TextView)view.findViewById(R.id.title);
         final int sdk = Build.VERSION.SDK_INT;
         CharSequence text;
         // On API 24 and above the text goes through HtmlParser with flag value 63; older versions
         // use the single-argument Html.fromHtml.
         if (sdk >= 24) {
            text = HtmlParser.parse(messageConfig.title, 63);
         } else {
            text = Html.fromHtml(messageConfig.title);
         }

         textView.setText(text);
         // LinkMovementMethod makes the links inside the rendered HTML respond to taps.
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         textView.setLinksClickable(true);
         textView = (TextView)view.findViewById(R.id.description);
         if (sdk >= 24) {
            text = HtmlParser.parse(messageConfig.description, 63);
         } else {
            text = Html.fromHtml(messageConfig.description);
         }

         textView.setText(text);
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         textView.setLinksClickable(true);
         Button button = (Button)view.findViewById(R.id.button);
         button.setOnClickListener(new RemoteMessageClickListener(this, messageConfig));
         button.setText(messageConfig.buttonText);
         if (messageConfig.dismissOnBack) {
            OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
            NullChecks.checkNotNullExpressionValue(dispatcher, "<get-onBackPressedDispatcher>(...)");
            // The callback is registered with this fragment as its lifecycle owner.
            DrawableResources.addBackCallback(dispatcher, this, ConfigurableLambda.callbackConfigurator);
         }
      }
   }

   @Override
   public final NavigationState getNavigationState() {
      // The screen key is "RemoteMessageView"; the other two arguments are passed as given.
      return new NavigationKey("RemoteMessageView", null, 6);
   }
}
