/*
 * Function object with two behaviours chosen by kind. Kind 0 handles a back-stack entry by setting
 * a flag and navigating; every other kind fills a share Intent with files. The untyped fields are
 * cast differently per kind. In kind 0, items is the flag, mimeType the NavController, subject the
 * destination and source the Bundle.
 */
package app.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;
import app.export.CsvFormatter;
import app.function.UnaryFunction;
import app.lambda.FlagHolder;
import app.lambda.LambdaBase;
import app.media.MediaFileManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ShareIntentLambda extends LambdaBase<Object> implements UnaryFunction {
    public final Object items;
    public final int kind;
    public final Object mimeType;
    public final Object source;
    public final Object subject;

    public ShareIntentLambda(Object items, Object mimeType, Object subject, Object source, int kind) {
        super(1);
        this.kind = kind;
        this.items = items;
        this.mimeType = mimeType;
        this.subject = subject;
        this.source = source;
    }

    @Override // app.function.UnaryFunction
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.source;
        Object obj3 = this.mimeType;
        Object obj4 = this.subject;
        Object obj5 = this.items;
        Unit kotlin2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Unlike BackStackPopAction, this navigation always passes an empty list of
                // entries.
                NavigationBackStackEntry entry = (NavigationBackStackEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                ((FlagHolder) obj5).value = true;
                ((NavController) obj3).navigate((NavigationDestination) obj4, (Bundle) obj2, entry, EmptyList.INSTANCE);
                return kotlin2;
            default:
                Intent createIntent = (Intent) obj;
                Intrinsics.checkNotNullParameter(createIntent, "$this$createIntent");
                List list = (List) obj5;
                // More than one file selects SEND_MULTIPLE with a list of stream URIs; one file or
                // none selects SEND with a single stream extra.
                createIntent.setAction(list.size() > 1 ? "android.intent.action.SEND_MULTIPLE" : "android.intent.action.SEND");
                createIntent.setType((String) obj3);
                createIntent.putExtra("android.intent.extra.SUBJECT", (String) obj4);
                if (list.size() > 1) {
                    List list2 = list;
                    CsvFormatter csvFormatter = (CsvFormatter) obj2;
                    ArrayList arrayList = new ArrayList();
                    for (Object obj6 : list2) {
                        // getFileUri returns either a Uri or a Result Failure. Failures and nulls
                        // are dropped, so three files with one failure yield two URIs.
                        Object fileUri = ((MediaFileManager) csvFormatter.fileManager).getFileUri((File) obj6);
                        if (fileUri instanceof Failure) {
                            fileUri = null;
                        }
                        if (((Uri) fileUri) != null) {
                            arrayList.add((Uri) fileUri);
                        }
                    }
                    createIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", new ArrayList<>(arrayList));
                } else {
                    // With an empty list there is no file, and the stream extra is still put,
                    // holding null.
                    File file = (File) CollectionsKt.firstOrNull(list);
                    Uri uri = null;
                    if (file != null) {
                        Object fileUri2 = ((MediaFileManager) ((CsvFormatter) obj2).fileManager).getFileUri(file);
                        // A failed lookup also leaves uri null, so the extra is present but holds
                        // null.
                        if (!(fileUri2 instanceof Failure)) {
                            uri = (Uri) fileUri2;
                        }
                    }
                    createIntent.putExtra("android.intent.extra.STREAM", uri);
                }
                return kotlin2;
        }
    }
}
