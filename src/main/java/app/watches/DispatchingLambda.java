/*
 * One Function1 class that serves many unrelated callbacks, chosen by kind. target holds the
 * object that the chosen branch works on. Its runtime type, and that of obj, must match the kind,
 * or the cast in that branch throws ClassCastException. invoke dispatches on kind. handleError,
 * formatEntry and handleNode each serve two kinds. Any kind not handled in invoke, such as 7 or a
 * value above 12, returns target as a SerialDescriptor.
 */
package app.watches;

import app.databuffer.DataBufferIterator;
import java.util.Collection;
import collections.ListHelpers;
import java.util.List;
import com.google.android.gms.internal.ads.w21;
import kotlin.Unit;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import descriptors.DescriptorHolder;
import kotlinx.coroutines.DisposableHandle;
import functions.AdCompletion;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.Future;
import kotlinx.serialization.json.JsonElement;
import jsontree.NodeCollector;
import kotlin.jvm.internal.Lambda;
import lambdas.NodeHolder;
import kotlin.ranges.IntRange;
import common.Intrinsics;
import serialinternal.AnnotationsHolder;
import serialinternal.GeneratedDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.text.StringsKt;
import wearable.DataEventBuffer;
import ac.d_2;

import java.util.ArrayList;

public final class DispatchingLambda extends Lambda implements Function1 {

    public final int kind;
    public final Object target;

    public DispatchingLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * invoke calls this only for kinds 5 and 6. Kind 6 disposes a DisposableHandle target, and
     * kind 5 cancels a Future target.
     */
    public final void handleError(Throwable error) {
        switch (kind) {
            case 6:
            {
                DisposableHandle disposable = (DisposableHandle) target;
                disposable.dispose();
                break;
            }
            case 5:
            {
                Future cancelableFuture = (Future) target;
                // Passing false cancels the task without interrupting a thread that is already
                // running it.
                cancelableFuture.cancel(false);
                break;
            }
            default:
                w21.y(target);
                throw null;
        }
    }

    /**
     * Builds "name: serialName" for element i. For example, elementNames[2] "lat" with a
     * descriptor whose serial name is "kotlin.Double" gives "lat: kotlin.Double". Kind 8 reads a
     * DescriptorHolder's two parallel arrays. Any other kind, which from invoke means 10, treats
     * target as a GeneratedDescriptor and asks it for the element descriptor. An i outside the
     * arrays throws for kind 8.
     */
    public final String formatEntry(int i) {
        switch (kind) {
            case 8:
            {
                DescriptorHolder broadcastHandle = (DescriptorHolder) target;
                return broadcastHandle.elementNames[i] + ": " + broadcastHandle.descriptors[i].getSerialName();
            }
            default:
            {
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) target;
                return generatedDescriptor.elementNames[i] + ": " + generatedDescriptor.getElementDescriptor(i).getSerialName();
            }
        }
    }

    /**
     * Kind 12 stores the node in the NodeHolder, replacing any earlier one, so only the last node
     * delivered stays. Any other kind, which from invoke means 11, adds the node to the
     * NodeCollector. The key is what ListHelpers.last returns for the collector's path.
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
                nodeCollector.addNode((String) ListHelpers.last(nodeCollector.path), jsonElement);
                break;
            }
        }
    }

    /** Same as {@link #invoke}, for callers that feed values one by one (kind 2 collects lines). */
    public final void accept(Object obj) {
        invoke(obj);
    }

    /**
     * Side-effect kinds return Unit. Kinds 1, 4, 8 and 10 return a String. Kind 3 returns whatever
     * AdCompletion.invoke returns, and kinds not handled here return target.
     */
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
                // Kind 9 sets the target's annotation list on the descriptor builder being
                // configured.
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) obj;
                AnnotationsHolder annotationsHolder = (AnnotationsHolder) target;
                List list = annotationsHolder.annotations;
                builder.setAnnotations(list);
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
                IntRange match = (IntRange) obj;
                CharSequence myText = (CharSequence) target;
                // Kotlin's substring(range) includes both ends, so the text "abcdef" with the
                // range 1..3 gives "bcd".
                return StringsKt.substring(myText, match);
            }
            case 3:
            {
                AdCompletion adCompletion = (AdCompletion) target;
                return adCompletion.invoke();
            }
            case 2:
            {
                String str = (String) obj;
                ArrayList arrayList = (ArrayList) target;
                // Kind 2 appends each string to the target list in call order.
                arrayList.add(str);
                return Unit;
            }
            case 1:
            {
                Collection collection = (Collection) target;
                // The identity check turns an element that is the target collection itself into
                // "(this Collection)". String.valueOf would otherwise call that collection's
                // toString again.
                return obj == collection ? "(this Collection)" : String.valueOf(obj);
            }
            case 0:
            {
                // Kind 0 forwards every event in the buffer to onDataChanged, in buffer order. A
                // null buffer or a null event throws from checkNotNull.
                DataEventBuffer dataEventBuffer = (DataEventBuffer) obj;
                Intrinsics.checkNotNull(dataEventBuffer);
                WearConnectivity wearConnectivityClient = (WearConnectivity) target;
                DataBufferIterator targetCallback = new DataBufferIterator(dataEventBuffer);
                while (targetCallback.hasNext()) {
                    d_2 dataEvent = (d_2) targetCallback.next();
                    Intrinsics.checkNotNull(dataEvent);
                    wearConnectivityClient.onDataChanged(dataEvent);
                }
                return Unit;
            }
            default:
            {
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                return serialDescriptor;
            }
        }
    }
}
