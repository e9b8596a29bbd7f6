/*
 * One Function1 whose behaviour is chosen by the kind number fixed at construction, and which
 * reads its three untyped captured objects differently for each kind. Kinds 0, 1, 6 and any
 * unlisted kind treat the argument as a Throwable and pass it to handleFailure, which either
 * drains a closed buffer, dispatches a pending action or maps the failure for a coroutine context.
 * Kinds 2 to 5 instead take a navigation back-stack entry, a lifecycle owner, a tick index to draw
 * on a canvas, or an XML element to fill with name, description and point children.
 */
package app.dispatch;

import android.graphics.Canvas;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.p1_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.quanoria.android.apps.gps.compass.lib.android.ui.compass.CompassView;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.measurement.q0_2;

import app.backstack.BackStackHolder;
import app.compass.CircleLayoutParams;
import app.fileimport.LocationEntry;
import app.fileimport.XmlTrackImporter;
import app.navigation.CoroutineJob;
import app.navigation.MultiActionLambda;
import app.navigation.NavigationBackStackEntry;
import app.navigation.NavigationDestination;
import app.navigation.NavigationOptions;
import app.support.FragmentBase;
import app.support.FragmentManagerState;
import app.support.IllegalStateHolder;
import app.support.PendingAction;

import basics.ImporterEntry;
import kotlin.Unit;

import channels.ClosedToken;
import channels.ElementBuffer;
import channels.Sender;
import channels.Sentinels;

import common.RuntimeHelpers;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.dispatch.Dispatcher;

import errors.ExceptionMapper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.config.state.ConfigurableHolder;

import kotlin.jvm.internal.Lambda;


import xmlutil.XmlBuilders;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Lambda gets arity 1. The casts of first, second and third below hold only when the caller pairs
 * each kind with matching objects; otherwise a ClassCastException follows.
 */
public final class ErrorHandlerCallback extends Lambda implements Function1 {
    /**
     * Selects the branch in both invoke and handleFailure. Values outside 0 to 6 reach the default
     * branch of both switches.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ErrorHandlerCallback(int kind, Object first, Object second, Object third) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * invoke calls this for kinds 0, 1, 6 and any unlisted kind.
     */
    public final void handleFailure(Throwable th) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // first is a callback run before the buffer is closed, second holds the ElementBuffer
            // in thirdValue, and third receives each leftover element together with the cause.
            case 0:
                ((Function1) first).invoke(th);
                ConfigurableHolder changeableObjectHolder = (ConfigurableHolder) second;
                ((ElementBuffer) changeableObjectHolder.thirdValue).close(th);
                // Hands every element still buffered to the undelivered-element callback.
                while (true) {
                    Object element = ((ElementBuffer) changeableObjectHolder.thirdValue).poll();
                    // A ClosedToken counts as an empty poll, so reaching the closed marker ends
                    // the loop instead of being handed to the callback.
                    if (element instanceof ClosedToken) {
                        element = null;
                    }
                    if (element == null) {
                        break;
                    }
                    ((Function2) third).invoke(element, th);
                }
                return;
            case(1):
                // If the dispatcher needs dispatching, the pending action is wrapped and posted on
                // it with an empty context. Otherwise it goes straight to second's b method on the
                // calling thread.
                Dispatcher dispatcher = (Dispatcher) first;
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (dispatcher.isDispatchNeeded()) {
                    dispatcher.dispatch(emptyContext, new p1_2((p_2) second, (PendingAction) third, 0));
                    break;
                }
                ((p_2) second).b((PendingAction) third);
                break;
            case(6):
                // Nothing happens when first is the Sentinels.EMPTY marker.
                if (first != Sentinels.EMPTY) {
                    Function1 handler = ((Sender) second).handler;
                    w21.y(third);
                    throw null;
                }
                break;
            default:
                // first is the handler, second is the value given to the mapper and third is the
                // context. A non-null mapping result is reported through
                // RuntimeHelpers.handleException; a null result ends here.
                Function1 function = (Function1) first;
                CoroutineContext context = (CoroutineContext) third;
                IllegalStateHolder result = ExceptionMapper.map(function, second, null);
                if (result != null) {
                    RuntimeHelpers.handleException(context, result);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object x) {
        switch (kind) {
            case 0:
                handleFailure((Throwable) x);
                return Unit.INSTANCE;
            case (1):
                handleFailure((Throwable) x);
                return Unit.INSTANCE;
            case 2: {
                NavigationBackStackEntry backStackEntry = (NavigationBackStackEntry) x;
                RuntimeHelpers.checkNotNull(backStackEntry, "backStackEntry");
                NavigationDestination destination = backStackEntry.destination;
                NavigationDestination currentDestination = destination;
                // destination is already typed NavigationDestination, so this test fails only when
                // it is null, and then null is returned without navigating.
                if (!(currentDestination instanceof NavigationDestination)) {
                    currentDestination = null;
                }
                if (currentDestination == null) {
                    return null;
                }
                CoroutineJob navigator = (CoroutineJob) first;
                Bundle args = backStackEntry.getArguments();
                NavigationOptions options = (NavigationOptions) second;
                w21.y(third);

                // navigate decides the result. A null result drops the entry, the same destination
                // keeps the original entry, and a different destination gets a new entry from the
                // navigator state, built from the old arguments passed through the new
                // destination's withDefaultArguments.
                NavigationDestination updatedDestination = navigator.navigate(destination, args, options);
                NavigationBackStackEntry entry = backStackEntry;
                if (updatedDestination == null) {
                    entry = null;
                } else if (!RuntimeHelpers.areEqual(updatedDestination, destination)) {
                    entry = navigator.getState().createEntry(updatedDestination, updatedDestination.withDefaultArguments(backStackEntry.getArguments()));
                }
                return entry;
            }

            case 3: {
                LifecycleOwner owner = (LifecycleOwner) x;
                // Searches the navigator's entries for one whose first equals the fragment's key.
                // The scan stops at the first match, and an empty list counts as no match.
                BackStackHolder fragmentNavigator = (BackStackHolder) first;
                ArrayList arrayList = fragmentNavigator.entries;
                FragmentBase fragment = (FragmentBase) second;
                boolean isEmpty = (arrayList instanceof Collection) && arrayList.isEmpty();
                boolean collectionContains = false;
                if (!isEmpty) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            collectionContains = false;
                            break;
                        }
                        Object next = it.next();
                        if (RuntimeHelpers.areEqual(((ImporterEntry) next).first, fragment.key)) {
                            collectionContains = true;
                            break;
                        }
                    }
                }
                // Only when an owner is given and the fragment is not listed: its view state is
                // initialised, and, if the registry is at least CREATED, an observer built by
                // observerFactory for the entry in third is added.
                if (owner != null && !collectionContains) {
                    FragmentManagerState viewState = fragment.getViewState();
                    viewState.initialize();

                    NavigationBackStackEntry entry = (NavigationBackStackEntry) third;
                    LifecycleRegistry registry = viewState.registry;
                    if (registry.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                        LifecycleEventObserver observer = (LifecycleEventObserver) fragmentNavigator.observerFactory.invoke(entry);
                        registry.addObserver(observer);
                    }
                }
                return Unit.INSTANCE;
            }

            case 4: {
                // x is the tick index. The view in second computes that tick's line from the
                // layout in third with factor 0.7, and the line is drawn on the canvas in first
                // with the view's markerPaint.
                int intValue = ((Number) x).intValue();
                ((Canvas) this.first).drawLines(((CompassView) this.second).getTickLine((CircleLayoutParams) this.third, intValue, 0.7f), ((CompassView) this.second).markerPaint);
                return Unit.INSTANCE;
            }
            case 5: {
                Element element = (Element) x;
                RuntimeHelpers.checkNotNull(element, "$this$putChild");
                // A missing name is written as "-". The description comes from the importer's
                // context and passes through its helper. open is "0" when the list in third has
                // more than one item (3 gives "0"; 1 or an empty list gives "1").
                LocationEntry entry = (LocationEntry) this.first;
                String attrTitle = entry.name;
                if (attrTitle == null) {
                    attrTitle = "-";
                }
                XmlBuilders.putValue(element, "name", attrTitle);
                XmlTrackImporter parent = (XmlTrackImporter) this.second;
                q0_2 xmlEscaper = parent.xmlHelper;
                String description = parent.context.describe(entry);
                xmlEscaper.getClass();
                XmlBuilders.putValue(element, "description", q0_2.e(description));
                XmlBuilders.putValue(element, "open", ((List) this.third).size() > 1 ? "0" : "1");
                XmlBuilders.putValue(element, "visibility", "1");
                kotlinx.datetime.Instant timestamp = entry.locationReadDate;
                // A TimeStamp child is added only when the entry has a read date; the Point child
                // is always added.
                if (timestamp != null) {
                    XmlBuilders.putChild(element, "TimeStamp", new MultiActionLambda(parent, 12, timestamp));
                }
                XmlBuilders.putChild(element, "Point", new ActionDispatcher(24, entry));
                return Unit.INSTANCE;
            }

            case 6:
                handleFailure((Throwable) x);
                return Unit.INSTANCE;
            default:
                handleFailure((Throwable) x);
                return Unit.INSTANCE;
        }
    }
}
