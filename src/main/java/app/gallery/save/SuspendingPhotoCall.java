/*
 * Continuation object for ImageExporter.saveImage that keeps the input, draw data, location and
 * last result across suspensions. On resumption it stores the result, sets the sign bit of
 * resumeState, re-enters saveImage with null arguments, and wraps any return value that is not the
 * suspension marker in an Outcome.
 */
package app.gallery.save;

import kotlin.coroutines.Continuation;

import core.Outcome;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.model.parcel.DrawResult;

import app.location3.LocationInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingPhotoCall extends ContinuationImpl {
	public Object input;
	public DrawResult data;
	public LocationInfo location;
	public Object result;
	public int resumeState;
	public final ImageExporter coroutine;

	public SuspendingPhotoCall(ImageExporter coroutine, Continuation continuation) {
		super(continuation);
		this.coroutine = coroutine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.resumeState |= Integer.MIN_VALUE;
		Object invoked = coroutine.saveImage(null, null, null, this);
		return invoked == CoroutineSingletons.COROUTINE_SUSPENDED ? invoked : new Outcome(invoked);
	}
}
