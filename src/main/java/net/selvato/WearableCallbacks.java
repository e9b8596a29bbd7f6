/*
 * Binder stub that receives wearable callbacks and routes each incoming transaction code to a
 * handler. For codes 5, 7, 10, 11 and 22, dispatchTransaction gets the payload from k_2.a with the
 * matching CREATOR, calls k_2.b, invokes a callback and writes an empty success reply. Most other
 * known codes pass their payload's CREATOR to k_2.a and then throw from ParcelErrors.unsupported,
 * and all remaining codes return false. Every callback here throws UnsupportedOperationException,
 * so a subclass has to override each one it expects to receive.
 */
package net.selvato;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import binder.StubBase;
import errors.ParcelErrors;

public abstract class WearableCallbacks extends StubBase implements WearableListener {

   /**
    * The descriptor and the 4 are the same for every instance; subclasses inherit them through
    * this no-argument constructor.
    */
   public WearableCallbacks() {
      super("com.google.android.gms.wearable.internal.IWearableCallbacks", 4);
   }

   // Payloads this stub does not handle are still read from the parcel before being rejected.
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
      // Codes 2 to 20 are matched here; anything else, including 21, falls to the nested switch in
      // default.
      switch(code) {
      case 2:
         com.google.android.gms.internal.wearable.k_2.a(data, Code2Response.CREATOR);
         // Each rejected code ends in a throw, so none of them reaches writeNoException or the
         // return true below.
         throw ParcelErrors.unsupported(data);
      case 3:
         com.google.android.gms.internal.wearable.k_2.a(data, Code3Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 4:
         com.google.android.gms.internal.wearable.k_2.a(data, Code4Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 5:
         // Handled codes follow one order: k_2.a with the CREATOR, then k_2.b on the same parcel,
         // then the callback; if the callback throws, the reply is never written.
         DataHolder holder = (DataHolder)com.google.android.gms.internal.wearable.k_2.a(data, DataHolder.CREATOR);
         com.google.android.gms.internal.wearable.k_2.b(data);
         // Without an override this call throws UnsupportedOperationException, so code 5 fails
         // instead of replying.
         this.onDataHolder(holder);
         break;
      case 6:
         com.google.android.gms.internal.wearable.k_2.a(data, Code6Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 7:
         IntPairRecord record = (IntPairRecord)com.google.android.gms.internal.wearable.k_2.a(data, IntPairRecord.CREATOR);
         com.google.android.gms.internal.wearable.k_2.b(data);
         this.onIntPairRecord(record);
         break;
      case 8:
         com.google.android.gms.internal.wearable.k_2.a(data, Code8Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 9:
         com.google.android.gms.internal.wearable.k_2.a(data, Code9Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 10:
         ListRecord listRecord = (ListRecord)com.google.android.gms.internal.wearable.k_2.a(data, ListRecord.CREATOR);
         com.google.android.gms.internal.wearable.k_2.b(data);
         this.onListRecord(listRecord);
         break;
      case 11:
         Status status = (Status)com.google.android.gms.internal.wearable.k_2.a(data, Status.CREATOR);
         com.google.android.gms.internal.wearable.k_2.b(data);
         // onStatusReceived takes no argument, so the handler for code 11 learns only that the
         // transaction arrived.
         this.onStatusReceived();
         break;
      case 12:
         com.google.android.gms.internal.wearable.k_2.a(data, Code12Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 13:
         com.google.android.gms.internal.wearable.k_2.a(data, Code13Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 14:
         com.google.android.gms.internal.wearable.k_2.a(data, Code14Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 15:
         // Codes 15 and 16 share one CREATOR, so both pass the same payload type to k_2.a before
         // throwing.
         com.google.android.gms.internal.wearable.k_2.a(data, Code15And16Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 16:
         com.google.android.gms.internal.wearable.k_2.a(data, Code15And16Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 17:
         com.google.android.gms.internal.wearable.k_2.a(data, FileDescriptorHolder.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 18:
         com.google.android.gms.internal.wearable.k_2.a(data, Code18Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 19:
         com.google.android.gms.internal.wearable.k_2.a(data, Code19Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      case 20:
         com.google.android.gms.internal.wearable.k_2.a(data, Code20Response.CREATOR);
         throw ParcelErrors.unsupported(data);
      default:
         // Codes outside 2 to 20 are matched here: for example, 22 is handled, 23 is rejected with
         // a throw, and 21 lands in the inner default and returns false.
         switch(code) {
         case 22:
            EntityRef entityRef = (EntityRef)com.google.android.gms.internal.wearable.k_2.a(data, EntityRef.CREATOR);
            com.google.android.gms.internal.wearable.k_2.b(data);
            this.onEntityRef(entityRef);
            break;
         case 23:
            com.google.android.gms.internal.wearable.k_2.a(data, Code23Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 24:
         case 25:
         // These listed codes, and every code not listed, return false without touching the reply.
         // Case order does not matter, because each case ends in a break, a return or a throw.
         case 32:
         case 33:
         case 44:
         default:
            return false;
         case 26:
            com.google.android.gms.internal.wearable.k_2.a(data, Code26Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 27:
            com.google.android.gms.internal.wearable.k_2.a(data, Code27Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 28:
            com.google.android.gms.internal.wearable.k_2.a(data, Code28Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 29:
            com.google.android.gms.internal.wearable.k_2.a(data, Code29Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 30:
            com.google.android.gms.internal.wearable.k_2.a(data, Code30Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 34:
            com.google.android.gms.internal.wearable.k_2.a(data, Code34Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 35:
            com.google.android.gms.internal.wearable.k_2.a(data, Code35Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 36:
            com.google.android.gms.internal.wearable.k_2.a(data, Code36Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 37:
            com.google.android.gms.internal.wearable.k_2.a(data, Code37Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 38:
            com.google.android.gms.internal.wearable.k_2.a(data, Code38Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 39:
            com.google.android.gms.internal.wearable.k_2.a(data, Code39Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 40:
            // Code 40 names ItemListParcel's CREATOR and code 42 names FlaggedInt's, yet both are
            // still rejected.
            com.google.android.gms.internal.wearable.k_2.a(data, ItemListParcel.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 41:
            com.google.android.gms.internal.wearable.k_2.a(data, Code41Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 42:
            com.google.android.gms.internal.wearable.k_2.a(data, FlaggedInt.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 43:
            com.google.android.gms.internal.wearable.k_2.a(data, Code43Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 46:
            com.google.android.gms.internal.wearable.k_2.a(data, Code46Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 47:
            com.google.android.gms.internal.wearable.k_2.a(data, Code47Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         case 48:
            com.google.android.gms.internal.wearable.k_2.a(data, Code48Response.CREATOR);
            throw ParcelErrors.unsupported(data);
         }
      }

      // Reached only through a break, which means codes 5, 7, 10, 11 and 22 after their callback
      // returns; every other path throws or returns false.
      reply.writeNoException();
      return true;
   }

   @Override
   public void onIntPairRecord(IntPairRecord record) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onEntityRef(EntityRef entityRef) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onStatusReceived() {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onDataHolder(DataHolder holder) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void onListRecord(ListRecord listRecord) {
      throw new UnsupportedOperationException();
   }
}
