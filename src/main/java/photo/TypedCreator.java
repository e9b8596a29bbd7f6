package photo;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import app.appinfo.AppInfo;
import app.model.parcel.DataBundle;
import app.model.parcel.DataItem;
import app.model.parcel.DrawParameters;
import app.model.parcel.DrawResult;
import app.model.parcel.PhotoResult;
import app.model.parcel.CaptureMode;
import app.textselection.TextSelectionState;
import binder.BinderHolder;
import binder.BinderPair;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import app.drawable.DynamicData;
import app.drawable.DynamicDataItem;
import app.model.parcel.CaptureMode;
import app.drawable.DynamicItem;
import app.drawable.ItemAlignment;
import app.drawable.ItemEntry;
import app.drawable.PointF2D;
import app.drawable.ItemContent;
import app.drawable.StaticTextContent;
import app.drawable.TextContent;
import info.InfoRecord;
import status.StatusCode;
import status.StatusDetails;
import status.StatusMessage;
import status.StringPair;
import app.geom.DrawableTextMetrics;
import app.geom.DrawableTextParameters;
import app.geom.UIRotatedRect;
import app.geom.TextItem;
import app.geom.UISize;
import app.geom.DrawablePosition;
import app.geom.DrawableRectData;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

// One creator for many parcelable types, chosen by the type index
public final class TypedCreator implements android.os.Parcelable.Creator {
    public final int type;

    public TypedCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            default: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                String firstText = null;
                String secondText = null;
                StatusDetails nested = null;
                IBinder iBinder = null;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            firstText = SafeParcelReader.createString(parcel, fieldId);
                            break;
                        case 3:
                            secondText = SafeParcelReader.createString(parcel, fieldId);
                            break;
                        case 4:
                            nested = (StatusDetails) SafeParcelReader.createParcelable(parcel, fieldId, StatusDetails.CREATOR);
                            break;
                        case 5:
                            iBinder = SafeParcelReader.readIBinder(parcel, fieldId);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new StatusDetails(statusCode, firstText, secondText, nested, iBinder);
            }
            case 28: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                int secondCode = 0;
                String message = null;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, fieldId);
                            break;
                        case 2:
                            secondCode = SafeParcelReader.readInt(parcel, fieldId);
                            break;
                        case 3:
                            message = SafeParcelReader.createString(parcel, fieldId);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new StatusMessage(statusCode, secondCode, message);
            }
            case 27: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    if ((char) fieldId != '\u0002') {
                        SafeParcelReader.skipUnknownField(parcel, fieldId);
                    } else {
                        statusCode = SafeParcelReader.readInt(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new StatusCode(statusCode);
            }
            case 26: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                String str1 = null;
                String str2 = null;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            str1 = SafeParcelReader.createString(parcel, fieldId);
                            break;
                        case 2:
                            str2 = SafeParcelReader.createString(parcel, fieldId);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new StringPair(str1, str2);
            }
            case 25: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                IBinder iBinder2 = null;
                boolean z = false;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            z = SafeParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 2:
                            iBinder2 = SafeParcelReader.readIBinder(parcel, fieldId);
                            break;
                        case 3:
                            iBinder = SafeParcelReader.readIBinder(parcel, fieldId);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new BinderPair(z, iBinder2, iBinder);
            }
            case 24: {
                int parcelStart = SafeParcelReader.validateObjectHeader(parcel);
                IBinder iBinder = null;
                boolean z = false;
                while (parcel.dataPosition() < parcelStart) {
                    int fieldId = parcel.readInt();
                    switch ((char) fieldId) {
                        case 1:
                            z = SafeParcelReader.readBoolean(parcel, fieldId);
                            break;
                        case 2:
                            iBinder = SafeParcelReader.readIBinder(parcel, fieldId);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, fieldId);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, parcelStart);
                return new BinderHolder(z, iBinder);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int length = parcel.readInt();
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i != length; i++) {
                    arrayList.add(TextItem.CREATOR.createFromParcel(parcel));
                }
                int size = parcel.readInt();
                Set linkedHashSet = new LinkedHashSet(size);
                for (int i = 0; i != size; i++) {
                    linkedHashSet.add(Long.valueOf(parcel.readLong()));
                }
                boolean readBoolean = parcel.readInt() != 0;
                boolean readBoolean2 = parcel.readInt() != 0;
                boolean readBoolean3 = parcel.readInt() != 0;
                return new TextSelectionState(arrayList, linkedHashSet, readBoolean, readBoolean2, readBoolean3);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UISize(parcel.readFloat(), parcel.readFloat());
            }
            case 21: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new UIRotatedRect(UISize.CREATOR.createFromParcel(parcel), UISize.CREATOR.createFromParcel(parcel), DrawableRectData.CREATOR.createFromParcel(parcel));
            }
            case 20: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DrawableRectData(DrawablePosition.CREATOR.createFromParcel(parcel), DrawablePosition.CREATOR.createFromParcel(parcel), DrawablePosition.CREATOR.createFromParcel(parcel), DrawablePosition.CREATOR.createFromParcel(parcel), DrawablePosition.CREATOR.createFromParcel(parcel));
            }
            case 19: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DrawablePosition(parcel.readFloat(), parcel.readFloat());
            }
            case 18: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DrawableTextParameters(UISize.CREATOR.createFromParcel(parcel), UIRotatedRect.CREATOR.createFromParcel(parcel), UISize.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DrawableTextMetrics(parcel.readFloat(), parcel.readFloat(), DrawablePosition.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextItem(parcel.readLong(), parcel.readString(), parcel.readInt(), parcel.readInt(), DrawableTextMetrics.CREATOR.createFromParcel(parcel), DrawableTextMetrics.CREATOR.createFromParcel(parcel), DrawableTextParameters.CREATOR.createFromParcel(parcel), DrawableTextParameters.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readString(), parcel.readInt());
            }
            case 15: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PointF2D(parcel.readDouble(), parcel.readDouble());
            }
            case 14: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new StaticTextContent(parcel.readString());
            }
            case 13: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new TextContent(parcel.readString(), parcel.readInt() != 0);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                CaptureMode valueOf = CaptureMode.valueOf(parcel.readString());
                int length = parcel.readInt();
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i != length; i++) {
                    arrayList.add(DynamicDataItem.CREATOR.createFromParcel(parcel));
                }
                return new DynamicData(readString, valueOf, arrayList);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DynamicDataItem(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 10: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ItemAlignment(parcel.readDouble(), parcel.readDouble(), PointF2D.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ItemEntry(parcel.readLong(), (ItemContent)parcel.readParcelable(ItemEntry.class.getClassLoader()), parcel.readInt(), parcel.readInt(), ItemAlignment.CREATOR.createFromParcel(parcel), ItemAlignment.CREATOR.createFromParcel(parcel));
            }
            case 8: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long readLong = parcel.readLong();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                int length = parcel.readInt();
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i != length; i++) {
                    arrayList.add(ItemEntry.CREATOR.createFromParcel(parcel));
                }
                return new DynamicItem(readLong, readString, readString2, arrayList);
            }
            case 7: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PhotoResult((File)parcel.readSerializable(), parcel.readLong());
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DrawResult((File)parcel.readSerializable(), (File)parcel.readSerializable(), parcel.readInt() != 0 ? parcel.readLong() : null);
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                File file = (File)parcel.readSerializable();
                File file2 = (File)parcel.readSerializable();
                Long valueOf = parcel.readInt() != 0 ? parcel.readLong() : null;
                int length = parcel.readInt();
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i != length; i++) {
                    arrayList.add(DataItem.CREATOR.createFromParcel(parcel));
                }
                return new DrawParameters(parcel.readDouble(), file, file2, valueOf, arrayList);
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String readString = parcel.readString();
                CaptureMode valueOf = CaptureMode.valueOf(parcel.readString());
                int length = parcel.readInt();
                ArrayList arrayList = new ArrayList(length);
                for (int i = 0; i != length; i++) {
                    arrayList.add(DataItem.CREATOR.createFromParcel(parcel));
                }
                return new DataBundle(readString, valueOf, arrayList);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new DataItem(parcel.readString(), parcel.readString(), parcel.readString());
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new InfoRecord(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AppInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0 ? parcel.readDouble() : null, parcel.readString());
            }
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new Photo((File)parcel.readSerializable(), (Uri)parcel.readParcelable(Photo.class.getClassLoader()));
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            default: {
                return new StatusDetails[size];
            }
            case 28: {
                return new StatusMessage[size];
            }
            case 27: {
                return new StatusCode[size];
            }
            case 26: {
                return new StringPair[size];
            }
            case 25: {
                return new BinderPair[size];
            }
            case 24: {
                return new BinderHolder[size];
            }
            case 23: {
                return new TextSelectionState[size];
            }
            case 22: {
                return new UISize[size];
            }
            case 21: {
                return new UIRotatedRect[size];
            }
            case 20: {
                return new DrawableRectData[size];
            }
            case 19: {
                return new DrawablePosition[size];
            }
            case 18: {
                return new DrawableTextParameters[size];
            }
            case 17: {
                return new DrawableTextMetrics[size];
            }
            case 16: {
                return new TextItem[size];
            }
            case 15: {
                return new PointF2D[size];
            }
            case 14: {
                return new StaticTextContent[size];
            }
            case 13: {
                return new TextContent[size];
            }
            case 12: {
                return new DynamicData[size];
            }
            case 11: {
                return new DynamicDataItem[size];
            }
            case 10: {
                return new ItemAlignment[size];
            }
            case 9: {
                return new ItemEntry[size];
            }
            case 8: {
                return new DynamicItem[size];
            }
            case 7: {
                return new PhotoResult[size];
            }
            case 6: {
                return new DrawResult[size];
            }
            case 5: {
                return new DrawParameters[size];
            }
            case 4: {
                return new DataBundle[size];
            }
            case 3: {
                return new DataItem[size];
            }
            case 2: {
                return new InfoRecord[size];
            }
            case 1: {
                return new AppInfo[size];
            }
            case 0: {
                return new Photo[size];
            }
        }
    }
}
