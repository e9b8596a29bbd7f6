package app.parcel2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.wearable.AppTheme;
import com.google.android.gms.wearable.internal.DataItemAssetParcelable;

import app.account.AccountParcel;
import app.account.MediaItemRef;
import safeparcel.SafeParcelReader;
import net.selvato.BooleanValue;
import net.selvato.ByteBlob;
import net.selvato.CodedString;
import net.selvato.ConnectionConfigParcel;
import net.selvato.DescriptorHolderA;
import net.selvato.DescriptorHolderB;
import net.selvato.EntityRef;
import net.selvato.FlagSet;
import net.selvato.FlaggedInt;
import net.selvato.FlaggedIntB;
import net.selvato.FlaggedIntC;
import net.selvato.FlaggedPair;
import net.selvato.IntList;
import net.selvato.IntPair;
import net.selvato.IntWrapperA;
import net.selvato.IntWrapperB;
import net.selvato.IntWrapperC;
import net.selvato.ItemBatch;
import net.selvato.NamedList;
import net.selvato.NamedListItem;
import net.selvato.ThemedInt;
import net.selvato.UriBundle;
import payload.BoundedPayload;
import payload.IntentRequest;
import payload.TextListHolder;
import payload.TypedPayload;

import java.util.ArrayList;

/**
 * Shared creator for several safe-parcelable types; the type it reads and
 * allocates is chosen by the value passed to the constructor.
 */
public final class MultiTypeCreator
implements Parcelable.Creator {
    public final int type;

    public MultiTypeCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int creatorType = this.type;
        long longValue = 0L;
        NamedList namedList = null;
        AppTheme appTheme = null;
        ArrayList<NamedList> namedLists = null;
        byte[] bytes = null;
        Uri uri = null;
        ConnectionConfigParcel connectionConfigParcel = null;
        ya.b_2 connectionResult = null;
        MediaItemRef mediaItemRef = null;
        Intent intent = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        String text = null;
        int intValue = 0;
        switch (creatorType) {
            case 0: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField5 = 0L;
                String textField2 = null;
                ConfigValue configValue = null;
                String textField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                longField5 = SafeParcelReader.readLong(parcel, header);
                                continue;
                            }
                            textField4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        configValue = (ConfigValue)SafeParcelReader.createParcelable(parcel, header, ConfigValue.CREATOR);
                        continue;
                    }
                    textField2 = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConfigEntry(textField2, configValue, textField4, longField5);
            }
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            intValue = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        longValue = SafeParcelReader.readLong(parcel, header);
                        continue;
                    }
                    text = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimedValue(intValue, longValue, text);
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String textField25 = "";
                String textField26 = "";
                String textField31 = "";
                String textField36 = "";
                long longField6 = 0L;
                long longField7 = 0L;
                long longField13 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                String textField2 = null;
                String textField3 = null;
                String textField4 = null;
                String textField5 = null;
                String textField8 = null;
                String textField12 = null;
                String textField19 = null;
                Boolean flagField21 = null;
                ArrayList<String> listField23 = null;
                String textField24 = null;
                String textField27 = null;
                String textField35 = null;
                long longField11 = -2147483648L;
                boolean flagField9 = true;
                boolean flagField10 = false;
                int intField15 = 0;
                boolean flagField16 = true;
                boolean flagField18 = false;
                boolean flagField28 = false;
                int intField30 = 100;
                int intField32 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0002': {
                            textField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            textField3 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            textField4 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            textField5 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            longField6 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            longField7 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\b': {
                            textField8 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\t': {
                            flagField9 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\n': {
                            flagField10 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u000b': {
                            longField11 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\f': {
                            textField12 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\r': {
                            longField13 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u000e': {
                            longField14 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u000f': {
                            intField15 = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0010': {
                            flagField16 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0012': {
                            flagField18 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0013': {
                            textField19 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0015': {
                            // nullable Boolean: a zero size means the value was written as null
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                flagField21 = null;
                                break;
                            }
                            SafeParcelReader.Z(parcel, size, 4);
                            flagField21 = parcel.readInt() != 0;
                            break;
                        }
                        case '\u0016': {
                            longField22 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0017': {
                            listField23 = SafeParcelReader.createStringList(parcel, header);
                            break;
                        }
                        case '\u0018': {
                            textField24 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0019': {
                            textField25 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u001a': {
                            textField26 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u001b': {
                            textField27 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u001c': {
                            flagField28 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u001d': {
                            longField29 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u001e': {
                            intField30 = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u001f': {
                            textField31 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case ' ': {
                            intField32 = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\"': {
                            longField34 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '#': {
                            textField35 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '$': {
                            textField36 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ExtendedRecord(textField2, textField3, textField4, textField5, longField6, longField7, textField8, flagField9, flagField10, longField11, textField12, longField13, longField14, intField15, flagField16, flagField18, textField19, flagField21, longField22, listField23,
                        textField24, textField25, textField26, textField27, flagField28, longField29, intField30, textField31, intField32, longField34, textField35, textField36);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                long longField3 = 0L;
                String textField2 = null;
                Long longField4 = null;
                Float floatField5 = null;
                String textField6 = null;
                String textField7 = null;
                Double doubleField8 = null;
                int intField1 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            textField2 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            longField3 = SafeParcelReader.readLong(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            // nullable Long: a zero size means the value was written as null
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                longField4 = null;
                                break;
                            }
                            SafeParcelReader.Z(parcel, size, 8);
                            longField4 = parcel.readLong();
                            break;
                        }
                        case '\u0005': {
                            floatField5 = SafeParcelReader.readFloatObject(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            textField6 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\u0007': {
                            textField7 = SafeParcelReader.createString(parcel, header);
                            break;
                        }
                        case '\b': {
                            // nullable Double: a zero size means the value was written as null
                            int size = SafeParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                doubleField8 = null;
                                break;
                            }
                            SafeParcelReader.Z(parcel, size, 8);
                            doubleField8 = parcel.readDouble();
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NumericRecord(intField1, textField2, longField3, longField4, floatField5, textField6, textField7, doubleField8);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField2 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            intent = (Intent)SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            continue;
                        }
                        intField2 = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntentRequest(intValue, intField2, intent);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<String> listField1 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        text = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    listField1 = SafeParcelReader.createStringList(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TextListHolder(text, listField1);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        mediaItemRef = (MediaItemRef)SafeParcelReader.createParcelable(parcel, header, MediaItemRef.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TypedPayload(intValue, mediaItemRef);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AccountParcel accountParcel = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            accountParcel = (AccountParcel)SafeParcelReader.createParcelable(parcel, header, AccountParcel.CREATOR);
                            continue;
                        }
                        connectionResult = (ya.b_2)SafeParcelReader.createParcelable(parcel, header, ya.b_2.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BoundedPayload(intValue, connectionResult, accountParcel);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<NamedListItem> listField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        listField3 = SafeParcelReader.createTypedList(parcel, header, NamedListItem.CREATOR);
                        continue;
                    }
                    text = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedList(text, listField3);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField4 = 0;
                int intField5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    SafeParcelReader.skipUnknownField(parcel, header);
                                    continue;
                                }
                                intField5 = SafeParcelReader.readInt(parcel, header);
                                continue;
                            }
                            intField4 = SafeParcelReader.readInt(parcel, header);
                            continue;
                        }
                        intValue = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    connectionConfigParcel = (ConnectionConfigParcel)SafeParcelReader.createParcelable(parcel, header, ConnectionConfigParcel.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ItemBatch(connectionConfigParcel, intValue, intField4, intField5);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String textField3 = null;
                String textField4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            textField4 = SafeParcelReader.createString(parcel, header);
                            continue;
                        }
                        textField3 = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    text = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionConfigParcel(text, textField3, textField4);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        intValue = SafeParcelReader.readBoolean(parcel, header) ? 1 : 0;
                        continue;
                    }
                    text = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanValue(text, intValue != 0);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntWrapperA(intValue);
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntWrapperB(intValue);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntWrapperC(intValue);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        text = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CodedString(intValue, text);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList<BooleanValue> listField6 = null;
                int intField1 = 0;
                boolean flagField2 = false;
                boolean flagField3 = false;
                boolean flagField4 = false;
                boolean flagField5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char)header) {
                        case '\u0001': {
                            intField1 = SafeParcelReader.readInt(parcel, header);
                            break;
                        }
                        case '\u0002': {
                            flagField2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0003': {
                            flagField3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0004': {
                            flagField4 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0005': {
                            flagField5 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        }
                        case '\u0006': {
                            listField6 = SafeParcelReader.createTypedList(parcel, header, BooleanValue.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagSet(intField1, flagField2, flagField3, flagField4, flagField5, listField6);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String textField3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        textField3 = SafeParcelReader.createString(parcel, header);
                        continue;
                    }
                    text = SafeParcelReader.createString(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DataItemAssetParcelable(text, textField3);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                byte[] bytesField5 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0004') {
                            if (c != '\u0005') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            bytesField5 = SafeParcelReader.createByteArray(parcel, header);
                            continue;
                        }
                        bundle = SafeParcelReader.createBundle(parcel, header);
                        continue;
                    }
                    uri = (Uri)SafeParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new UriBundle(uri, bundle, bytesField5);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int intField3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        intField3 = SafeParcelReader.readInt(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntPair(intValue, intField3);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char)header != '\u0001') {
                        SafeParcelReader.skipUnknownField(parcel, header);
                        continue;
                    }
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteBlob(bytes);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        namedLists = SafeParcelReader.createTypedList(parcel, header, NamedList.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntList(intValue, namedLists);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        appTheme = (AppTheme)SafeParcelReader.createParcelable(parcel, header, AppTheme.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ThemedInt(intValue, appTheme);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flagField2 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        flagField2 = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlaggedInt(intValue, flagField2);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        namedList = (NamedList)SafeParcelReader.createParcelable(parcel, header, NamedList.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EntityRef(intValue, namedList);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        parcelFileDescriptor = (ParcelFileDescriptor)SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DescriptorHolderA(intValue, parcelFileDescriptor);
            }
            case 26: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        parcelFileDescriptor = (ParcelFileDescriptor)SafeParcelReader.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DescriptorHolderB(intValue, parcelFileDescriptor);
            }
            case 27: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        flagField3 = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlaggedIntB(intValue, flagField3);
            }
            case 28: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flagField3 = false;
                boolean flagField4 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                SafeParcelReader.skipUnknownField(parcel, header);
                                continue;
                            }
                            flagField4 = SafeParcelReader.readBoolean(parcel, header);
                            continue;
                        }
                        flagField3 = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlaggedPair(intValue, flagField3, flagField4);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flagField3 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char)header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            SafeParcelReader.skipUnknownField(parcel, header);
                            continue;
                        }
                        flagField3 = SafeParcelReader.readBoolean(parcel, header);
                        continue;
                    }
                    intValue = SafeParcelReader.readInt(parcel, header);
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlaggedIntC(intValue, flagField3);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0: {
                return new ConfigEntry[size];
            }
            case 1: {
                return new TimedValue[size];
            }
            case 2: {
                return new ExtendedRecord[size];
            }
            case 3: {
                return new NumericRecord[size];
            }
            case 4: {
                return new IntentRequest[size];
            }
            case 5: {
                return new TextListHolder[size];
            }
            case 6: {
                return new TypedPayload[size];
            }
            case 7: {
                return new BoundedPayload[size];
            }
            case 8: {
                return new NamedList[size];
            }
            case 9: {
                return new ItemBatch[size];
            }
            case 10: {
                return new ConnectionConfigParcel[size];
            }
            case 11: {
                return new BooleanValue[size];
            }
            case 12: {
                return new IntWrapperA[size];
            }
            case 13: {
                return new IntWrapperB[size];
            }
            case 14: {
                return new IntWrapperC[size];
            }
            case 15: {
                return new CodedString[size];
            }
            case 16: {
                return new FlagSet[size];
            }
            case 17: {
                return new DataItemAssetParcelable[size];
            }
            case 18: {
                return new UriBundle[size];
            }
            case 19: {
                return new IntPair[size];
            }
            case 20: {
                return new ByteBlob[size];
            }
            case 21: {
                return new IntList[size];
            }
            case 22: {
                return new ThemedInt[size];
            }
            case 23: {
                return new FlaggedInt[size];
            }
            case 24: {
                return new EntityRef[size];
            }
            case 25: {
                return new DescriptorHolderA[size];
            }
            case 26: {
                return new DescriptorHolderB[size];
            }
            case 27: {
                return new FlaggedIntB[size];
            }
            case 28: {
                return new FlaggedPair[size];
            }
            default: {
                return new FlaggedIntC[size];
            }
        }
    }
}
