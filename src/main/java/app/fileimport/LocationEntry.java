/*
 * Immutable location record holding coordinates, optional photo references, timestamps, accuracy
 * and address fields, satellite counts, tags and a JSON payload. Two constructors build it: a
 * plain one that takes every value, and a mask-driven one used when deserializing, which nulls
 * absent optional fields. equals, hashCode and toString all cover the same 22 fields in
 * declaration order. copyWithPhotoPaths derives a variant that differs only in its two photo
 * paths.
 */
package app.fileimport;

import common.Intrinsics;

import kotlinx.serialization.json.JsonElement;

import kotlinx.serialization.json.JsonNull;

import app.util.CoroutineUtils;


public class LocationEntry {
   /**
    * Shared companion instance, created once when the class is loaded.
    */
   public static final ExportDataCompanion Companion = new ExportDataCompanion();
   /**
    * latitude and longitude are primitives, so they are the only fields whose type rules out null.
    */
   public final double latitude;
   public final double longitude;
   public final String name;
   public final String photoPath;
   public final String cloudPhotoName;
   public final String clearPhotoPath;
   public final String cloudClearPhotoName;
   public final kotlinx.datetime.Instant saveDate;
   public final kotlinx.datetime.Instant locationReadDate;
   public final Double altitude;
   public final Double verticalAccuracy;
   public final Double altitudeApi;
   public final Double horizontalAccuracy;
   public final String cityPostcode;
   public final String state;
   public final String country;
   public final String streetWithHouseNumber;
   public final String rawProvider;
   public final Integer numberOfSatellites;
   public final Integer numberOfUsedSatellites;
   public final String tags;
   /**
    * Every constructor path leaves this non-null: the plain constructor rejects null, and the
    * mask-driven one falls back to JsonNull.
    */
   public final JsonElement additionalData;

   public LocationEntry(double latitude, double longitude, String name, String photoPath, String cloudPhotoName, String clearPhotoPath, String cloudClearPhotoName, kotlinx.datetime.Instant saveDate, kotlinx.datetime.Instant locationReadDate, Double altitude, Double verticalAccuracy, Double altitudeApi, Double horizontalAccuracy, String cityPostcode, String state, String country, String streetWithHouseNumber, String rawProvider, Integer numberOfSatellites, Integer numberOfUsedSatellites, String tags, JsonElement additionalData) {
      // Only additionalData is checked; every boxed or reference argument may be null and is
      // stored as given.
      Intrinsics.checkNotNullParameter(additionalData, "additionalData");
      this.latitude = latitude;
      this.longitude = longitude;
      this.name = name;
      this.photoPath = photoPath;
      this.cloudPhotoName = cloudPhotoName;
      this.clearPhotoPath = clearPhotoPath;
      this.cloudClearPhotoName = cloudClearPhotoName;
      this.saveDate = saveDate;
      this.locationReadDate = locationReadDate;
      this.altitude = altitude;
      this.verticalAccuracy = verticalAccuracy;
      this.altitudeApi = altitudeApi;
      this.horizontalAccuracy = horizontalAccuracy;
      this.cityPostcode = cityPostcode;
      this.state = state;
      this.country = country;
      this.streetWithHouseNumber = streetWithHouseNumber;
      this.rawProvider = rawProvider;
      this.numberOfSatellites = numberOfSatellites;
      this.numberOfUsedSatellites = numberOfUsedSatellites;
      this.tags = tags;
      this.additionalData = additionalData;
   }

   // Copies the entry, replacing only the photo path and the clear photo path
   public static LocationEntry copyWithPhotoPaths(LocationEntry entry, String photoPath, String clearPhotoPath) {
      // Every field is copied to a local first and a new entry is built from them; entry must be
      // non-null, as its fields are read directly.
      double latitude = entry.latitude;
      double longitude = entry.longitude;
      String name = entry.name;
      String cloudPhotoName = entry.cloudPhotoName;
      String cloudClearPhotoName = entry.cloudClearPhotoName;
      kotlinx.datetime.Instant saveDate = entry.saveDate;
      kotlinx.datetime.Instant locationReadDate = entry.locationReadDate;
      Double altitude = entry.altitude;
      Double verticalAccuracy = entry.verticalAccuracy;
      Double altitudeApi = entry.altitudeApi;
      Double horizontalAccuracy = entry.horizontalAccuracy;
      String cityPostcode = entry.cityPostcode;
      String state = entry.state;
      String country = entry.country;
      String streetWithHouseNumber = entry.streetWithHouseNumber;
      String rawProvider = entry.rawProvider;
      Integer numberOfSatellites = entry.numberOfSatellites;
      Integer numberOfUsedSatellites = entry.numberOfUsedSatellites;
      String tags = entry.tags;
      JsonElement additionalData;
      // The null check runs again on the source entry's payload, which the constructor called
      // below checks once more.
      Intrinsics.checkNotNullParameter(additionalData = entry.additionalData, "additionalData");
      // photoPath and clearPhotoPath come from the arguments and land in positions four and six;
      // every other value is carried over unchanged from entry.
      return new LocationEntry(latitude, longitude, name, photoPath, cloudPhotoName, clearPhotoPath, cloudClearPhotoName, saveDate, locationReadDate, altitude, verticalAccuracy, altitudeApi, horizontalAccuracy, cityPostcode, state, country, streetWithHouseNumber, rawProvider, numberOfSatellites, numberOfUsedSatellites, tags, additionalData);
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits the field walk; any object that is not a LocationEntry, including
      // null, is never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof LocationEntry)) {
         return false;
      } else {
         LocationEntry entry = (LocationEntry)other;
         // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0; for
         // example, a latitude of 0.0 against -0.0 returns false here.
         if (Double.compare(this.latitude, entry.latitude) != 0) {
            return false;
         } else if (Double.compare(this.longitude, entry.longitude) != 0) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entry.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.photoPath, entry.photoPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cloudPhotoName, entry.cloudPhotoName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clearPhotoPath, entry.clearPhotoPath)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cloudClearPhotoName, entry.cloudClearPhotoName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveDate, entry.saveDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.locationReadDate, entry.locationReadDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.altitude, entry.altitude)) {
            return false;
         } else if (!Intrinsics.areEqual(this.verticalAccuracy, entry.verticalAccuracy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.altitudeApi, entry.altitudeApi)) {
            return false;
         } else if (!Intrinsics.areEqual(this.horizontalAccuracy, entry.horizontalAccuracy)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cityPostcode, entry.cityPostcode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.state, entry.state)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, entry.country)) {
            return false;
         } else if (!Intrinsics.areEqual(this.streetWithHouseNumber, entry.streetWithHouseNumber)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawProvider, entry.rawProvider)) {
            return false;
         } else if (!Intrinsics.areEqual(this.numberOfSatellites, entry.numberOfSatellites)) {
            return false;
         } else if (!Intrinsics.areEqual(this.numberOfUsedSatellites, entry.numberOfUsedSatellites)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, entry.tags)) {
            return false;
         } else {
            // The last comparison returns its own result, so an entry equals another only when all
            // 22 fields match.
            return Intrinsics.areEqual(this.additionalData, entry.additionalData);
         }
      }
   }

   @Override
   public int hashCode() {
      // Double.hashCode folds the value's 64 bits into an int, so 0.0 and -0.0 hash differently,
      // which matches equals.
      int latitudeHash = Double.hashCode(this.latitude);
      int longitudeHash = Double.hashCode(this.longitude);
      String text = this.name;
      // tagsHash starts at 0 and keeps that value when tags is null, the same outcome every other
      // nullable field reaches through its own branch.
      int tagsHash = 0;
      int nameHash;
      // A null field contributes 0, so an absent name and a name whose hash is 0 add the same
      // amount.
      if (text == null) {
         nameHash = 0;
      } else {
         nameHash = text.hashCode();
      }

      text = this.photoPath;
      int photoPathHash;
      if (text == null) {
         photoPathHash = 0;
      } else {
         photoPathHash = text.hashCode();
      }

      text = this.cloudPhotoName;
      int cloudPhotoNameHash;
      if (text == null) {
         cloudPhotoNameHash = 0;
      } else {
         cloudPhotoNameHash = text.hashCode();
      }

      text = this.clearPhotoPath;
      int clearPhotoPathHash;
      if (text == null) {
         clearPhotoPathHash = 0;
      } else {
         clearPhotoPathHash = text.hashCode();
      }

      text = this.cloudClearPhotoName;
      int cloudClearPhotoNameHash;
      if (text == null) {
         cloudClearPhotoNameHash = 0;
      } else {
         cloudClearPhotoNameHash = text.hashCode();
      }

      kotlinx.datetime.Instant date = this.saveDate;
      int saveDateHash;
      if (date == null) {
         saveDateHash = 0;
      } else {
         saveDateHash = date.hashCode();
      }

      date = this.locationReadDate;
      int locationReadDateHash;
      if (date == null) {
         locationReadDateHash = 0;
      } else {
         locationReadDateHash = date.hashCode();
      }

      // Boxed Doubles hash through Double.hashCode of their value, which keeps them consistent
      // with the primitive fields above.
      Double number = this.altitude;
      int altitudeHash;
      if (number == null) {
         altitudeHash = 0;
      } else {
         altitudeHash = number.hashCode();
      }

      number = this.verticalAccuracy;
      int verticalAccuracyHash;
      if (number == null) {
         verticalAccuracyHash = 0;
      } else {
         verticalAccuracyHash = number.hashCode();
      }

      number = this.altitudeApi;
      int altitudeApiHash;
      if (number == null) {
         altitudeApiHash = 0;
      } else {
         altitudeApiHash = number.hashCode();
      }

      number = this.horizontalAccuracy;
      int horizontalAccuracyHash;
      if (number == null) {
         horizontalAccuracyHash = 0;
      } else {
         horizontalAccuracyHash = number.hashCode();
      }

      text = this.cityPostcode;
      int cityPostcodeHash;
      if (text == null) {
         cityPostcodeHash = 0;
      } else {
         cityPostcodeHash = text.hashCode();
      }

      text = this.state;
      int stateHash;
      if (text == null) {
         stateHash = 0;
      } else {
         stateHash = text.hashCode();
      }

      text = this.country;
      int countryHash;
      if (text == null) {
         countryHash = 0;
      } else {
         countryHash = text.hashCode();
      }

      text = this.streetWithHouseNumber;
      int streetHash;
      if (text == null) {
         streetHash = 0;
      } else {
         streetHash = text.hashCode();
      }

      text = this.rawProvider;
      int rawProviderHash;
      if (text == null) {
         rawProviderHash = 0;
      } else {
         rawProviderHash = text.hashCode();
      }

      // An Integer's hash is its value, so numberOfSatellites 12 contributes 12.
      Integer count = this.numberOfSatellites;
      int satellitesHash;
      if (count == null) {
         satellitesHash = 0;
      } else {
         satellitesHash = count.hashCode();
      }

      count = this.numberOfUsedSatellites;
      int usedSatellitesHash;
      if (count == null) {
         usedSatellitesHash = 0;
      } else {
         usedSatellitesHash = count.hashCode();
      }

      text = this.tags;
      if (text != null) {
         tagsHash = text.hashCode();
      }

      // Each step multiplies the running value by 31 and adds the next field's hash in declaration
      // order, with int overflow wrapping silently. For example, latitudeHash 1 and longitudeHash
      // 2 give 1 * 31 + 2 = 33 before name is folded in, and swapping two fields' values changes
      // the result. additionalData is called directly because every constructor keeps it non-null.
      return ((((((((((((((((((((latitudeHash * 31 + longitudeHash) * 31 + nameHash) * 31 + photoPathHash) * 31 + cloudPhotoNameHash) * 31 + clearPhotoPathHash) * 31 + cloudClearPhotoNameHash) * 31 + saveDateHash) * 31 + locationReadDateHash) * 31 + altitudeHash) * 31 + verticalAccuracyHash) * 31 + altitudeApiHash) * 31 + horizontalAccuracyHash) * 31 + cityPostcodeHash) * 31 + stateHash) * 31 + countryHash) * 31 + streetHash) * 31 + rawProviderHash) * 31 + satellitesHash) * 31 + usedSatellitesHash) * 31 + tagsHash) * 31 + this.additionalData.hashCode();
   }

   @Override
   public String toString() {
      // Fields are copied to locals first and then appended in declaration order; null values
      // print as "null".
      double latitude = this.latitude;
      double longitude = this.longitude;
      String name = this.name;
      String photoPath = this.photoPath;
      String cloudPhotoName = this.cloudPhotoName;
      String clearPhotoPath = this.clearPhotoPath;
      String cloudClearPhotoName = this.cloudClearPhotoName;
      kotlinx.datetime.Instant saveDate = this.saveDate;
      kotlinx.datetime.Instant locationReadDate = this.locationReadDate;
      Double altitude = this.altitude;
      Double verticalAccuracy = this.verticalAccuracy;
      Double altitudeApi = this.altitudeApi;
      Double horizontalAccuracy = this.horizontalAccuracy;
      String cityPostcode = this.cityPostcode;
      String state = this.state;
      String country = this.country;
      String streetWithHouseNumber = this.streetWithHouseNumber;
      String rawProvider = this.rawProvider;
      Integer numberOfSatellites = this.numberOfSatellites;
      Integer numberOfUsedSatellites = this.numberOfUsedSatellites;
      String tags = this.tags;
      JsonElement additionalData = this.additionalData;
      StringBuilder builder = new StringBuilder();
      // The output is labelled ExportData(...) rather than with this class's name.
      builder.append("ExportData(latitude=");
      builder.append(latitude);
      builder.append(", longitude=");
      builder.append(longitude);
      builder.append(", name=");
      builder.append(name);
      builder.append(", photoPath=");
      builder.append(photoPath);
      builder.append(", cloudPhotoName=");
      builder.append(cloudPhotoName);
      builder.append(", clearPhotoPath=");
      builder.append(clearPhotoPath);
      builder.append(", cloudClearPhotoName=");
      builder.append(cloudClearPhotoName);
      builder.append(", saveDate=");
      builder.append(saveDate);
      builder.append(", locationReadDate=");
      builder.append(locationReadDate);
      builder.append(", altitude=");
      builder.append(altitude);
      builder.append(", verticalAccuracy=");
      builder.append(verticalAccuracy);
      builder.append(", altitudeApi=");
      builder.append(altitudeApi);
      builder.append(", horizontalAccuracy=");
      builder.append(horizontalAccuracy);
      builder.append(", cityPostcode=");
      builder.append(cityPostcode);
      builder.append(", state=");
      builder.append(state);
      builder.append(", country=");
      builder.append(country);
      builder.append(", streetWithHouseNumber=");
      builder.append(streetWithHouseNumber);
      builder.append(", rawProvider=");
      builder.append(rawProvider);
      builder.append(", numberOfSatellites=");
      builder.append(numberOfSatellites);
      builder.append(", numberOfUsedSatellites=");
      builder.append(numberOfUsedSatellites);
      builder.append(", tags=");
      builder.append(tags);
      builder.append(", additionalData=");
      builder.append(additionalData);
      builder.append(")");
      return builder.toString();
   }

   // Deserialization constructor: seenMask marks which properties were present
   public LocationEntry(int seenMask, double latitude, double longitude, String name, String photoPath, String cloudPhotoName, String clearPhotoPath, String cloudClearPhotoName, kotlinx.datetime.Instant saveDate, kotlinx.datetime.Instant locationReadDate, Double altitude, Double verticalAccuracy, Double altitudeApi, Double horizontalAccuracy, String cityPostcode, String state, String country, String streetWithHouseNumber, String rawProvider, Integer numberOfSatellites, Integer numberOfUsedSatellites, String tags, JsonElement additionalData) {
      // Bits 0 and 1 stand for latitude and longitude, which have no default, so both must be set:
      // seenMask 7 passes, while seenMask 5 gives 5 & 3 = 1 and reports a missing field.
      if (3 != (seenMask & 3)) {
         CoroutineUtils.throwMissingFields(seenMask, 3, ExportDataSerializer.descriptor);
         // throw null raises a NullPointerException if throwMissingFields returns, so this path
         // never finishes normally with final fields unassigned.
         throw null;
      } else {
         // Latitude and longitude are stored as given once the required-bit check has passed.
         this.latitude = latitude;
         this.longitude = longitude;
         // Each later bit, from 4 (name) up to 2097152 (additionalData), follows field order; a
         // clear bit stores the default instead of the argument, so values passed for absent
         // fields are ignored.
         if ((seenMask & 4) == 0) {
            this.name = null;
         } else {
            this.name = name;
         }

         if ((seenMask & 8) == 0) {
            this.photoPath = null;
         } else {
            this.photoPath = photoPath;
         }

         if ((seenMask & 16) == 0) {
            this.cloudPhotoName = null;
         } else {
            this.cloudPhotoName = cloudPhotoName;
         }

         if ((seenMask & 32) == 0) {
            this.clearPhotoPath = null;
         } else {
            this.clearPhotoPath = clearPhotoPath;
         }

         if ((seenMask & 64) == 0) {
            this.cloudClearPhotoName = null;
         } else {
            this.cloudClearPhotoName = cloudClearPhotoName;
         }

         // Bit 7 (128) gates saveDate and bit 8 (256) gates locationReadDate; with seenMask 131,
         // saveDate is kept and locationReadDate becomes null.
         if ((seenMask & 128) == 0) {
            this.saveDate = null;
         } else {
            this.saveDate = saveDate;
         }

         if ((seenMask & 256) == 0) {
            this.locationReadDate = null;
         } else {
            this.locationReadDate = locationReadDate;
         }

         // From 512 through 4096 come the four Double measurements, each null when its bit is
         // clear.
         if ((seenMask & 512) == 0) {
            this.altitude = null;
         } else {
            this.altitude = altitude;
         }

         if ((seenMask & 1024) == 0) {
            this.verticalAccuracy = null;
         } else {
            this.verticalAccuracy = verticalAccuracy;
         }

         if ((seenMask & 2048) == 0) {
            this.altitudeApi = null;
         } else {
            this.altitudeApi = altitudeApi;
         }

         if ((seenMask & 4096) == 0) {
            this.horizontalAccuracy = null;
         } else {
            this.horizontalAccuracy = horizontalAccuracy;
         }

         // The address fields use bits 13 to 16 (8192 to 65536), in the order postcode, state,
         // country, street.
         if ((seenMask & 8192) == 0) {
            this.cityPostcode = null;
         } else {
            this.cityPostcode = cityPostcode;
         }

         if ((seenMask & 16384) == 0) {
            this.state = null;
         } else {
            this.state = state;
         }

         if ((seenMask & 32768) == 0) {
            this.country = null;
         } else {
            this.country = country;
         }

         if ((seenMask & 65536) == 0) {
            this.streetWithHouseNumber = null;
         } else {
            this.streetWithHouseNumber = streetWithHouseNumber;
         }

         if ((seenMask & 131072) == 0) {
            this.rawProvider = null;
         } else {
            this.rawProvider = rawProvider;
         }

         // The satellite counts use bits 18 and 19; rawProvider, at 131072 (bit 17), sits just
         // before them.
         if ((seenMask & 262144) == 0) {
            this.numberOfSatellites = null;
         } else {
            this.numberOfSatellites = numberOfSatellites;
         }

         if ((seenMask & 524288) == 0) {
            this.numberOfUsedSatellites = null;
         } else {
            this.numberOfUsedSatellites = numberOfUsedSatellites;
         }

         // tags is bit 20; a mask of 2097151 (bits 0 to 20) keeps every field except
         // additionalData.
         if ((seenMask & 1048576) == 0) {
            this.tags = null;
         } else {
            this.tags = tags;
         }

         // An absent additionalData falls back to JsonNull.INSTANCE rather than null, because
         // hashCode dereferences it.
         if ((seenMask & 2097152) == 0) {
            this.additionalData = JsonNull.INSTANCE;
         } else {
            this.additionalData = additionalData;
         }

      }
   }
}
