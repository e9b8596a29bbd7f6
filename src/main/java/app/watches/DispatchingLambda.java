package app.watches;

import app.databuffer.DataBufferIterator;
import collections.CollectionRef;
import collections.ListHelpers;
import collections.ReadOnlyList;
import com.google.android.gms.internal.ads.w21;
import kotlin.Unit;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorHolder;
import disposables.Disposable;
import functions.AdCompletion;
import kotlin.jvm.functions.Function1;
import futures.CancelableFuture;
import json.JsonElement;
import jsontree.NodeCollector;
import kotlin.jvm.internal.Lambda;
import lambdas.NodeHolder;
import ranges.Match;
import common.Intrinsics;
import serialinternal.AnnotationsHolder;
import serialinternal.GeneratedDescriptor;
import serialization.DescriptorResult;
import text.StringHelpers;
import wearable.DataEventBuffer;
import wearable.DataRecord;

import java.util.ArrayList;

/**
 * One function class serving several behaviours picked by kind; target's type depends on kind, and
 * a wrong pairing fails with ClassCastException.
 */
public final class DispatchingLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 6 disposes target and kind 5 cancels the future without interrupting it; any other kind
     * goes to w21.y and then throws.
     */
    public final void handleError(Throwable error) {
        switch (kind) {
            case 6:
            {
                Disposable disposable = (Disposable) target;
                disposable.dispose();
                break;
            }
            case 5:
            {
                CancelableFuture cancelableFuture = (CancelableFuture) target;
                cancelableFuture.cancel(false);
                break;
            }
            default:
                w21.y(target);
                throw null;
        }
    }

    /**
     * Formats element i as "name: serialName"; kind 8 reads the holder's arrays and every other
     * kind uses a GeneratedDescriptor.
     */
    public final String formatEntry(int i) {
        switch (kind) {
            case 8:
            {
                DescriptorHolder broadcastHandle = (DescriptorHolder) target;
                return broadcastHandle.elementNames[i] + ": " + broadcastHandle.descriptors[i].serialName();
            }
            default:
            {
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) target;
                return generatedDescriptor.elementNames[i] + ": " + generatedDescriptor.getElementDescriptor(i).serialName();
            }
        }
    }

    /**
     * Kind 12 stores the node in the holder; otherwise it is added to the collector under the last
     * path segment.
     */
    public final void handleNode(JsonElement jsonElement) {
        switch (kind) {
            case 12:
            {
                NodeHolder boxedNodeHolder = (NodeHolder) target;
                boxedNodeHolder.node = jsonElement;
                break;
            }
            default:
            {
                NodeCollector nodeCollector = (NodeCollector) target;
                // ListHelpers.last throws if path is empty, so the collector must be inside a
                // named element.
                nodeCollector.addNode((String) ListHelpers.last(nodeCollector.path), jsonElement);
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit Unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 12:
                handleNode((JsonElement) obj);
                return Unit;
            case 11:
                handleNode((JsonElement) obj);
                return Unit;
            case 10:
                return formatEntry(((Number) obj).intValue());
            case 9:
            {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                AnnotationsHolder annotationsHolder = (AnnotationsHolder) target;
                ReadOnlyList list = annotationsHolder.annotations;
                builder.annotations = list;
                return Unit;
            }
            case 8:
                return formatEntry(((Number) obj).intValue());
            case 6:
            {
                handleError((Throwable) obj);
                return Unit;
            }
            case 5:
            {
                handleError((Throwable) obj);
                return Unit;
            }
            case 4:
            {
                Match match = (Match) obj;
                CharSequence myText = (CharSequence) target;
                return StringHelpers.findMatch(myText, match);
            }
            case 3:
            {
                AdCompletion adCompletion = (AdCompletion) target;
                return adCompletion.complete();
            }
            case 2:
            {
                String str = (String) obj;
                ArrayList arrayList = (ArrayList) target;
                arrayList.add(str);
                return Unit;
            }
            case 1:
            {
                CollectionRef collection = (CollectionRef) target;
                // Prints the collection itself as "(this Collection)" instead of recursing into
                // its own toString.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            }
            case 0:
            {
                // Forwards every data event in the buffer to onDataChanged, in buffer order.
                DataEventBuffer dataEventBuffer = (DataEventBuffer) obj;
                Intrinsics.checkNotNull(dataEventBuffer);
                WearConnectivity wearConnectivityClient = (WearConnectivity) target;
                DataBufferIterator targetCallback = new DataBufferIterator(dataEventBuffer);
                while (targetCallback.hasNext()) {
                    DataRecord dataEvent = (DataRecord) targetCallback.next();
                    Intrinsics.checkNotNull(dataEvent);
                    wearConnectivityClient.onDataChanged(dataEvent);
                }
                return Unit;
            }
            default:
            {
                DescriptorResult serialDescriptor = (DescriptorResult) target;
                return serialDescriptor;
            }
        }
    }
}
