/*
 * Builds a dialog for entering one coordinate in any of seven notations and turns what was typed
 * into a FormattedValue. createCustomView fills the type dropdown and every direction, zone and
 * digraph dropdown, then shows only the container for the type stored under currentCoordinateIndex
 * in sharedPreferences. When the dialog closes, createResultBundle reads that same preference to
 * choose which fields to read and which CoordinateConverter method builds the value, returned
 * under the key latLng. The index means the same thing in three places: the container order in
 * showCoordinateContainer, the dropdown labels and the switch cases. All three must change
 * together.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.quanoria.android.apps.gps.altitude.elevation.R;
import com.google.android.gms.internal.ads.y01;

import java.util.ArrayList;
import java.util.List;

import app.address.FormattedValue;
import app.dialog.DialogAction;
import app.dialog.DialogData;
import app.navigation.MultiActionLambda;
import app.ui2.DropdownClickListener;
import collections.ListUtils;
import common.Checks;
import kotlin.Pair;
import scopes.CoroutineScopes;
import androidx.fragment.app.FragmentActivity;
import geo.coords.CoordinateConverter;
import coordformat.CoordinateFormat;
import ktx.CrashLogger;
import text.StringUtils;
import ui.FragmentHelper;

public final class CoordinateInputDialogFragment extends InjectedDialogBaseFragment {
   public static final int STABLE;
   /**
    * Must be assigned before createCustomView or createResultBundle runs, because both throw an
    * uninitialized-property exception while it is null. Only the currentCoordinateIndex entry is
    * read from it.
    */
   public SharedPreferences sharedPreferences;

   static {
      STABLE = 0;
   }

   // Shows only the input container of the selected coordinate type.
   public static void showCoordinateContainer(View view, int index) {
      // The array order is the index contract: 0 universal, 1 ddSimple, 2 dms, 3 ddm, 4 dd, 5 utm,
      // 6 mgrs. This matches the switch in createResultBundle and the label order in
      // createCustomView. Each lookup is null-checked, so the layout must contain all seven
      // containers.
      View[] containers = new View[7];
      View universal = view.findViewById(R.id.universalContainer);
      Checks.checkNotNullExpressionValue(universal, "findViewById(...)");
      containers[0] = universal;
      View ddSimple = view.findViewById(R.id.ddSimpleContainer);
      Checks.checkNotNullExpressionValue(ddSimple, "findViewById(...)");
      containers[1] = ddSimple;
      View dms = view.findViewById(R.id.dmsContainer);
      Checks.checkNotNullExpressionValue(dms, "findViewById(...)");
      containers[2] = dms;
      View ddm = view.findViewById(R.id.ddmContainer);
      Checks.checkNotNullExpressionValue(ddm, "findViewById(...)");
      containers[3] = ddm;
      View dd = view.findViewById(R.id.ddContainer);
      Checks.checkNotNullExpressionValue(dd, "findViewById(...)");
      containers[4] = dd;
      View utm = view.findViewById(R.id.utmContainer);
      Checks.checkNotNullExpressionValue(utm, "findViewById(...)");
      containers[5] = utm;
      View mgrs = view.findViewById(R.id.mgrsContainer);
      Checks.checkNotNullExpressionValue(mgrs, "findViewById(...)");
      containers[6] = mgrs;
      List list = y01.v(containers);

      // Every container is hidden first (8 is View.GONE), so the one shown for an earlier type
      // does not stay visible beside the new one.
      for (View container : (List<View>) list) {
         container.setVisibility(8);
      }

      // When getOrNull yields no container, all seven stay hidden; otherwise the chosen one
      // becomes visible (0 is View.VISIBLE).
      View selected = (View) ListUtils.getOrNull(index, list);
      if (selected != null) {
         selected.setVisibility(0);
      }
   }

   /**
    * The action is only null-checked, so every button produces the same bundle, with one entry
    * built from the fields of the currently selected type.
    */
   @Override
   public final Bundle createResultBundle(DialogAction action) {
      Checks.checkNotNullParameter(action, "action");
      SharedPreferences preferences = this.sharedPreferences;
      if (preferences == null) {
         Checks.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }

      FormattedValue latLng;
      // The default of 4 selects the dd fields when no type was ever stored. Index 0, and any
      // value outside 1 to 6, falls through to the universal fields.
      switch (preferences.getInt("currentCoordinateIndex", 4)) {
         case 1:
            // Index 1 puts the two raw texts straight into a FormattedValue without calling any
            // converter.
            latLng = new FormattedValue(this.readText(R.id.ddSimpleLatitudeEditText), this.readText(R.id.ddSimpleLongitudeEditText));
            break;
         case 2: {
            CoordinateFormat converter = FormattedValue.formatter;
            // Each direction dropdown contributes only its first character, for example 'N' from
            // "N". Each number field is passed exactly as typed, and an empty dropdown becomes
            // '\0'.
            latLng = CoordinateConverter.fromDms(
               this.readDirectionChar(R.id.dmsLatitudeDirectionDropdown),
               this.readText(R.id.dmsLatitudeDegreesEditText),
               this.readText(R.id.dmsLatitudeMinutesEditText),
               this.readText(R.id.dmsLatitudeEditText),
               this.readDirectionChar(R.id.dmsLongitudeDirectionDropdown),
               this.readText(R.id.dmsLongitudeDegreesEditText),
               this.readText(R.id.dmsLongitudeMinutesEditText),
               this.readText(R.id.dmsLongitudeEditText)
            );
            break;
         }
         case 3: {
            CoordinateFormat converter = FormattedValue.formatter;
            latLng = CoordinateConverter.fromDdm(
               this.readDirectionChar(R.id.ddmLatitudeDirectionDropdown),
               this.readText(R.id.ddmLatitudeDegreesEditText),
               this.readText(R.id.ddmLatitudeEditText),
               this.readDirectionChar(R.id.ddmLongitudeDirectionDropdown),
               this.readText(R.id.ddmLongitudeDegreesEditText),
               this.readText(R.id.ddmLongitudeEditText)
            );
            break;
         }
         case 4: {
            CoordinateFormat converter = FormattedValue.formatter;
            // fromDecimalDegrees takes both direction characters before both values, so its
            // argument order differs from the DMS and DDM calls: latitude direction, longitude
            // direction, latitude text, longitude text.
            char latitudeDirection = this.readDirectionChar(R.id.ddLatitudeDirectionDropdown);
            String latitude = this.readText(R.id.ddLatitudeEditText);
            latLng = CoordinateConverter.fromDecimalDegrees(
               latitudeDirection,
               this.readDirectionChar(R.id.ddLongitudeDirectionDropdown),
               latitude,
               this.readText(R.id.ddLongitudeEditText)
            );
            break;
         }
         case 5: {
            CoordinateFormat converter = FormattedValue.formatter;
            // The zone letter comes from a dropdown through readDirectionChar; the zone number,
            // easting and northing are passed as text.
            latLng = CoordinateConverter.fromUtm(
               this.readDirectionChar(R.id.utmLatitudeZoneDropdown),
               this.readText(R.id.utmLongitudeZoneEditText),
               this.readText(R.id.utmEastingEditText),
               this.readText(R.id.utmNorthingEditText)
            );
            break;
         }
         case 6: {
            CoordinateFormat converter = FormattedValue.formatter;
            // readDirectionChar supplies three single letters here: the zone letter and both
            // digraph letters. The zone number, easting and northing come as text.
            latLng = CoordinateConverter.fromMgrs(
               this.readDirectionChar(R.id.mgrsLatitudeZoneDropdown),
               this.readText(R.id.mgrsLongitudeZoneEditText),
               this.readDirectionChar(R.id.mgrsEastingDigraphDropdown),
               this.readDirectionChar(R.id.mgrsNorthingDigraphDropdown),
               this.readText(R.id.mgrsEastingEditText),
               this.readText(R.id.mgrsNorthingEditText)
            );
            break;
         }
         default:
            // Index 0 and every unmatched value read the universal pair as raw text, the same way
            // index 1 reads its pair.
            latLng = new FormattedValue(this.readText(R.id.universalLatitudeEditText), this.readText(R.id.universalLongitudeEditText));
            break;
      }

      return CrashLogger.bundleOf(new Pair("latLng", latLng));
   }

   /**
    * Returns the first character of the AutoCompleteTextView with this id. With "S" the result is
    * 'S', and with "North" it is 'N'. It returns '\0' when there is no dialog, no such view, no
    * text, or lastIndex reports a negative index. Because of the cast, the id must name an
    * AutoCompleteTextView.
    */
   public final char readDirectionChar(int id) {
      Dialog dialog = getDialog();
      char result = '\0';
      if (dialog != null) {
         EditText field = (AutoCompleteTextView) dialog.findViewById(id);
         if (field != null) {
            Editable text = field.getText();
            if (text != null) {
               CharSequence value = text.toString();
               if (value != null) {
                  Character first;
                  if (StringUtils.lastIndex(value) >= 0) {
                     first = value.charAt(0);
                  } else {
                     first = null;
                  }

                  if (first != null) {
                     result = first;
                  }
               }
            }
         }
      }

      return result;
   }

   /**
    * Returns the text of the EditText with this id. When there is no dialog or no such view,
    * String.valueOf receives null and yields the four-character string "null", which is then
    * passed on like any typed text.
    */
   public final String readText(int id) {
      Dialog dialog = getDialog();
      EditText field;
      Editable text;
      if (dialog != null && (field = (EditText) dialog.findViewById(id)) != null) {
         text = field.getText();
      } else {
         text = null;
      }

      return String.valueOf(text);
   }

   /**
    * Supplies the enterCoordinates title, the search and cancel button labels, and the
    * lat_lng_dialog layout. The remaining arguments are passed as given.
    */
   @Override
   public final DialogData getDialogData() {
      return new DialogData(
         FragmentHelper.getStringFromFragment(R.string.enterCoordinates, this),
         null,
         FragmentHelper.getStringFromFragment(R.string.search, this),
         FragmentHelper.getStringFromFragment(R.string.cancel, this),
         null,
         null,
         Integer.valueOf(R.layout.lat_lng_dialog),
         357
      );
   }

   /**
    * Returns null when the base class provides no view; otherwise it configures every dropdown
    * before showing the container of the stored type.
    */
   @Override
   public final View createCustomView(FragmentActivity activity) {
      View view = super.createCustomView(activity);
      if (view != null) {
         AutoCompleteTextView typeDropdown = (AutoCompleteTextView) view.findViewById(R.id.coordinateTypeDropdown);
         Checks.checkNotNull(typeDropdown);
         // The label order must match the container order: label 0 is universal, and
         // coordinatesType0 to coordinatesType5 fill indices 1 to 6.
         List types = y01.v(
            new String[]{
               FragmentHelper.getStringFromFragment(R.string.universal, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType0, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType1, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType2, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType3, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType4, this),
               FragmentHelper.getStringFromFragment(R.string.coordinatesType5, this)
            }
         );
         SharedPreferences preferences = this.sharedPreferences;
         if (preferences == null) {
            Checks.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }

         // The type dropdown starts on the stored index, using the same default of 4 that
         // createResultBundle uses, so the label, the visible container and the fields read all
         // agree.
         CoroutineScopes.setupDropdown(typeDropdown, types, preferences.getInt("currentCoordinateIndex", 4));
         MultiActionLambda onTypeSelected = new MultiActionLambda(this, 5, view);
         typeDropdown.setOnItemClickListener(new DropdownClickListener(typeDropdown, onTypeSelected));
         // One single-letter string is made per char returned by letters(). This one list feeds
         // the UTM and MGRS zone dropdowns and both MGRS digraph dropdowns, so all four offer the
         // same letters.
         char[] zoneLetters = FormattedValue.formatter.letters();
         ArrayList zoneItems = new ArrayList<>(zoneLetters.length);

         for (char letter : zoneLetters) {
            zoneItems.add(String.valueOf(letter));
         }

         CoordinateFormat converter = FormattedValue.formatter;
         // Latitude dropdowns list N then S, and longitude dropdowns list E then W. Each dropdown
         // below is set up at index 0, so N or E, or the first zone letter, is the starting item.
         char[] latitudeDirections = {'N', 'S'};
         ArrayList latitudeItems = new ArrayList<>(2);

         for (int i = 0; i < 2; i++) {
            latitudeItems.add(String.valueOf(latitudeDirections[i]));
         }

         CoordinateFormat directionConverter = FormattedValue.formatter;
         char[] longitudeDirections = {'E', 'W'};
         ArrayList longitudeItems = new ArrayList<>(2);

         for (int i = 0; i < 2; i++) {
            longitudeItems.add(String.valueOf(longitudeDirections[i]));
         }

         View ddLatitude = view.findViewById(R.id.ddLatitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(ddLatitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) ddLatitude, latitudeItems, 0);
         View ddLongitude = view.findViewById(R.id.ddLongitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(ddLongitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) ddLongitude, longitudeItems, 0);
         View ddmLatitude = view.findViewById(R.id.ddmLatitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(ddmLatitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) ddmLatitude, latitudeItems, 0);
         View ddmLongitude = view.findViewById(R.id.ddmLongitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(ddmLongitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) ddmLongitude, longitudeItems, 0);
         View dmsLatitude = view.findViewById(R.id.dmsLatitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(dmsLatitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) dmsLatitude, latitudeItems, 0);
         View dmsLongitude = view.findViewById(R.id.dmsLongitudeDirectionDropdown);
         Checks.checkNotNullExpressionValue(dmsLongitude, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) dmsLongitude, longitudeItems, 0);
         View utmZone = view.findViewById(R.id.utmLatitudeZoneDropdown);
         Checks.checkNotNullExpressionValue(utmZone, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) utmZone, zoneItems, 0);
         View mgrsZone = view.findViewById(R.id.mgrsLatitudeZoneDropdown);
         Checks.checkNotNullExpressionValue(mgrsZone, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) mgrsZone, zoneItems, 0);
         View mgrsEasting = view.findViewById(R.id.mgrsEastingDigraphDropdown);
         Checks.checkNotNullExpressionValue(mgrsEasting, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) mgrsEasting, zoneItems, 0);
         View mgrsNorthing = view.findViewById(R.id.mgrsNorthingDigraphDropdown);
         Checks.checkNotNullExpressionValue(mgrsNorthing, "findViewById(...)");
         CoroutineScopes.setupDropdown((AutoCompleteTextView) mgrsNorthing, zoneItems, 0);
         SharedPreferences currentPreferences = this.sharedPreferences;
         if (currentPreferences == null) {
            Checks.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
         }

         // This runs after every dropdown is set up, so the stored type's container is the only
         // one visible when the dialog opens.
         showCoordinateContainer(view, currentPreferences.getInt("currentCoordinateIndex", 4));
      } else {
         view = null;
      }

      return view;
   }
}
