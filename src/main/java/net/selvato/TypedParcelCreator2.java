/*
 * One Parcelable.Creator shared by many parcelable types: the type number fixed at construction
 * picks what createFromParcel builds and what newArray allocates, with 0 through 17 each having
 * their own branch and any other number falling to NodeName. Most branches read a safe-parcel
 * object: they read a header that yields the end position, loop reading one field header at a
 * time, dispatch on its low 16 bits as the field id, skip unknown ids and finish with
 * checkNoOverread. Branches 8, 9, 13, 14 and 15 hand the Parcel to the target's own constructor,
 * and 10 to 12 read plain Parcel values in a fixed order.
 */
package net.selvato;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.ConnectionConfiguration;

import java.util.ArrayList;

import ads.util.SafeParcelReader;
import wear.ConnectionFilters;
import wear.FilterItem;
import feature.FeatureItem;
import action.ParcelableAction;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.Month;
import content.ContentItem;
import point.PointItem;
import node.NodeInfo;
import node.NodeName;
import node.NotificationData;

public final class TypedParcelCreator2 implements Parcelable.Creator {
    // Selects which parcelable type this creator builds.
    public final int type;

    /**
     * The type number is set once here, so createFromParcel and newArray, which switch on it
     * separately, agree for any one instance.
     */
    public TypedParcelCreator2(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // bArr, uri, arrayList and i2 are declared once for all branches; since one call runs only
        // one branch, each branch starts with them null or 0 and keeps those values for fields
        // that never appear.
        int type = this.type;
        byte[] bArr = null;
        Uri uri = null;
        ArrayList arrayList = null;
        int i2 = 0;
        // Every branch returns, so control never falls through into the next case.
        switch (type) {
            case 0:
                // The value returned is used as the end position of this object; the loop stops
                // once dataPosition reaches it.
                int readObjectHeader = SafeParcelReader.readObjectHeader(parcel);
                NamedIntRecord namedIntRecord = null;
                while (parcel.dataPosition() < readObjectHeader) {
                    // Each field starts with a header int; the cast to char keeps its low 16 bits
                    // as the field id, e.g. a header of 0x00080002 yields id 2, and the full
                    // header is passed on to the read call.
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        i2 = SafeParcelReader.readInt(parcel, readInt);
                    } else if (c == 2) {
                        // Id 2 holds a list of MixedFieldRecord items read with that type's
                        // CREATOR.
                        arrayList = SafeParcelReader.readTypedList(parcel, readInt, MixedFieldRecord.CREATOR);
                    } else if (c != 3) {
                        // Unknown ids are skipped rather than rejected, so data carrying extra
                        // fields still parses.
                        SafeParcelReader.skipUnknownField(parcel, readInt);
                    } else {
                        // The record at id 3 is read with NamedIntRecord.CREATOR and stays null
                        // when that id never appears.
                        namedIntRecord = (NamedIntRecord) SafeParcelReader.readParcelable(parcel, readInt, NamedIntRecord.CREATOR);
                    }
                }
                // ItemListParcel receives i2 = 0, a null list and a null record for any of ids 1
                // to 3 that did not appear.
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader);
                return new ItemListParcel(i2, arrayList, namedIntRecord);
            case 1:
                // Mirror of ExtraParcel.writeToParcel: id 1 is the boolean and id 2 the string
                // list, and the constructor takes the list first.
                int readObjectHeader2 = SafeParcelReader.readObjectHeader(parcel);
                boolean z = false;
                while (parcel.dataPosition() < readObjectHeader2) {
                    int readInt2 = parcel.readInt();
                    char c2 = (char) readInt2;
                    if (c2 == 1) {
                        z = SafeParcelReader.readBoolean(parcel, readInt2);
                    } else if (c2 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt2);
                    } else {
                        arrayList = SafeParcelReader.readStringList(parcel, readInt2);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader2);
                return new ExtraParcel(arrayList, z);
            case 2:
                // Id 1 gives the int and id 2 the boolean for FileResponseParcel; they default to
                // 0 and false.
                int readObjectHeader3 = SafeParcelReader.readObjectHeader(parcel);
                boolean z2 = false;
                while (parcel.dataPosition() < readObjectHeader3) {
                    int readInt3 = parcel.readInt();
                    char c3 = (char) readInt3;
                    if (c3 == 1) {
                        i2 = SafeParcelReader.readInt(parcel, readInt3);
                    } else if (c3 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt3);
                    } else {
                        z2 = SafeParcelReader.readBoolean(parcel, readInt3);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader3);
                return new FileResponseParcel(i2, z2);
            case 3:
                // Four int fields with ids 1 to 4 map in order to the four AppTheme arguments,
                // each 0 when absent.
                int readObjectHeader4 = SafeParcelReader.readObjectHeader(parcel);
                int i3 = 0;
                int i4 = 0;
                int i5 = 0;
                while (parcel.dataPosition() < readObjectHeader4) {
                    int readInt4 = parcel.readInt();
                    char c4 = (char) readInt4;
                    if (c4 == 1) {
                        i2 = SafeParcelReader.readInt(parcel, readInt4);
                    } else if (c4 == 2) {
                        i3 = SafeParcelReader.readInt(parcel, readInt4);
                    } else if (c4 == 3) {
                        i4 = SafeParcelReader.readInt(parcel, readInt4);
                    } else if (c4 != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readInt4);
                    } else {
                        i5 = SafeParcelReader.readInt(parcel, readInt4);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader4);
                return new AppTheme(i2, i3, i4, i5);
            case 4:
                // Asset fields use ids 2 to 5 (bytes, string, file descriptor, Uri); a field with
                // id 1 would go to skipUnknownField.
                int readObjectHeader5 = SafeParcelReader.readObjectHeader(parcel);
                String str2 = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                Uri uri2 = null;
                while (parcel.dataPosition() < readObjectHeader5) {
                    int readInt5 = parcel.readInt();
                    char c5 = (char) readInt5;
                    if (c5 == 2) {
                        // A byte array at id 2 is stored in the shared bArr, which stays null
                        // otherwise.
                        bArr = SafeParcelReader.readByteArray(parcel, readInt5);
                    } else if (c5 == 3) {
                        str2 = SafeParcelReader.readString(parcel, readInt5);
                    } else if (c5 == 4) {
                        parcelFileDescriptor = (ParcelFileDescriptor) SafeParcelReader.readParcelable(parcel, readInt5, ParcelFileDescriptor.CREATOR);
                    } else if (c5 != 5) {
                        SafeParcelReader.skipUnknownField(parcel, readInt5);
                    } else {
                        // The Uri at id 5 is read with Uri.CREATOR, just as the descriptor at id 4
                        // uses ParcelFileDescriptor.CREATOR.
                        uri2 = (Uri) SafeParcelReader.readParcelable(parcel, readInt5, Uri.CREATOR);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader5);
                return new Asset(bArr, str2, parcelFileDescriptor, uri2);
            case 5:
                // ConnectionConfiguration reads ids 2 to 16, each into its own local.
                int readObjectHeader6 = SafeParcelReader.readObjectHeader(parcel);
                String str3 = null;
                String str4 = null;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                ArrayList arrayList2 = null;
                ConnectionFilters connectionFilters = null;
                int i6 = 0;
                int i7 = 0;
                boolean z3 = false;
                boolean z4 = false;
                boolean z5 = false;
                int i8 = 0;
                boolean z6 = false;
                // Starts true, unlike every other flag here, so a parcel without id 15 yields true
                // for that argument.
                boolean z7 = true;
                while (parcel.dataPosition() < readObjectHeader6) {
                    int readInt6 = parcel.readInt();
                    // The switch uses the same low-16-bit id as the char comparisons in the other
                    // branches.
                    switch ((char) readInt6) {
                        case 2:
                            str3 = SafeParcelReader.readString(parcel, readInt6);
                            break;
                        case 3:
                            str4 = SafeParcelReader.readString(parcel, readInt6);
                            break;
                        case 4:
                            i6 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case 5:
                            i7 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case 6:
                            z3 = SafeParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 7:
                            z4 = SafeParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 8:
                            str5 = SafeParcelReader.readString(parcel, readInt6);
                            break;
                        case 9:
                            z5 = SafeParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 10:
                            str6 = SafeParcelReader.readString(parcel, readInt6);
                            break;
                        case 11:
                            str7 = SafeParcelReader.readString(parcel, readInt6);
                            break;
                        case 12:
                            i8 = SafeParcelReader.readInt(parcel, readInt6);
                            break;
                        case 13:
                            arrayList2 = SafeParcelReader.readStringList(parcel, readInt6);
                            break;
                        case 14:
                            z6 = SafeParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 15:
                            z7 = SafeParcelReader.readBoolean(parcel, readInt6);
                            break;
                        case 16:
                            connectionFilters = (ConnectionFilters) SafeParcelReader.readParcelable(parcel, readInt6, ConnectionFilters.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt6);
                            break;
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader6);
                // Argument order follows the field ids 2 to 16 one by one, so adding a field means
                // placing it both in the switch and in this call.
                return new ConnectionConfiguration(str3, str4, i6, i7, z3, z4, str5, z5, str6, str7, i8, arrayList2, z6, z7, connectionFilters);
            case 6:
                // ConnectionFilters takes a FilterItem list from id 1, kept in the shared
                // arrayList, and two string lists from ids 2 and 3.
                int readObjectHeader7 = SafeParcelReader.readObjectHeader(parcel);
                ArrayList arrayList3 = null;
                ArrayList arrayList4 = null;
                while (parcel.dataPosition() < readObjectHeader7) {
                    int readInt7 = parcel.readInt();
                    char c6 = (char) readInt7;
                    if (c6 == 1) {
                        arrayList = SafeParcelReader.readTypedList(parcel, readInt7, FilterItem.CREATOR);
                    } else if (c6 == 2) {
                        arrayList3 = SafeParcelReader.readStringList(parcel, readInt7);
                    } else if (c6 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt7);
                    } else {
                        arrayList4 = SafeParcelReader.readStringList(parcel, readInt7);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader7);
                return new ConnectionFilters(arrayList, arrayList3, arrayList4);
            case 7:
                // FilterItem is built from a Uri at id 1 and an int at id 2, using the shared uri
                // and i2 locals.
                int readObjectHeader8 = SafeParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < readObjectHeader8) {
                    int readInt8 = parcel.readInt();
                    char c7 = (char) readInt8;
                    if (c7 == 1) {
                        uri = (Uri) SafeParcelReader.readParcelable(parcel, readInt8, Uri.CREATOR);
                    } else if (c7 != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt8);
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readInt8);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader8);
                return new FilterItem(uri, i2);
            case 8:
                // Here and in branches 9, 13, 14 and 15 the target type reads the Parcel itself,
                // so the read order lives in its constructor.
                return new FeatureItem(parcel);
            case 9:
                return new ParcelableAction(parcel);
            case 10:
                // The three Months are read as start, end, open, then the validator and an int,
                // but the constructor takes the validator before the open month; the writing side
                // must follow this read order, not the constructor order.
                Month startMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month endMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                Month openMonth = (Month) parcel.readParcelable(Month.class.getClassLoader());
                com.google.android.material.datepicker.b_2 dateValidator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                // The trailing int is read last and passed as the last constructor argument.
                int readInt9 = parcel.readInt();
                return new CalendarConstraints(startMonth, endMonth, dateValidator, openMonth, readInt9);
            case 11:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 12:
                // Java evaluates arguments left to right, so the first int read becomes
                // Month.create's first argument and the second int its second.
                return Month.create(parcel.readInt(), parcel.readInt());
            case 13:
                return new ContentItem(parcel);
            case 14:
                return new PointItem(parcel);
            case 15:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 16:
                // NotificationData fields: ids 1 and 2 are strings, 3 an int, 4 a long, 5 a
                // Bundle, 6 a Uri, in the same order as the constructor arguments; absent ones
                // stay null or 0.
                int readObjectHeader9 = SafeParcelReader.readObjectHeader(parcel);
                long j = 0;
                String str8 = null;
                String str9 = null;
                Bundle bundle = null;
                Uri uri3 = null;
                while (parcel.dataPosition() < readObjectHeader9) {
                    int readInt10 = parcel.readInt();
                    switch ((char) readInt10) {
                        case 1:
                            str8 = SafeParcelReader.readString(parcel, readInt10);
                            break;
                        case 2:
                            str9 = SafeParcelReader.readString(parcel, readInt10);
                            break;
                        case 3:
                            i2 = SafeParcelReader.readInt(parcel, readInt10);
                            break;
                        case 4:
                            j = SafeParcelReader.readLong(parcel, readInt10);
                            break;
                        case 5:
                            // The Bundle at id 5 goes through readBundle, not readParcelable.
                            bundle = SafeParcelReader.readBundle(parcel, readInt10);
                            break;
                        case 6:
                            uri3 = (Uri) SafeParcelReader.readParcelable(parcel, readInt10, Uri.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readInt10);
                            break;
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader9);
                return new NotificationData(str8, str9, i2, j, bundle, uri3);
            case 17:
                // NodeInfo takes two Uris, id 1 in the shared uri and id 2 in uri4, plus a
                // NodeName list from id 3.
                int readObjectHeader10 = SafeParcelReader.readObjectHeader(parcel);
                Uri uri4 = null;
                ArrayList arrayList5 = null;
                while (parcel.dataPosition() < readObjectHeader10) {
                    int readInt11 = parcel.readInt();
                    char c8 = (char) readInt11;
                    if (c8 == 1) {
                        uri = (Uri) SafeParcelReader.readParcelable(parcel, readInt11, Uri.CREATOR);
                    } else if (c8 == 2) {
                        uri4 = (Uri) SafeParcelReader.readParcelable(parcel, readInt11, Uri.CREATOR);
                    } else if (c8 != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readInt11);
                    } else {
                        // Items at id 3 are read with NodeName.CREATOR into a typed list.
                        arrayList5 = SafeParcelReader.readTypedList(parcel, readInt11, NodeName.CREATOR);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader10);
                return new NodeInfo(uri, uri4, arrayList5);
            default:
                // Every type outside 0 to 17 lands here and decodes a NodeName from a single
                // string at id 2.
                int readObjectHeader11 = SafeParcelReader.readObjectHeader(parcel);
                String str10 = null;
                while (parcel.dataPosition() < readObjectHeader11) {
                    int readInt12 = parcel.readInt();
                    // Masking with 65535 keeps the same low 16 bits the char casts keep elsewhere;
                    // e.g. 0x00100002 & 65535 is 2.
                    if ((65535 & readInt12) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readInt12);
                    } else {
                        // If id 2 appears twice, the later string overwrites the earlier one, as
                        // happens for a repeated id in every loop here.
                        str10 = SafeParcelReader.readString(parcel, readInt12);
                    }
                }
                SafeParcelReader.checkNoOverread(parcel, readObjectHeader11);
                return new NodeName(str10);
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel returns for
     * the same type number, so the two switches must be changed together.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new ItemListParcel[i];
            case 1:
                return new ExtraParcel[i];
            case 2:
                return new FileResponseParcel[i];
            case 3:
                return new AppTheme[i];
            case 4:
                return new Asset[i];
            case 5:
                return new ConnectionConfiguration[i];
            case 6:
                return new ConnectionFilters[i];
            case 7:
                return new FilterItem[i];
            case 8:
                return new FeatureItem[i];
            case 9:
                return new ParcelableAction[i];
            case 10:
                return new CalendarConstraints[i];
            case 11:
                return new com.google.android.material.datepicker.d_2[i];
            case 12:
                return new Month[i];
            case 13:
                return new ContentItem[i];
            case 14:
                return new PointItem[i];
            case 15:
                return new com.google.android.material.timepicker.g_2[i];
            case 16:
                return new NotificationData[i];
            case 17:
                return new NodeInfo[i];
            default:
                // The default again covers every type outside 0 to 17, matching the NodeName
                // branch of createFromParcel.
                return new NodeName[i];
        }
    }
}
