/*
 * kotlinx.serialization serializer for WearUnits, built around one static descriptor of four
 * required elements. deserialize reads elements by index in any order and marks each one in a bit
 * mask, which the WearUnits decoding constructor then validates. serializeValue writes the four
 * elements in index order. Both take their per-element serializers from
 * WearUnits.$childSerializers, so indices 0 to 3 must stay aligned across the descriptor, that
 * array and both methods.
 */
package app.location3;

import common.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import app.address.LatLngFormat;
import app.address.UnitType;

public final class WearUnitsSerializer implements GeneratedSerializer {

   static {
      // The descriptor is built around this same instance, which INSTANCE then exposes.
      WearUnitsSerializer serializer = new WearUnitsSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.quanoria.android.apps.gps.altitude.elevation.model.data.WearUnits", serializer, 4);
      // The false argument marks each element as non-optional, matching the mask of 15 that the
      // WearUnits constructor demands.
      desc.addElement("latLngType", false);
      desc.addElement("altitudeType", false);
      desc.addElement("accuracyType", false);
      desc.addElement("distanceType", false);
      descriptor = desc;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      // WearUnits has no type parameters, so the empty array is returned.
      return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      KSerializer[] serializers = WearUnits.$childSerializers;
      // Its return value is discarded, so every format goes through the index loop below.
      composite.decodeSequentially();
      LatLngFormat latLngType = null;
      UnitType altitudeType = null;
      UnitType accuracyType = null;
      UnitType distanceType = null;
      boolean reading = true;
      // One bit per decoded property, checked by the WearUnits constructor.
      int seen = 0;

      while(reading) {
         // -1 is the end-of-structure signal and stops the loop. Any index outside 0 to 3 throws
         // UnknownFieldException.
         int index = composite.decodeElementIndex(desc);
         if(index != -1) {
            if(index != 0) {
               if(index != 1) {
                  if(index != 2) {
                     if(index != 3) {
                        throw new UnknownFieldException(index);
                     }

                     // If an index repeats, the later value replaces the earlier one and the bit
                     // is simply set again.
                     distanceType = (UnitType)composite.decodeSerializableElement(desc, 3, serializers[3], distanceType);
                     seen |= 8;
                  } else {
                     accuracyType = (UnitType)composite.decodeSerializableElement(desc, 2, serializers[2], accuracyType);
                     seen |= 4;
                  }

               } else {
                  altitudeType = (UnitType)composite.decodeSerializableElement(desc, 1, serializers[1], altitudeType);
                  seen |= 2;
               }

            } else {
               latLngType = (LatLngFormat)composite.decodeSerializableElement(desc, 0, serializers[0], latLngType);
               seen |= 1;
            }

         } else {
            reading = false;
         }
      }

      // endStructure must close the beginStructure above before the object is built. The
      // constructor then throws if any of the four bits in seen is missing.
      composite.endStructure(desc);
      return new WearUnits(seen, latLngType, altitudeType, accuracyType, distanceType);
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer[] serializers = WearUnits.$childSerializers;
      // Returns a fresh array, so callers cannot reorder or replace entries of the shared
      // $childSerializers.
      return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3]};
   }

   /**
    * Writes all four elements unconditionally, each with its index-matched serializer, so the
    * output always carries the complete set the decoder requires.
    */
   public static void serializeValue(Encoder encoder, WearUnits value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      KSerializer[] serializers = WearUnits.$childSerializers;
      composite.encodeSerializableElement(desc, 0, serializers[0], value.latLngType);
      composite.encodeSerializableElement(desc, 1, serializers[1], value.altitudeType);
      composite.encodeSerializableElement(desc, 2, serializers[2], value.accuracyType);
      composite.encodeSerializableElement(desc, 3, serializers[3], value.distanceType);
      composite.endStructure(desc);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      serializeValue(encoder, (WearUnits)value);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public static final WearUnitsSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;
}
