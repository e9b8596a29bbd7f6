/*
 * Rebuilds records from a Parcel using one creator class whose constructor argument picks the
 * record layout. Types 0 to 28 each map to their own record class, and any other value maps to
 * MixedFieldRecord. Each branch follows the same steps: it reads the object header to find where
 * the object ends, then reads tagged fields in a loop. Each field is stored into a local, and
 * unknown fields are skipped. The branch then checks that it stopped exactly at the end and calls
 * the record's constructor. newArray uses the same type-to-class mapping, so a creator's arrays
 * hold the class its createFromParcel builds.
 */
package net.selvato;

import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.ConnectionConfiguration;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

// One creator shared by many safe-parcelable classes; the type selects which one is built.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read on every call, so one instance always decodes a single
     * layout. Types 0 to 28 each have their own branch, and every other int, including negatives,
     * takes the default branch.
     */
    public final int type;

    /**
     * The value is stored unchecked. An unknown number still yields a working creator, which
     * builds MixedFieldRecord instances through the default branches.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Takes the branch chosen by type, consumes exactly one safe-parcel object from the parcel,
     * and returns a new record. Any nested parcelables are built through their own CREATOR objects
     * along the way.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = this.type;
        // Every field slot starts at null, 0 or false. A field missing from the parcel is never
        // assigned, so the record receives that default. For example, a type-8 parcel with no
        // field 3 gives a NodeRecord whose node is null.
        DataHolder dataHolder = null;
        ArrayList arrayList = null;
        ConnectionConfigParcel connectionConfigParcel = null;
        IntentFilter[] intentFilters = null;
        UriBundle uriBundle = null;
        NearbyNode nearbyNode = null;
        ConnectionConfiguration[] connectionConfigurations = null;
        Float floatValue = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        ExtraParcel extraParcel = null;
        NamedIntRecord namedIntRecord = null;
        byte[] byteArray = null;
        ConnectionConfiguration connectionConfiguration = null;
        IBinder iBinder = null;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String fourthString = null;
        String fifthString = null;
        String sixthString = null;
        String seventhString = null;
        byte firstByte = 0;
        byte secondByte = 0;
        byte thirdByte = 0;
        byte fourthByte = 0;
        int firstInt = 0;
        int secondInt = 0;
        long longValue = 0;
        boolean flag = false;
        // Only one branch runs per call. The locals above are shared across branches without
        // conflict, because each branch returns before any other could touch them.
        switch (i) {
            case 0: {
                // validateObjectHeader reads the object's own header and returns the absolute data
                // position where the object ends. The loop below stops at that position, not at
                // the end of the parcel. This lets an object sit between other data or inside a
                // larger object without reading past its end.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    // Each field starts with an int header. The cast to char keeps only its low 16
                    // bits as the field id. For example, a header of 0x00040003 switches on 3. The
                    // full header is still passed to the reader methods, which use it to find the
                    // field's length.
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            // An id this branch does not expect is skipped over by its length.
                            // Extra fields from a newer writer therefore do not break reading;
                            // they are simply dropped.
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                // Throws when the read position is not exactly at the end. This catches a field
                // that overran the object's bounds, so a later read never starts in the middle of
                // this object's data.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The int comes from field 2 and the string from field 3. Either keeps its default
                // of 0 or null when absent.
                return new IntStringRecord(firstInt, firstString);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The nested object is decoded by ConnectionConfiguration's own
                            // CREATOR from the same parcel. On return, the position sits after
                            // that object, and the loop continues from there.
                            connectionConfiguration = (ConnectionConfiguration) SafeParcelReader.createParcelable(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionConfigRecord(firstInt, connectionConfiguration);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Reads a length-prefixed array in which each element is built by the
                            // given CREATOR. An absent field leaves the array null, not empty.
                            connectionConfigurations = (ConnectionConfiguration[]) SafeParcelReader.createTypedArray(parcel, header, ConnectionConfiguration.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionConfigArrayRecord(firstInt, connectionConfigurations);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // Each list element is read by NearbyNode.CREATOR, which is another
                            // instance of this class with type 16. So decoding type 3 reenters
                            // createFromParcel once per list entry.
                            arrayList = SafeParcelReader.createTypedList(parcel, header, NearbyNode.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The list keeps the order in which the entries were written.
                return new ListRecordA(firstInt, arrayList);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // UriBundle has its own CREATOR for its inner layout. The same field-3
                            // UriBundle layout appears again in type 20, which builds UserRecordB
                            // instead.
                            uriBundle = (UriBundle) SafeParcelReader.createParcelable(parcel, header, UriBundle.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UserRecord(firstInt, uriBundle);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same wire layout as types 0, 9 and 19 (int at 2, string at 3). Only the type
                // value separates them, so the creator's type must match the class the writer
                // intended.
                return new StringRecordB(firstInt, firstString);
            }
            // This layout numbers its fields from 1 rather than 2. A writer that puts the int at
            // field 2 would have it skipped as unknown, leaving the value at 0.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // Each element is built by ByteBlob.CREATOR. An absent field gives
                            // ListRecordB a null list.
                            arrayList = SafeParcelReader.createTypedList(parcel, header, ByteBlob.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ListRecordB(firstInt, arrayList);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The descriptor is built by the platform's
                            // ParcelFileDescriptor.CREATOR. If field 3 is absent, the record gets
                            // null.
                            parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FileDescriptorRecord(firstInt, parcelFileDescriptor);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // NearbyNode.CREATOR is a creator of type 16, so this nested read
                            // takes the case-16 branch of this same method.
                            nearbyNode = (NearbyNode) SafeParcelReader.createParcelable(parcel, header, NearbyNode.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NodeRecord(firstInt, nearbyNode);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same int-then-string layout as types 0, 5 and 19, built into StringRecordC.
                return new StringRecordC(firstInt, firstString);
            }
            // Three fields numbered from 1: two ints and a byte array. Type 23 reads the identical
            // layout but builds IntBytesRecord.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The bytes are read as one length-prefixed block. Absence leaves the
                            // array null, which is not the same as an empty array.
                            byteArray = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BytesRecordA(firstInt, secondInt, byteArray);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            // The boolean at field 2 stays false if absent, so a missing flag
                            // cannot be told apart from a written false.
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanRecord(firstInt, flag);
            }
            // The string comes first at field 1, followed by two ints. NamedIntRecord.CREATOR is
            // also used by the default branch to read a nested field, so this layout must stay
            // stable for both.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the string first, then field 2, then field 3, matching the
                // wire order.
                return new NamedIntRecord(firstString, firstInt, secondInt);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Field 2 holds a binder reference, read with readIBinder rather than
                            // as a parcelable.
                            iBinder = SafeParcelReader.readIBinder(parcel, header);
                            break;
                        case 3:
                            // The IntentFilter array is read with the platform's
                            // IntentFilter.CREATOR.
                            intentFilters = (IntentFilter[]) SafeParcelReader.createTypedArray(parcel, header, IntentFilter.CREATOR);
                            break;
                        case 4:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow field order 2, 3, 4, 5.
                return new IntentFilterRecord(iBinder, intentFilters, firstString, secondString);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            byteArray = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Wire order is 2 int, 3 string, 4 bytes, 5 string, but the constructor takes the
                // field-5 string before the field-4 bytes. Swapping these arguments would compile
                // unnoticed only if the parameter types happened to match, so the order here
                // matters.
                return new StringBytesRecord(firstInt, firstString, secondString, byteArray);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            // DataHolder is rebuilt by its own CREATOR from field 2. The name
                            // string is at field 1.
                            dataHolder = (DataHolder) SafeParcelReader.createParcelable(parcel, header, DataHolder.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DataHolderRecord(firstString, dataHolder);
            }
            // This layout is the one NearbyNode.writeToParcel produces. Ids 2 to 5 there must stay
            // equal to the ids matched here, or fields would be skipped and arrive at their
            // defaults.
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 5:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Wire fields are 2 id, 3 name, 4 hops and 5 flag, but the constructor takes (id,
                // hops, name, flag). So secondString is passed third.
                return new NearbyNode(firstString, firstInt, secondString, flag);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // The nested ConnectionConfigParcel is read with its own CREATOR. The
                            // result goes to NodeRefRecord along with the field-2 int.
                            connectionConfigParcel = (ConnectionConfigParcel) SafeParcelReader.createParcelable(parcel, header, ConnectionConfigParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NodeRefRecord(firstInt, connectionConfigParcel);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            // Field 4 is read as a 64-bit value and stays 0 if absent.
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two strings (fields 2 and 3) come before the long, matching wire order. Type
                // 26 reads lists of this record through StringLongRecord.CREATOR.
                return new StringLongRecord(firstString, secondString, longValue);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same int-at-2, string-at-3 layout as types 0, 5 and 9, built into
                // IntStringRecordB.
                return new IntStringRecordB(firstInt, firstString);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            uriBundle = (UriBundle) SafeParcelReader.createParcelable(parcel, header, UriBundle.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same layout as type 4, but the record built is UserRecordB.
                return new UserRecordB(firstInt, uriBundle);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // With only one known field, an if replaces the switch. Any id other than 2 is
                    // skipped, so the result is the same as a one-case switch.
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntOnlyRecord(firstInt);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The single string is at field 1. Any other id is skipped, and a parcel
                    // without field 1 yields a record holding null.
                    if ((char) header != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        firstString = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringOnlyRecord(firstString);
            }
            // Field ids 1, 2 and 3 match type 10 exactly. Only the chosen type decides between
            // BytesRecordA and IntBytesRecord.
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            byteArray = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntBytesRecord(firstInt, secondInt, byteArray);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            secondInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Both ints default to 0, so an absent field cannot be told apart from a written
                // zero.
                return new IntPairRecord(firstInt, secondInt);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        firstInt = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Same single-int-at-2 layout as type 21, built into IntOnlyRecordB.
                return new IntOnlyRecordB(firstInt);
            }
            // Wire order is int, long, then list. The constructor below takes the list before the
            // long.
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            longValue = SafeParcelReader.readLong(parcel, header);
                            break;
                        case 4:
                            // Each element is decoded by StringLongRecord.CREATOR, whose elements
                            // follow the strings-then-long layout of type 18.
                            arrayList = SafeParcelReader.createTypedList(parcel, header, StringLongRecord.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ListLongRecord(firstInt, arrayList, longValue);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            // Byte fields are read with readByte and stay 0 when absent.
                            firstByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 3:
                            secondByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 4:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Both bytes (fields 2 and 3) come before the string (field 4) in the constructor,
                // as on the wire.
                return new ByteStringRecord(firstByte, secondByte, firstString);
            }
            // Twelve fields from ids 2 to 13. Ids 2 to 8 are an int and six strings, 9 to 12 are
            // four bytes, and 13 is a final string.
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            firstInt = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            fourthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            fifthString = SafeParcelReader.createString(parcel, header);
                            break;
                        // These char literals are plain ids. '\b' is 8, '\t' 9, '\n' 10, '\f' 12
                        // and '\r' 13, while 11 is written as a number because it has no named
                        // escape. Together they fill the run 8 to 13 without gaps.
                        case '\b':
                            sixthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\t':
                            firstByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\n':
                            secondByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            thirdByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\f':
                            fourthByte = SafeParcelReader.readByte(parcel, header);
                            break;
                        case '\r':
                            seventhString = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the int, six strings (ids 3 to 8), the four bytes (ids 9
                // to 12), and then the id-13 string last, even though that string follows the
                // bytes on the wire.
                return new MultiFieldRecord(firstInt, firstString, secondString, thirdString, fourthString, fifthString, sixthString, firstByte, secondByte, thirdByte, fourthByte, seventhString);
            }
            // Reached for every type outside 0 to 28, negative values included. It builds
            // MixedFieldRecord, the same class newArray falls back to.
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            // The nested record is read through NamedIntRecord.CREATOR, which
                            // decodes the type-12 layout: a string at 1 and ints at 2 and 3.
                            namedIntRecord = (NamedIntRecord) SafeParcelReader.createParcelable(parcel, header, NamedIntRecord.CREATOR);
                            break;
                        case 4:
                            thirdString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            fourthString = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // Read as a boxed Float, so a field that never appears leaves
                            // floatValue null rather than 0.0f.
                            floatValue = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        case 7:
                            // ExtraParcel has its own CREATOR and is decoded in place from field
                            // 7.
                            extraParcel = (ExtraParcel) SafeParcelReader.createParcelable(parcel, header, ExtraParcel.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow wire ids 1 to 7 in order.
                return new MixedFieldRecord(firstString, secondString, namedIntRecord, thirdString, fourthString, floatValue, extraParcel);
            }
        }
    }

    /**
     * Builds an empty array of the record class for this creator's type. It keeps the same mapping
     * as createFromParcel, including the default, so arrays and single reads agree for any type
     * value.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new IntStringRecord[i];
            case 1:
                return new ConnectionConfigRecord[i];
            case 2:
                return new ConnectionConfigArrayRecord[i];
            case 3:
                return new ListRecordA[i];
            case 4:
                return new UserRecord[i];
            case 5:
                return new StringRecordB[i];
            case 6:
                return new ListRecordB[i];
            case 7:
                return new FileDescriptorRecord[i];
            case 8:
                return new NodeRecord[i];
            case 9:
                return new StringRecordC[i];
            case 10:
                return new BytesRecordA[i];
            case 11:
                return new BooleanRecord[i];
            case 12:
                return new NamedIntRecord[i];
            case 13:
                return new IntentFilterRecord[i];
            case 14:
                return new StringBytesRecord[i];
            case 15:
                return new DataHolderRecord[i];
            case 16:
                return new NearbyNode[i];
            case 17:
                return new NodeRefRecord[i];
            case 18:
                return new StringLongRecord[i];
            case 19:
                return new IntStringRecordB[i];
            case 20:
                return new UserRecordB[i];
            case 21:
                return new IntOnlyRecord[i];
            case 22:
                return new StringOnlyRecord[i];
            case 23:
                return new IntBytesRecord[i];
            case 24:
                return new IntPairRecord[i];
            case 25:
                return new IntOnlyRecordB[i];
            case 26:
                return new ListLongRecord[i];
            case 27:
                return new ByteStringRecord[i];
            case 28:
                return new MultiFieldRecord[i];
            default:
                // Every type outside 0 to 28 maps here, matching the default branch of
                // createFromParcel.
                return new MixedFieldRecord[i];
        }
    }
}
